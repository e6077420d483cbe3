/*
 * Wraps the heart-rate section layout so callers reach its views through typed fields. inflate
 * builds the view tree from the layout resource and passes it to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one that is absent. When every lookup
 * succeeds, bind builds an instance holding the root ConstraintLayout, seven child views, and a
 * nested binding built over the view_mask child. A missing id ends in a NullPointerException
 * naming that resource, so callers get either a fully populated binding or none at all.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvivex.ui.widget.B1SpringButton;
import com.obvivex.ui.widget.ColorArcProgressBar;
import com.obvivex.ui.widget.LineChart;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMainHeartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutMainChartMaskBinding chartMask;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ColorArcProgressBar proHeart;

  @NonNull
  public final BoldTextView tvHeartRateMore;

  @NonNull
  public final BoldTextView tvHrv;

  @NonNull
  public final B1SpringButton tvMeasure;

  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final LineChart viewChart;

  /**
   * Parameters come in a different order from the field declarations, with chartMask last, so
   * positional callers must follow this signature rather than the field list.
   */
  public LayoutMainHeartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLine, @NonNull ColorArcProgressBar proHeart,
      @NonNull BoldTextView tvHeartRateMore, @NonNull BoldTextView tvHrv,
      @NonNull B1SpringButton tvMeasure, @NonNull BoldTextView tvStatus,
      @NonNull LineChart viewChart, @NonNull LayoutMainChartMaskBinding chartMask) {
    this.rootView = rootView;
    this.chartMask = chartMask;
    this.ivLine = ivLine;
    this.proHeart = proHeart;
    this.tvHeartRateMore = tvHeartRateMore;
    this.tvHrv = tvHrv;
    this.tvMeasure = tvMeasure;
    this.tvStatus = tvStatus;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root element's layout_* attributes, and nothing is
   * attached.
   */
  @NonNull
  public static LayoutMainHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater give the new root LayoutParams of the parent's kind.
    // Attach is kept false because inflating with attach true returns the parent instead of the
    // new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.layout_main_heart, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHeartBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked; after a break it still names the id that was not
    // found, which the error message below uses.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw only when some view is absent.
    missingId: {
      // group_chart, iv_chart_hrv, iv_heart_chart_bg, iv_pulse, tv_chart_hrv and
      // tv_heart_rate_title are kept in no field, yet their lookups still make them required: if
      // any is absent, bind throws.
      id = R.id.group_chart;
      Group groupChart = ViewBindings.findChildViewById(rootView, id);
      if (groupChart == null) {
        break missingId;
      }

      id = R.id.iv_chart_hrv;
      ShapeableImageView ivChartHrv = ViewBindings.findChildViewById(rootView, id);
      if (ivChartHrv == null) {
        break missingId;
      }

      id = R.id.iv_heart_chart_bg;
      AppCompatImageView ivHeartChartBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartChartBg == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_pulse;
      ShapeableImageView ivPulse = ViewBindings.findChildViewById(rootView, id);
      if (ivPulse == null) {
        break missingId;
      }

      id = R.id.pro_heart;
      ColorArcProgressBar proHeart = ViewBindings.findChildViewById(rootView, id);
      if (proHeart == null) {
        break missingId;
      }

      id = R.id.tv_chart_hrv;
      AppCompatTextView tvChartHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvChartHrv == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_more;
      BoldTextView tvHeartRateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateMore == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_title;
      BoldTextView tvHeartRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_hrv;
      BoldTextView tvHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvHrv == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      B1SpringButton tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      AppCompatTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_chart;
      LineChart viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }
      // The view found under view_mask becomes the root of the nested chartMask binding.
      LayoutMainChartMaskBinding chartMask = LayoutMainChartMaskBinding.bind(viewMask);

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new LayoutMainHeartBinding((ConstraintLayout) rootView, ivLine, proHeart,
          tvHeartRateMore, tvHrv, tvMeasure, tvStatus, viewChart, chartMask);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so if tv_status was
    // absent the message names tv_status rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
