/*
 * Wraps the notify_blood_glucose_normal layout and exposes five of its views, a close icon and
 * four text views, as public fields next to the LinearLayout root. bind checks ten ids in a fixed
 * order and builds the binding only if all of them are found; five of them (ll_add, ll_root2,
 * rl_top, tv_add_now, tv_logo_name) are checked but not kept. The inflate overloads inflate the
 * layout and delegate to bind, so every instance built that way has all fields set.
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

public final class NotifyBloodGlucoseNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view found under iv_close.
   */
  @NonNull
  public final ImageView closeIcon;

  /**
   * The view found under tv_time_date.
   */
  @NonNull
  public final TextView timeDate;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitSpace;

  /**
   * The view found under tv_value; unit and unitSpace likewise come from tv_unit and
   * tv_unit_space.
   */
  @NonNull
  public final TextView value;

  /**
   * Stores the given views without checking them, so a direct caller must pass views that belong
   * to this layout in this order.
   */
  public NotifyBloodGlucoseNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView timeDate, @NonNull TextView unit,
      @NonNull TextView unitSpace, @NonNull TextView value) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.timeDate = timeDate;
    this.unit = unit;
    this.unitSpace = unitSpace;
    this.value = value;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBloodGlucoseNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBloodGlucoseNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, is returned because attach is false; it is attached below
    // only when asked.
    View root = inflater.inflate(R.layout.notify_blood_glucose_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBloodGlucoseNormalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The ten lookups share one id variable, and the first null breaks out with that id set. For
    // example, if rl_top is absent, iv_close, ll_add and ll_root2 pass, and the exception names
    // rl_top without checking the remaining six.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_add_now;
      TextView tvAddNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNow == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
        break missingId;
      }

      id = R.id.tv_time_date;
      TextView timeDate = ViewBindings.findChildViewById(rootView, id);
      if (timeDate == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.tv_unit_space;
      TextView unitSpace = ViewBindings.findChildViewById(rootView, id);
      if (unitSpace == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Four of the arguments are TextViews, so swapping any two of them would still compile;
      // their order must match the constructor's parameter order.
      return new NotifyBloodGlucoseNormalBinding((LinearLayout) rootView, closeIcon, timeDate,
          unit, unitSpace, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
