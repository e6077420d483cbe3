/*
 * Binds the native-9 placeholder layout, rooted at a ConstraintSpringButton, and keeps the
 * placeholderAd Group and the rl_ad container. bind checks six required descendants in a fixed
 * order: cl_ad, iv_ad, iv_bg, iv_logo, placeholderAd and rl_ad. cl_ad and the three image views
 * are looked up only to prove they exist, and the first absent view is named in a
 * NullPointerException. Both inflate overloads funnel into bind.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class LayoutNative9PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintSpringButton rootView;

  /**
   * A ConstraintLayout Group rather than a nested binding; bind assigns the lookup result to a
   * Group, so a view of another type under this ID fails with ClassCastException.
   */
  @NonNull
  public final Group placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  public LayoutNative9PlaceholderBinding(@NonNull ConstraintSpringButton rootView,
      @NonNull Group placeholderAd, @NonNull RelativeLayout rlAd) {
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
  public static LayoutNative9PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative9PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; when attachToParent is true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_native_9_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative9PlaceholderBinding bind(@NonNull View rootView) {
    // Required child views are checked in order; the first missing one is reported.
    int id;
    // Every failed lookup breaks here with id set to the ID being searched, which the code after
    // the block reports.
    missingId: {
      id = R.id.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      // The root is cast after cl_ad is found but before the image views are checked, so a wrong
      // root type throws ClassCastException ahead of any later missing-view error.
      ConstraintSpringButton root = (ConstraintSpringButton) rootView;
      id = R.id.iv_ad;
      AppCompatImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Assigning to Group casts the found view, so this check reports a missing ID but throws
      // ClassCastException for a present view of the wrong type.
      id = R.id.placeholderAd;
      Group placeholderAd = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAd == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the image views found above are not kept in the
      // binding.
      return new LayoutNative9PlaceholderBinding(root, placeholderAd,
          rlAd);
    }
    // Example: with cl_ad, iv_ad and iv_bg present but no iv_logo, id is R.id.iv_logo and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
