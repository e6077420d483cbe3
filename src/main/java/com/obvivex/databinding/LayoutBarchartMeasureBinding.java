/*
 * Wraps an inflated bar-chart layout and gives typed access to its root, a lock ConstraintLayout,
 * a mask Group, a bold text view, the chart view and a spacer View. Both inflate overloads end in
 * bind, which can also be called on a view that already exists. bind resolves eight ids in a fixed
 * order and throws on the first one that is absent, so an object exists only when all eight were
 * found.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.charts.BarChart.LBarChartView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutBarchartMeasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final Group groupMask;

  @NonNull
  public final BoldTextView tvViewChart;

  @NonNull
  public final LBarChartView viewChart;

  @NonNull
  public final View viewSpace;

  /**
   * Stores the views as given and does no lookup or check of its own; bind is the path that
   * verifies each view first.
   */
  public LayoutBarchartMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLock, @NonNull Group groupMask,
      @NonNull BoldTextView tvViewChart, @NonNull LBarChartView viewChart,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clLock = clLock;
    this.groupMask = groupMask;
    this.tvViewChart = tvViewChart;
    this.viewChart = viewChart;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarchartMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarchartMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it; attaching
    // is left to the next step, so the root joins the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_barchart_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarchartMeasureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that failed; for
    // example, if tv_title is absent, cl_lock, group_mask, iv_lock and tv_ad_desc were found and
    // the exception names tv_title.
    missingId: {
      id = R.id.cl_lock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.group_mask;
      Group groupMask = ViewBindings.findChildViewById(rootView, id);
      if (groupMask == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_ad_desc;
      AppCompatTextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_chart;
      BoldTextView tvViewChart = ViewBindings.findChildViewById(rootView, id);
      if (tvViewChart == null) {
        break missingId;
      }

      id = R.id.view_chart;
      LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another view type fails here with a
      // ClassCastException even though every id was found.
      return new LayoutBarchartMeasureBinding((ConstraintLayout) rootView, clLock, groupMask,
          tvViewChart, viewChart, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
