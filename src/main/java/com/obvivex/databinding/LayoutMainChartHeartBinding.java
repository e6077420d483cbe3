/*
 * Binds a chart card layout whose ConstraintLayout root holds add and more labels, pulse, HRV and
 * time readouts, an LBarChartView, and a nested mask section. bind checks twelve child IDs in a
 * fixed order and keeps six of them as view fields. It also keeps the mask as its own
 * LayoutMainChartMaskBinding. cl_bottom, tv_hrv, tv_pulse, tv_time and tv_title must exist but are
 * only checked, not kept. Creation goes from inflate to bind to the constructor, and the nested
 * bind runs after all of this card's own children are found.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.charts.BarChart.LBarChartView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMainChartHeartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  /**
   * hrvValue, pulseValue and timeValue come from tv_hrv_value, tv_pulse_value and tv_time_value.
   * They are not tv_hrv, tv_pulse or tv_time, which bind only checks.
   */
  @NonNull
  public final AppCompatTextView hrvValue;

  @NonNull
  public final BoldTextView more;

  @NonNull
  public final AppCompatTextView pulseValue;

  @NonNull
  public final AppCompatTextView timeValue;

  @NonNull
  public final LBarChartView chart;

  /**
   * This wraps the view_mask child instead of holding it directly. The child view itself is
   * mask.getRoot().
   */
  @NonNull
  public final LayoutMainChartMaskBinding mask;

  public LayoutMainChartHeartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull AppCompatTextView hrvValue, @NonNull BoldTextView more,
      @NonNull AppCompatTextView pulseValue, @NonNull AppCompatTextView timeValue,
      @NonNull LBarChartView chart, @NonNull LayoutMainChartMaskBinding mask) {
    this.rootView = rootView;
    this.add = add;
    this.hrvValue = hrvValue;
    this.more = more;
    this.pulseValue = pulseValue;
    this.timeValue = timeValue;
    this.chart = chart;
    this.mask = mask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainChartHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_main_chart_heart, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainChartHeartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first missing ID.
    int id;
    // id is updated before each lookup, so after any break it names the first child that is
    // missing.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.tv_hrv;
      AppCompatTextView tvHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvHrv == null) {
        break missingId;
      }

      id = R.id.tv_hrv_value;
      AppCompatTextView hrvValue = ViewBindings.findChildViewById(rootView, id);
      if (hrvValue == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      AppCompatTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_pulse_value;
      AppCompatTextView pulseValue = ViewBindings.findChildViewById(rootView, id);
      if (pulseValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      AppCompatTextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_chart;
      LBarChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // view_mask is fetched as a plain View. Its real type and contents are checked only by the
      // nested bind below.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }
      // The nested bind does its own checks. If the mask lacks iv_bg, iv_icon or tv_lock, it
      // throws from there with that ID, and the handler at the end of this method is never
      // reached.
      LayoutMainChartMaskBinding binding_viewMask = LayoutMainChartMaskBinding.bind(viewMask);

      // The constructor takes three AppCompatTextView arguments in a row, so swapping hrvValue,
      // pulseValue or timeValue would still compile. The cast requires a ConstraintLayout root.
      return new LayoutMainChartHeartBinding((ConstraintLayout) rootView, add, hrvValue, more,
          pulseValue, timeValue, chart, binding_viewMask);
    }
    // For example, a layout without tv_pulse_value stops at that lookup, and the message ends with
    // id/tv_pulse_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
