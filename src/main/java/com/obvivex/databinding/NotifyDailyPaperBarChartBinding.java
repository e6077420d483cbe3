/*
 * Wraps the notify_daily_paper_bar_chart layout, whose root must be a FrameLayout, and checks that
 * it holds an LBarChartView under view_chart. Only the root is kept, so callers reach the chart
 * through the root.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.charts.BarChart.LBarChartView;

public final class NotifyDailyPaperBarChartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public NotifyDailyPaperBarChartBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDailyPaperBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyPaperBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated view is what gets bound; it is added to the parent only
    // when requested.
    View root = inflater.inflate(R.layout.notify_daily_paper_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyPaperBarChartBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if check takes the place of the labeled block used by
    // the other bindings.
    int id = R.id.view_chart;
    LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
    if (viewChart == null) {
      // The message carries the resource name of view_chart.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes a FrameLayout root; a different root type throws ClassCastException.
    return new NotifyDailyPaperBarChartBinding((FrameLayout) rootView);
  }
}
