/*
 * Binds layout_barchart, holding the ConstraintLayout root plus three children: cl_lock as
 * lockLayout, group_mask as maskGroup and view_chart as the LBarChartView viewChart. bind walks
 * six IDs in a fixed order, also requiring iv_lock, tv_ad_desc and tv_title, and throws on the
 * first absent one. inflate always inflates detached and then attaches by hand when asked, so bind
 * receives the layout's own root in every case.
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

public final class LayoutBarchartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final Group maskGroup;

  @NonNull
  public final LBarChartView viewChart;

  /**
   * Stores the arguments without checks. Only bind guarantees they are non-null and match the
   * layout.
   */
  public LayoutBarchartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lockLayout, @NonNull Group maskGroup,
      @NonNull LBarChartView viewChart) {
    this.rootView = rootView;
    this.lockLayout = lockLayout;
    this.maskGroup = maskGroup;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_barchart, parent, false);
    // addView is called only on request, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarchartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_lock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.group_mask;
      // The Group is itself a View in the hierarchy, so it is found by ID like any other child.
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
      // tv_ad_desc and the views around it must exist but are not kept.
      AppCompatTextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_chart;
      // Last check. viewChart must be an LBarChartView, or the assignment cast throws
      // ClassCastException.
      LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // clLock becomes lockLayout and groupMask becomes maskGroup. ivLock, tvAdDesc and tvTitle
      // are not kept.
      return new LayoutBarchartBinding((ConstraintLayout) rootView, clLock, groupMask, viewChart);
    }
    // Example: if tv_ad_desc is absent, cl_lock, group_mask and iv_lock pass, id holds tv_ad_desc,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
