/*
 * Binds a sugar chart card layout whose ConstraintLayout root holds add and more labels, a sugar
 * reading, its time, an LBarChartView, and a nested mask section. bind checks seven child IDs in a
 * fixed order and keeps all of them except tv_title, with the mask kept as a
 * LayoutMainChartMaskBinding. Unlike the heart and pressure bindings, this one does not require
 * cl_bottom.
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

public final class LayoutMainChartSugarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final BoldTextView more;

  /**
   * sugar comes from tv_sugar, and sugarTime below comes from tv_sugar_time.
   */
  @NonNull
  public final AppCompatTextView sugar;

  @NonNull
  public final AppCompatTextView sugarTime;

  @NonNull
  public final LBarChartView chart;

  /**
   * This wraps the view_mask child, whose own view is mask.getRoot().
   */
  @NonNull
  public final LayoutMainChartMaskBinding mask;

  public LayoutMainChartSugarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull BoldTextView more, @NonNull AppCompatTextView sugar,
      @NonNull AppCompatTextView sugarTime, @NonNull LBarChartView chart,
      @NonNull LayoutMainChartMaskBinding mask) {
    this.rootView = rootView;
    this.add = add;
    this.more = more;
    this.sugar = sugar;
    this.sugarTime = sugarTime;
    this.chart = chart;
    this.mask = mask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainChartSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_main_chart_sugar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainChartSugarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first missing ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID that was not found.
    missingId: {
      id = R.id.tv_add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tv_sugar;
      AppCompatTextView sugar = ViewBindings.findChildViewById(rootView, id);
      if (sugar == null) {
        break missingId;
      }

      id = R.id.tv_sugar_time;
      AppCompatTextView sugarTime = ViewBindings.findChildViewById(rootView, id);
      if (sugarTime == null) {
        break missingId;
      }

      // tv_title must exist but is not stored.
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
      // The mask is fetched as a plain View. Its type and children are checked only when the
      // nested bind runs.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }
      // If the mask lacks iv_bg, iv_icon or tv_lock, the nested bind throws with that ID, and this
      // method's handler is not reached.
      LayoutMainChartMaskBinding binding_viewMask = LayoutMainChartMaskBinding.bind(viewMask);

      // sugar and sugarTime share one type, so swapping them would still compile. The cast
      // requires a ConstraintLayout root.
      return new LayoutMainChartSugarBinding((ConstraintLayout) rootView, add, more, sugar,
          sugarTime, chart, binding_viewMask);
    }
    // For example, a layout without tv_sugar_time stops at that lookup, and the message ends with
    // id/tv_sugar_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
