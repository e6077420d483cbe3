/*
 * Wraps the notify_blood_glucose_64 layout, whose root must be a LinearLayout, and confirms that
 * six child views are present before handing it out. Both inflate overloads end in bind, and
 * callers holding an already inflated root can call bind directly. Only the root is kept, so the
 * children are looked up purely to check the layout's shape, and a layout lacking one of them
 * fails at bind time instead of later.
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

public final class NotifyBloodGlucose64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyBloodGlucose64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBloodGlucose64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBloodGlucose64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attach is false so the inflated
    // view itself comes back rather than the parent; attaching is then done by hand, and bind
    // still receives the layout root.
    View root = inflater.inflate(R.layout.notify_blood_glucose_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBloodGlucose64Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, so the first null breaks out with id naming that view.
    // For example, if only tv_unit is absent, ll_add, tv_add and tv_time_date pass, the fourth
    // lookup breaks, and the message names tv_unit.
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

      id = R.id.tv_time_date;
      TextView tvTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDate == null) {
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

      // The cast needs the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new NotifyBloodGlucose64Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
