/*
 * Inflates the sub_item_treatment_time layout, whose root is a single TextView, and wraps that
 * TextView. There are no children to look up, so bind only checks for null and casts.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsinnova.android.bloodpressure.R;

public final class SubItemTreatmentTimeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SubItemTreatmentTimeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemTreatmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent supplies only layout parameters, then attaches by hand;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static SubItemTreatmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_item_treatment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemTreatmentTimeBinding bind(@NonNull View rootView) {
    // A null root is rejected here, with the parameter name as the message, even though the
    // parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView timeText = (TextView) rootView;

    return new SubItemTreatmentTimeBinding(timeText);
  }
}
