/*
 * Holds typed references for a layout rooted at a ConstraintSpringButton: the nested
 * placeholder-ad binding and the RelativeLayout rl_ad. Both inflate overloads funnel into bind.
 * bind validates three child ids in order, binds the placeholder view through its own bind, and
 * constructs the instance only when every lookup succeeded. When a lookup fails, the labeled block
 * is left early and the resource name of the failing id goes into a NullPointerException.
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

public final class LayoutNative1PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintSpringButton rootView;

  @NonNull
  public final LayoutNativeAdPlaceholderNoBgSmallBinding placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  public LayoutNative1PlaceholderBinding(@NonNull ConstraintSpringButton rootView,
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
  public static LayoutNative1PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative1PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so here the parent only supplies layout params; with
    // attachToParent true, a null parent cannot be used.
    View root = inflater.inflate(R.layout.layout_native_1_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative1PlaceholderBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintSpringButton rootView_ = (ConstraintSpringButton) rootView;

      // iv_bg must exist for binding to succeed, though the class keeps no reference to it.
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
      LayoutNativeAdPlaceholderNoBgSmallBinding binding_placeholderAd = LayoutNativeAdPlaceholderNoBgSmallBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative1PlaceholderBinding(rootView_,
          binding_placeholderAd, rlAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
