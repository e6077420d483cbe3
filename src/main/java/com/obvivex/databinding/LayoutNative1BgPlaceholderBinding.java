/*
 * Inflates a layout rooted at a ConstraintSpringButton and returns a binding that holds only that
 * root. bind casts the root, then requires iv_bg, placeholderAd and rl_ad in order, binding the
 * included placeholder root on the way. It throws a NullPointerException naming the first id not
 * found.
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

public final class LayoutNative1BgPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintSpringButton rootView;

  public LayoutNative1BgPlaceholderBinding(@NonNull ConstraintSpringButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative1BgPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative1BgPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_native_1_bg_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative1BgPlaceholderBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its id.
    ConstraintSpringButton root = (ConstraintSpringButton) rootView;
    // The cast above precedes all lookups, so a wrong root type fails with ClassCastException
    // before any id is checked.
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
      LayoutNativeAdPlaceholderNoBgSmallBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      return new LayoutNative1BgPlaceholderBinding(root);
    }
    // Reached only by a break, with id on the failing lookup, such as rl_ad when iv_bg and
    // placeholderAd were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
