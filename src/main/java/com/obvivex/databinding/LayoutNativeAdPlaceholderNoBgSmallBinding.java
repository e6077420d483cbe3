/*
 * Binds the small no-background placeholder layout and keeps only its ConstraintLayout root, as
 * bind checks no children. LayoutNative7PlaceholderBinding calls bind on its placeholderAd child
 * and stores the result, while inflate calls it on a newly inflated layout.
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

public final class LayoutNativeAdPlaceholderNoBgSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutNativeAdPlaceholderNoBgSmallBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_native_ad_placeholder_no_bg_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgSmallBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this check fails at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a ConstraintLayout throws ClassCastException, which also aborts
    // LayoutNative7PlaceholderBinding.bind.
    return new LayoutNativeAdPlaceholderNoBgSmallBinding((ConstraintLayout) rootView);
  }
}
