/*
 * Binds the no-background native ad placeholder layout. bind checks no child views, so the binding
 * holds only its ConstraintLayout root. inflate builds the layout and passes it to bind, which
 * null-checks and casts the root.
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

public final class LayoutNativeAdPlaceholderNoBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutNativeAdPlaceholderNoBgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params; attaching is done below by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_ad_placeholder_no_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderNoBgBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored as the root, so the failure
    // would surface only when getRoot() is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a ConstraintLayout fails here with ClassCastException.
    return new LayoutNativeAdPlaceholderNoBgBinding((ConstraintLayout) rootView);
  }
}
