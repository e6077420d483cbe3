/*
 * Binds a layout rooted at a ConstraintLayout and exposes the nested placeholder-ad binding and
 * the RelativeLayout rl_ad. inflate builds the view tree and hands it to bind, and bind can also
 * be called on a view inflated elsewhere. It looks up cl_ad, placeholderAd and rl_ad in that order
 * and wraps placeholderAd in its own binding. It either returns a fully populated instance or
 * throws a NullPointerException naming the first id that was not found.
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

public final class LayoutNative2PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutNativeAdPlaceholderBinding placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  public LayoutNative2PlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdPlaceholderBinding placeholderAd, @NonNull RelativeLayout rlAd) {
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
  public static LayoutNative2PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative2PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from the parent without being
    // attached twice when addView runs below.
    View root = inflater.inflate(R.layout.layout_native_2_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative2PlaceholderBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the error below.
    int id;
    missingId: {
      // cl_ad is only checked for presence; the binding keeps no field for it.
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
      LayoutNativeAdPlaceholderBinding binding_placeholderAd = LayoutNativeAdPlaceholderBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type is reported only after all three
      // ids were found.
      return new LayoutNative2PlaceholderBinding((ConstraintLayout) rootView, binding_placeholderAd,
          rlAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
