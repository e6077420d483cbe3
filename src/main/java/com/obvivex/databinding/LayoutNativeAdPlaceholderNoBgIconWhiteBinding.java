/*
 * Binds the white-icon no-background placeholder layout, keeping only its ConstraintLayout root,
 * since bind checks no children. LayoutNative6PlaceholderBinding calls bind on its placeholderAd
 * child, and inflate calls it on a newly inflated copy.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsinnova.android.bloodpressure.R;

public final class LayoutNativeAdPlaceholderNoBgIconWhiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutNativeAdPlaceholderNoBgIconWhiteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgIconWhiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgIconWhiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_native_ad_placeholder_no_bg_icon_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgIconWhiteBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged and be stored, so this check makes the failure
    // immediate and names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check; a non-ConstraintLayout view throws ClassCastException,
    // including when called from LayoutNative6PlaceholderBinding.
    return new LayoutNativeAdPlaceholderNoBgIconWhiteBinding((ConstraintLayout) rootView);
  }
}
