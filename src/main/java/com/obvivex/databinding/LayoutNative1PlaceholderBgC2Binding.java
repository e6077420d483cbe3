/*
 * Wraps one inflated layout whose root is a ConstraintSpringButton, and holds typed references to
 * its placeholder-ad child binding and its RelativeLayout. Callers can inflate through either
 * inflate overload, both of which end in bind, or they can pass an already inflated view to bind
 * directly. bind checks that four child ids are present and builds the nested binding for the
 * placeholder view. It constructs the instance only after every check passes, and any gap ends in
 * a NullPointerException naming the first absent id.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative1PlaceholderBgC2Binding implements ViewBinding {
  @NonNull
  public final ConstraintSpringButton rootView;

  @NonNull
  public final LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  public LayoutNative1PlaceholderBgC2Binding(@NonNull ConstraintSpringButton rootView,
      @NonNull LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding placeholderAd,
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
  public static LayoutNative1PlaceholderBgC2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative1PlaceholderBgC2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching
    // happens separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_1_placeholder_bg_c2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative1PlaceholderBgC2Binding bind(@NonNull View rootView) {
    // On a missing view, id names it in the error below.
    int id;
    // Checks run in a fixed order and stop at the first gap: if both iv_bg and rl_ad are absent,
    // the error names iv_bg. cl_content and iv_bg are required even though neither is kept in a
    // field.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintSpringButton fails here with ClassCastException, but only
      // after cl_content was found.
      ConstraintSpringButton rootView_ = (ConstraintSpringButton) rootView;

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
      LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding binding_placeholderAd = LayoutNativeAdPlaceholderNoBgIconWhiteSmallBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative1PlaceholderBgC2Binding(rootView_,
          binding_placeholderAd, rlAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
