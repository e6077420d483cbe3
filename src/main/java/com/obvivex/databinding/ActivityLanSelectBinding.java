/*
 * Binds the activity_lan_select layout under a ConstraintLayout root: a RecyclerView, a confirm
 * text view and an embedded placeholder layout. bind checks four children in order, including a
 * tv_title view that it does not keep. It wraps the view_ad child in its own
 * LayoutNative1PlaceholderBinding, so callers reach that embedded layout's views through viewAd. A
 * missing child ends in a NullPointerException carrying its resource name.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ActivityLanSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerLan;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * A nested holder rather than a View; its root is the view found under view_ad.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  public ActivityLanSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerLan, @NonNull AppCompatTextView tvConfirm,
      @NonNull LayoutNative1PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.recyclerLan = recyclerLan;
    this.tvConfirm = tvConfirm;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lan_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_lan;
      RecyclerView recyclerLan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLan == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Presence check only; the view is read as a plain TextView and not stored.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Runs only after view_ad is found, so the missing-id message above covers view_ad itself;
      // anything the nested bind throws is not caught here and propagates to the caller.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLanSelectBinding((ConstraintLayout) rootView, recyclerLan, tvConfirm,
          binding_viewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
