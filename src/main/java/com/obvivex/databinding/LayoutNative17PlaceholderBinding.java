/*
 * Binds layout_native_17_placeholder: a ConstraintLayout holding an included placeholder layout
 * and a RelativeLayout ad container. inflate creates the tree and calls bind. bind first resolves
 * the included view and wraps it in its own LayoutNativeAdPlaceholderBinding, then resolves rl_ad,
 * and reports the first absent id. Callers use placeholderAd and rlAd through this one object to
 * switch between the placeholder and the loaded ad.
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

/**
 * Binds the sleep home's native ad slot (layout_native_17_placeholder): the placeholder shown
 * until an ad loads and the ad container rl_ad.
 */
public final class LayoutNative17PlaceholderBinding implements ViewBinding {
  /**
   * This root field is public, unlike the private roots in the sibling bindings, so callers may
   * read it directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of the included layout rather than a plain view, so its inner views are reached as
   * placeholderAd's fields.
   */
  @NonNull
  public final LayoutNativeAdPlaceholderBinding placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  private LayoutNative17PlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdPlaceholderBinding placeholderAd, @NonNull RelativeLayout rlAd) {
    this.rootView = rootView;
    this.placeholderAd = placeholderAd;
    this.rlAd = rlAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative17PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative17PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to resolve layout params; adding the view happens in the
    // explicit step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_17_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative17PlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is checked before rl_ad, so if both are missing the message names
      // placeholderAd.
      id = R.id.placeholderAd;
      // Looked up as a plain View because its concrete type belongs to the included layout and is
      // handled by the nested binding.
      View placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }
      // The nested binding is built before rl_ad is checked, so it is created even when rl_ad
      // turns out to be missing.
      LayoutNativeAdPlaceholderBinding placeholderAdBinding =
          LayoutNativeAdPlaceholderBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new LayoutNative17PlaceholderBinding((ConstraintLayout) rootView,
          placeholderAdBinding, rlAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
