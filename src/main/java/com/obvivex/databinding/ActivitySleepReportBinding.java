/*
 * Gives typed, final references to the views of the sleep report layout: an empty-state container,
 * a scrolling report with time and quality text fields, four bar views and a SleepChartView. The
 * inflate overloads inflate that layout detached, optionally add it to the given parent, then call
 * bind on it. Bind checks eighteen child ids in a fixed order and throws on the first one missing.
 * Three of those are checked only for presence and not stored, so the binding exposes fifteen
 * child views plus the FrameLayout root.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.widget.SleepChartView;

public final class ActivitySleepReportBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Found under id ll_empty; several fields here are named differently from their layout ids.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ScrollView reportScroll;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView sleepDate;

  @NonNull
  public final TextView sleepDuration;

  /**
   * Bound to tv_sleep_duration2, while sleepDuration is bound to tv_sleep_duration.
   */
  @NonNull
  public final TextView sleepDurationDetail;

  @NonNull
  public final TextView sleepQuality;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView wakeupTime;

  /**
   * The four View fields come from the v_ ids, for example sleepDurationBar from v_sleep_duration.
   */
  @NonNull
  public final View sleepDurationBar;

  @NonNull
  public final View sleepQualityBar;

  @NonNull
  public final View sleepTimeBar;

  @NonNull
  public final View wakeupTimeBar;

  @NonNull
  public final SleepChartView sleepChart;

  /**
   * Parameter order matches the positional call at the end of bind; the three presence-only views
   * have no parameter.
   */
  public ActivitySleepReportBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout emptyLayout, @NonNull ScrollView reportScroll,
      @NonNull TextView endTime, @NonNull TextView sleepDate, @NonNull TextView sleepDuration,
      @NonNull TextView sleepDurationDetail, @NonNull TextView sleepQuality,
      @NonNull TextView sleepTime, @NonNull TextView startTime, @NonNull TextView wakeupTime,
      @NonNull View sleepDurationBar, @NonNull View sleepQualityBar, @NonNull View sleepTimeBar,
      @NonNull View wakeupTimeBar, @NonNull SleepChartView sleepChart) {
    this.root = root;
    this.emptyLayout = emptyLayout;
    this.reportScroll = reportScroll;
    this.endTime = endTime;
    this.sleepDate = sleepDate;
    this.sleepDuration = sleepDuration;
    this.sleepDurationDetail = sleepDurationDetail;
    this.sleepQuality = sleepQuality;
    this.sleepTime = sleepTime;
    this.startTime = startTime;
    this.wakeupTime = wakeupTime;
    this.sleepDurationBar = sleepDurationBar;
    this.sleepQualityBar = sleepQualityBar;
    this.sleepTimeBar = sleepTimeBar;
    this.wakeupTimeBar = wakeupTimeBar;
    this.sleepChart = sleepChart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the FrameLayout that bind received as rootView.
    return root;
  }

  /**
   * Binds the given {@code View} to the corresponding {@link ActivitySleepReportBinding} instance.
   * @param rootView The root view to bind the binder to. Cannot be {@code null}.
   * @return A new binder object corresponding to the given view.
   */
  @NonNull
  public static ActivitySleepReportBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the missing one can be named after the labeled
    // block.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Required for bind to succeed, but the found view is not passed to the constructor; the
      // same holds for tv_overview and tv_title_sleep.
      id = R.id.ll_y;
      LinearLayout llY = ViewBindings.findChildViewById(rootView, id);
      if (llY == null) {
        break missingId;
      }

      id = R.id.sl_report;
      ScrollView slReport = ViewBindings.findChildViewById(rootView, id);
      if (slReport == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.tv_overview;
      TextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tv_sleep_date;
      TextView sleepDate = ViewBindings.findChildViewById(rootView, id);
      if (sleepDate == null) {
        break missingId;
      }

      id = R.id.tv_sleep_duration;
      TextView sleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (sleepDuration == null) {
        break missingId;
      }

      // The id ends in 2; swapping it with tv_sleep_duration would swap the two duration fields.
      id = R.id.tv_sleep_duration2;
      TextView sleepDurationDetail = ViewBindings.findChildViewById(rootView, id);
      if (sleepDurationDetail == null) {
        break missingId;
      }

      id = R.id.tv_sleep_quality;
      TextView sleepQuality = ViewBindings.findChildViewById(rootView, id);
      if (sleepQuality == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      TextView sleepTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_title_sleep;
      TextView tvTitleSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSleep == null) {
        break missingId;
      }

      id = R.id.tv_wakeup_time;
      TextView wakeupTime = ViewBindings.findChildViewById(rootView, id);
      if (wakeupTime == null) {
        break missingId;
      }

      id = R.id.v_sleep_duration;
      View sleepDurationBar = ViewBindings.findChildViewById(rootView, id);
      if (sleepDurationBar == null) {
        break missingId;
      }

      id = R.id.v_sleep_quality;
      View sleepQualityBar = ViewBindings.findChildViewById(rootView, id);
      if (sleepQualityBar == null) {
        break missingId;
      }

      id = R.id.v_sleep_time;
      View sleepTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeBar == null) {
        break missingId;
      }

      id = R.id.v_wakeup_time;
      View wakeupTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (wakeupTimeBar == null) {
        break missingId;
      }

      // SleepChartView is assigned through a generic lookup, so a view of another class under this
      // id raises ClassCastException here instead of failing the null check.
      id = R.id.view_sleep_chart;
      SleepChartView sleepChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepChart == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the layout root itself
      // to be a FrameLayout.
      return new ActivitySleepReportBinding((FrameLayout) rootView, llEmpty, slReport, endTime,
          sleepDate, sleepDuration, sleepDurationDetail, sleepQuality, sleepTime, startTime,
          wakeupTime, sleepDurationBar, sleepQualityBar, sleepTimeBar, wakeupTimeBar, sleepChart);
    }
    // Builds the message from the resource name of the last id tried, which is the first missing
    // one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout with the {@link LayoutInflater} provided, without a parent.
   */
  @NonNull
  public static ActivitySleepReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with the {@link LayoutInflater} provided.
   * If {@code attachToParent} is true, then the layout will also be added to
   * {@code viewGroup} as its direct parent.
   */
  @NonNull
  public static ActivitySleepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the layout root, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_sleep_report, viewGroup, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null viewGroup, since the view is added to it directly.
      viewGroup.addView(root);
    }
    return ActivitySleepReportBinding.bind(root);
  }
}
