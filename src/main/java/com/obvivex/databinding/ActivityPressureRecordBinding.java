/*
 * Wraps the pressure-record screen's FrameLayout root, which serves both as the root and as the
 * content container. inflate creates the root from the layout resource and passes it to bind.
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

public final class ActivityPressureRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  public ActivityPressureRecordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPressureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPressureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pressure_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPressureRecordBinding bind(@NonNull View rootView) {
    // With a null root, the bind fails here with the message rootView rather than failing later at
    // a use of the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens. content is the root itself cast to FrameLayout, so both fields
    // point to the same object, and a root of any other type throws ClassCastException.
    FrameLayout content = (FrameLayout) rootView;

    return new ActivityPressureRecordBinding((FrameLayout) rootView, content);
  }
}
