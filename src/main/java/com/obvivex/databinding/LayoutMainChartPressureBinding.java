/*
 * Binds a pressure chart card layout whose ConstraintLayout root holds add and more labels,
 * systolic, diastolic and time readouts, an LBarChartView, and a nested mask section. bind checks
 * twelve child IDs in a fixed order and keeps six of them as view fields, plus the mask as a
 * LayoutMainChartMaskBinding. cl_bottom, tv_diastolic, tv_systolic, tv_time and tv_title must
 * exist but are only checked. The heart binding checks the same cl_bottom, tv_add, tv_more,
 * tv_time, tv_time_value, tv_title, view_chart and view_mask IDs, so both layouts need them.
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

public final class LayoutMainChartPressureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  /**
   * diastolicValue, systolicValue and timeValue come from tv_diastolic_value, tv_systolic_value
   * and tv_time_value. The label views tv_diastolic, tv_systolic and tv_time are not kept.
   */
  @NonNull
  public final AppCompatTextView diastolicValue;

  @NonNull
  public final BoldTextView more;

  @NonNull
  public final AppCompatTextView systolicValue;

  @NonNull
  public final AppCompatTextView timeValue;

  @NonNull
  public final LBarChartView chart;

  /**
   * This wraps the view_mask child, whose own view is mask.getRoot().
   */
  @NonNull
  public final LayoutMainChartMaskBinding mask;

  /**
   * The parameter order follows the lookup order in bind, with diastolicValue before
   * systolicValue.
   */
  public LayoutMainChartPressureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull AppCompatTextView diastolicValue, @NonNull BoldTextView more,
      @NonNull AppCompatTextView systolicValue, @NonNull AppCompatTextView timeValue,
      @NonNull LBarChartView chart, @NonNull LayoutMainChartMaskBinding mask) {
    this.rootView = rootView;
    this.add = add;
    this.diastolicValue = diastolicValue;
    this.more = more;
    this.systolicValue = systolicValue;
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
  public static LayoutMainChartPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_main_chart_pressure, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainChartPressureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first missing ID.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first missing child.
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

      // tv_diastolic is checked before tv_diastolic_value. A layout missing both reports
      // tv_diastolic.
      id = R.id.tv_diastolic;
      AppCompatTextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_diastolic_value;
      AppCompatTextView diastolicValue = ViewBindings.findChildViewById(rootView, id);
      if (diastolicValue == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      AppCompatTextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      id = R.id.tv_systolic_value;
      AppCompatTextView systolicValue = ViewBindings.findChildViewById(rootView, id);
      if (systolicValue == null) {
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
      // The mask is fetched as a plain View. Its type and its three required children are checked
      // only by the nested bind.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }
      // If the mask lacks iv_bg, iv_icon or tv_lock, the nested bind throws with that ID, and the
      // handler below is skipped.
      LayoutMainChartMaskBinding binding_viewMask = LayoutMainChartMaskBinding.bind(viewMask);

      // diastolicValue, systolicValue and timeValue share one type, so passing them in the wrong
      // order would compile but bind the wrong views. The cast requires a ConstraintLayout root.
      return new LayoutMainChartPressureBinding((ConstraintLayout) rootView, add, diastolicValue,
          more, systolicValue, timeValue, chart, binding_viewMask);
    }
    // For example, a layout without tv_systolic_value stops at that lookup, and the message ends
    // with id/tv_systolic_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
