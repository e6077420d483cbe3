/*
 * Gives typed access to a layout whose root is a ConstraintLayout: its nested placeholder-ad
 * binding and the RelativeLayout rl_ad. Inflation through either inflate overload ends in bind.
 * bind requires cl_ad, placeholderAd and rl_ad, converts placeholderAd into its nested binding,
 * and constructs this object from the results. A lookup that returns null skips construction and
 * raises a NullPointerException carrying the resource name of that id.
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

public final class LayoutNative32PlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutNativeAdPlaceholderBinding placeholderAd;

  @NonNull
  public final RelativeLayout rlAd;

  public LayoutNative32PlaceholderBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNative32PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative32PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches this with a null parent and false, so the root then gets
    // no parent layout params and stays detached.
    View root = inflater.inflate(R.layout.layout_native_3_2_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative32PlaceholderBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the error below.
    int id;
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
      // The nested bind runs before rl_ad is checked, so any exception it throws surfaces before
      // rl_ad is looked up.
      LayoutNativeAdPlaceholderBinding binding_placeholderAd = LayoutNativeAdPlaceholderBinding.bind(placeholderAd);

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only at construction, after every required id was
      // found.
      return new LayoutNative32PlaceholderBinding((ConstraintLayout) rootView, binding_placeholderAd,
          rlAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
