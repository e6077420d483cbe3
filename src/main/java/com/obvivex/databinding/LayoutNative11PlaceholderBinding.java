/*
 * Binds a layout whose root is a ConstraintSpringButton and which includes a placeholder layout
 * bound by its own binding class. bind casts the root first, then checks the child ids in order
 * and throws a NullPointerException naming the first missing one. Otherwise it returns a binding
 * that holds the root, the nested placeholder binding and the RelativeLayout.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative11PlaceholderBinding implements ViewBinding {
  /**
   * The same object given to bind, typed as ConstraintSpringButton by a cast.
   */
  @NonNull
  public final ConstraintSpringButton rootView;

  @NonNull
  public final LayoutNativeAdPlaceholderNoBgSmallBinding placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  public LayoutNative11PlaceholderBinding(@NonNull ConstraintSpringButton rootView,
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
  public static LayoutNative11PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative11PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the inflated view; a non-null parent still supplies its
    // layout params, and addView attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_native_1_1_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative11PlaceholderBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its id.
    ConstraintSpringButton root = (ConstraintSpringButton) rootView;
    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // even if every child id is present.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.placeholderAd;
      View placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }
      // Binding the included root here makes its views reachable through placeholderAd once
      // construction succeeds.
      LayoutNativeAdPlaceholderNoBgSmallBinding binding_placeholderAd = LayoutNativeAdPlaceholderNoBgSmallBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative11PlaceholderBinding(root, binding_placeholderAd, rlAd);
    }
    // Only a break reaches here, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
