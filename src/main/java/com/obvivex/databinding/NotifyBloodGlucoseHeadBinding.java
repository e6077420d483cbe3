/*
 * Wraps the notify_blood_glucose_head layout, whose root must be a LinearLayout, and checks that
 * five child views exist: ll_add, tv_add, tv_unit, tv_unit_space and tv_value. The inflate
 * overloads inflate the layout and pass its root to bind, which is also callable on its own. No
 * child reference is kept, so the lookups act only as a check of the layout's shape.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class NotifyBloodGlucoseHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyBloodGlucoseHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBloodGlucoseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBloodGlucoseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated view, not the parent, is returned and bound; the parent
    // is still passed so its layout parameters apply.
    View root = inflater.inflate(R.layout.notify_blood_glucose_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBloodGlucoseHeadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first absent id. If both tv_unit and tv_value
    // were missing, only tv_unit would be reported.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_space;
      TextView tvUnitSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSpace == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a LinearLayout root.
      return new NotifyBloodGlucoseHeadBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name, so the
    // exception text names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
