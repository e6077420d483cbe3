/*
 * Binds a layout whose root is a FrameLayout and exposes nothing but that root; bind looks up no
 * child ids.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsinnova.android.bloodpressure.R;

public final class LayoutCommonNoContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutCommonNoContentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNoContentBinding bind(@NonNull View rootView) {
    // With no child lookups, the root itself is the only check; a null argument fails here with
    // the message rootView instead of failing later when the binding is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a FrameLayout fails at this cast with a ClassCastException.
    return new LayoutCommonNoContentBinding((FrameLayout) rootView);
  }
}
