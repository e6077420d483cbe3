/*
 * Binds the layout_water_insight layout, a ConstraintLayout with a bar chart, groups of icon and
 * text views, and an ad placeholder. bind resolves seventeen children in a fixed order, and all of
 * them must exist. Only five text views, the chart and a nested placeholder binding end up as
 * fields. The view_ad child is found as a plain View and wrapped by
 * LayoutNative10PlaceholderBinding.bind, so this binding owns a nested binding rather than that
 * View. Both inflate overloads end in bind, which throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.charts.BarChart.LBarChartView;

public final class LayoutWaterInsightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvAverageCups;

  @NonNull
  public final AppCompatTextView tvHighestCpus;

  @NonNull
  public final AppCompatTextView tvHighestDate;

  @NonNull
  public final AppCompatTextView tvLowestCups;

  @NonNull
  public final AppCompatTextView tvLowestDate;

  /**
   * This field is typed as the nested binding built by LayoutNative10PlaceholderBinding.bind from
   * the view_ad child, not as a View.
   */
  @NonNull
  public final LayoutNative10PlaceholderBinding viewAd;

  @NonNull
  public final LBarChartView viewChart;

  /**
   * The arguments follow the field order, and the constructor does no lookups or checks of its
   * own.
   */
  public LayoutWaterInsightBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvAverageCups, @NonNull AppCompatTextView tvHighestCpus,
      @NonNull AppCompatTextView tvHighestDate, @NonNull AppCompatTextView tvLowestCups,
      @NonNull AppCompatTextView tvLowestDate, @NonNull LayoutNative10PlaceholderBinding viewAd,
      @NonNull LBarChartView viewChart) {
    this.root = root;
    this.tvAverageCups = tvAverageCups;
    this.tvHighestCpus = tvHighestCpus;
    this.tvHighestDate = tvHighestDate;
    this.tvLowestCups = tvLowestCups;
    this.tvLowestDate = tvLowestDate;
    this.viewAd = viewAd;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutWaterInsightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and its layout attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done without attaching; addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_water_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterInsightBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingView: {
      // The three icons are looked up only so that their absence fails binding; none of them is
      // stored. Any of the seventeen lookups can end the block, and id then names the one that
      // failed, for example iv_lowest if the first two icons exist but the third does not.
      id = R.id.iv_average;
      AppCompatImageView ivAverage = ViewBindings.findChildViewById(rootView, id);
      if (ivAverage == null) {
        break missingView;
      }

      id = R.id.iv_highest;
      AppCompatImageView ivHighest = ViewBindings.findChildViewById(rootView, id);
      if (ivHighest == null) {
        break missingView;
      }

      id = R.id.iv_lowest;
      AppCompatImageView ivLowest = ViewBindings.findChildViewById(rootView, id);
      if (ivLowest == null) {
        break missingView;
      }

      // tv_average, the three _tip views and tv_title are likewise required but not kept in
      // fields.
      id = R.id.tv_average;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingView;
      }

      id = R.id.tv_average_cups;
      AppCompatTextView tvAverageCups = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCups == null) {
        break missingView;
      }

      id = R.id.tv_average_cups_tip;
      AppCompatTextView tvAverageCupsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageCupsTip == null) {
        break missingView;
      }

      id = R.id.tv_highest;
      AppCompatTextView tvHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingView;
      }

      // The lookup matches only the exact id tv_highest_cpus, and its result fills the
      // tvHighestCpus field.
      id = R.id.tv_highest_cpus;
      AppCompatTextView tvHighestCpus = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestCpus == null) {
        break missingView;
      }

      id = R.id.tv_highest_cpus_tip;
      AppCompatTextView tvHighestCpusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestCpusTip == null) {
        break missingView;
      }

      id = R.id.tv_highest_date;
      AppCompatTextView tvHighestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestDate == null) {
        break missingView;
      }

      id = R.id.tv_lowest;
      AppCompatTextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingView;
      }

      id = R.id.tv_lowest_cups;
      AppCompatTextView tvLowestCups = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCups == null) {
        break missingView;
      }

      id = R.id.tv_lowest_cups_tip;
      AppCompatTextView tvLowestCupsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestCupsTip == null) {
        break missingView;
      }

      id = R.id.tv_lowest_date;
      AppCompatTextView tvLowestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestDate == null) {
        break missingView;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingView;
      }

      // view_ad is fetched as a plain View because it is passed to the nested binding's bind
      // rather than stored directly.
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingView;
      }
      // The nested binding is built before view_chart is checked. If the chart is absent, this
      // binding is created and then dropped when the block breaks.
      LayoutNative10PlaceholderBinding binding_viewAd = LayoutNative10PlaceholderBinding.bind(viewAd);

      id = R.id.view_chart;
      LBarChartView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingView;
      }

      // Only seven of the seventeen located children reach the constructor; the rest served as
      // presence checks. The cast requires a ConstraintLayout root.
      return new LayoutWaterInsightBinding((ConstraintLayout) rootView, tvAverageCups, tvHighestCpus,
          tvHighestDate, tvLowestCups, tvLowestDate, binding_viewAd, viewChart);
    }
    // getResourceName turns the id of the failed lookup into the name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
