/*
 * Wraps the activity_step layout: two image views, a title text, a StepArcProgressBar and four
 * included sub-layouts, each included one wrapped in its own binding. inflate builds the tree
 * without attaching, optionally adds it to the parent, then passes the root to bind. bind looks up
 * each required id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.widget.StepArcProgressBar;

public final class ActivityStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final StepArcProgressBar proStep;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * The four fields from here on hold bindings of included layouts, so their inner views are
   * reached through each binding's own fields rather than by id.
   */
  @NonNull
  public final LayoutNative2PlaceholderBinding viewAd;

  @NonNull
  public final LayoutStepInsightBinding viewInsight;

  @NonNull
  public final LayoutStepReportBinding viewReport;

  @NonNull
  public final LayoutStepWeekBinding viewWeek;

  public ActivityStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSet, @NonNull AppCompatImageView ivToolbarBack,
      @NonNull StepArcProgressBar proStep, @NonNull TextView tvToolbarTitle,
      @NonNull LayoutNative2PlaceholderBinding viewAd, @NonNull LayoutStepInsightBinding viewInsight,
      @NonNull LayoutStepReportBinding viewReport, @NonNull LayoutStepWeekBinding viewWeek) {
    this.rootView = rootView;
    this.ivSet = ivSet;
    this.ivToolbarBack = ivToolbarBack;
    this.proStep = proStep;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewAd = viewAd;
    this.viewInsight = viewInsight;
    this.viewReport = viewReport;
    this.viewWeek = viewWeek;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no layout params from a container are applied to
   * the root.
   */
  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so inflate returns the layout root, which bind needs;
    // attaching is done afterwards via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still set to that lookup, so views are
    // checked, and a missing one reported, in exactly this order.
    missingId: {
      id = R.id.iv_set;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.pro_step;
      StepArcProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
      if (proStep == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // A missing include stops binding before its wrapper's bind is called, so the nested binding
      // is never handed a null root.
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative2PlaceholderBinding binding_viewAd = LayoutNative2PlaceholderBinding.bind(viewAd);

      id = R.id.view_insight;
      View viewInsight = ViewBindings.findChildViewById(rootView, id);
      if (viewInsight == null) {
        break missingId;
      }
      LayoutStepInsightBinding binding_viewInsight = LayoutStepInsightBinding.bind(viewInsight);

      id = R.id.view_report;
      View viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }
      LayoutStepReportBinding binding_viewReport = LayoutStepReportBinding.bind(viewReport);

      id = R.id.view_week;
      View viewWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewWeek == null) {
        break missingId;
      }
      LayoutStepWeekBinding binding_viewWeek = LayoutStepWeekBinding.bind(viewWeek);

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityStepBinding((ConstraintLayout) rootView, ivSet, ivToolbarBack, proStep,
          tvToolbarTitle, binding_viewAd, binding_viewInsight, binding_viewReport,
          binding_viewWeek);
    }
    // Converts the id to its resource name so the exception names the view, for example one ending
    // in id/view_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
