/*
 * Binds the notify_heart_rate_64 layout after checking that iv_heart_rate_unit_icon, ll_add,
 * tv_add, tv_time_date and tv_value all exist beneath its root. inflate builds the tree without
 * attaching it, adds it to the parent only if asked, then calls bind. bind keeps only the
 * LinearLayout root, so none of the checked views is exposed as a field.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class NotifyHeartRate64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyHeartRate64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyHeartRate64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyHeartRate64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved. Attaching is left to the addView
    // step, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.notify_heart_rate_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyHeartRate64Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns the chain of null checks into a single exit. A missing view sets id
    // and jumps to the throw, while passing all five checks reaches the return.
    missingId: {
      ImageView ivHeartRateUnitIcon = ViewBindings.findChildViewById(rootView, R.id.iv_heart_rate_unit_icon);
      if (ivHeartRateUnitIcon == null) {
        id = R.id.iv_heart_rate_unit_icon;
        break missingId;
      }

      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, R.id.ll_add);
      if (llAdd == null) {
        id = R.id.ll_add;
        break missingId;
      }

      TextView tvAdd = ViewBindings.findChildViewById(rootView, R.id.tv_add);
      if (tvAdd == null) {
        id = R.id.tv_add;
        break missingId;
      }

      TextView tvTimeDate = ViewBindings.findChildViewById(rootView, R.id.tv_time_date);
      if (tvTimeDate == null) {
        id = R.id.tv_time_date;
        break missingId;
      }

      TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
      if (tvValue == null) {
        id = R.id.tv_value;
        break missingId;
      }

      return new NotifyHeartRate64Binding((LinearLayout) rootView);
    }
    // The exception names the first missing view in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
