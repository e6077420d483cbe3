/*
 * Binds the fragment_main_native layout, whose root must be a ConstraintLayout, and wraps its one
 * required child in a nested binding. inflate builds the tree and calls bind. bind finds view_ad,
 * hands it to LayoutNative32PlaceholderBinding.bind and keeps only that nested binding. If view_ad
 * is absent, it throws a NullPointerException naming view_ad.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class FragmentMainNativeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a nested binding rather than as a raw view; its root is the view found under view_ad.
   */
  @NonNull
  public final LayoutNative32PlaceholderBinding viewAd;

  public FragmentMainNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNative32PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNativeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view that was found.
      LayoutNative32PlaceholderBinding binding_viewAd = LayoutNative32PlaceholderBinding.bind(viewAd);

      return new FragmentMainNativeBinding((ConstraintLayout) rootView, binding_viewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
