/*
 * Binds the native-7 placeholder layout, rooted at a ConstraintLayout, and exposes the nested
 * small placeholder binding and the rl_ad container. The inflate overloads inflate the layout and
 * hand its root to bind. bind checks cl_ad, placeholderAd and rl_ad in that order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class LayoutNative7PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Created in bind from the placeholderAd child already inside this layout, so it wraps that same
   * view rather than a newly inflated one.
   */
  @NonNull
  public final LayoutNativeAdPlaceholderNoBgSmallBinding placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  public LayoutNative7PlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdPlaceholderNoBgSmallBinding placeholderAd,
      @NonNull RelativeLayout rlAd) {
    this.rootView = rootView;
    this.placeholderAd = placeholderAd;
    this.rlAd = rlAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative7PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative7PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_native_7_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative7PlaceholderBinding bind(@NonNull View rootView) {
    // Required child views are checked in order; the first missing one is reported.
    int id;
    // cl_ad is looked up only to prove it exists; the binding does not store it.
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      View placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }
      // The child binding is made before rl_ad is checked, so a placeholder of the wrong type
      // throws ClassCastException even when rl_ad is also absent.
      LayoutNativeAdPlaceholderNoBgSmallBinding placeholderAdBinding =
          LayoutNativeAdPlaceholderNoBgSmallBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a missing child is always
      // reported before a wrong root type.
      return new LayoutNative7PlaceholderBinding((ConstraintLayout) rootView, placeholderAdBinding,
          rlAd);
    }
    // Example: with cl_ad and placeholderAd present but no rl_ad, id is R.id.rl_ad and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
