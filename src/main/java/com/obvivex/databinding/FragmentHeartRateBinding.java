/*
 * Wraps the heart rate fragment layout, whose only exposed view is its NestedScrollView root.
 * Inflation goes through bind, which does no child lookups.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.appsinnova.android.bloodpressure.R;

public final class FragmentHeartRateBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  public FragmentHeartRateBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind has no child ids to check here, so the only failures possible are a null root or a root
    // of the wrong type.
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root an exception named rootView, even though the parameter
    // is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a NestedScrollView.
    return new FragmentHeartRateBinding((NestedScrollView) rootView);
  }
}
