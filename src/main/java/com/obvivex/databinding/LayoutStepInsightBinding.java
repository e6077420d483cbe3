/*
 * Binds the step-insight panel, which lays out average, highest and lowest step figures with
 * icons, labels, tips and dates under a ConstraintLayout root. bind verifies fifteen child ids in
 * a fixed order, yet the binding keeps only five text views: the average step value, the highest
 * and lowest step values, and their dates. Icons, labels, tips and the title are still required,
 * so removing any of them from the layout makes bind throw.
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

public final class LayoutStepInsightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView averageStepText;

  @NonNull
  public final AppCompatTextView highestDateText;

  @NonNull
  public final AppCompatTextView highestStepText;

  @NonNull
  public final AppCompatTextView lowestDateText;

  @NonNull
  public final AppCompatTextView lowestStepText;

  /**
   * All five views share one type, so argument order matters: average step, highest date, highest
   * step, lowest date, lowest step.
   */
  public LayoutStepInsightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView averageStepText, @NonNull AppCompatTextView highestDateText,
      @NonNull AppCompatTextView highestStepText, @NonNull AppCompatTextView lowestDateText,
      @NonNull AppCompatTextView lowestStepText) {
    this.rootView = rootView;
    this.averageStepText = averageStepText;
    this.highestDateText = highestDateText;
    this.highestStepText = highestStepText;
    this.lowestDateText = lowestDateText;
    this.lowestStepText = lowestStepText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from the parent. A parent, if given, only shapes the root's layout params
    // until addView attaches it.
    View root = inflater.inflate(R.layout.layout_step_insight, parent, false);
            if (attachToParent==true){
            parent.addView(root);
            }
    return bind(root);
  }

  @NonNull
  public static LayoutStepInsightBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in id-name order, icons before texts. If both iv_highest and tv_lowest are
    // missing, the message names iv_highest, because the block exits at the first null.
    missingId: {
      id = R.id.iv_average;
      AppCompatImageView ivAverage = ViewBindings.findChildViewById(rootView, id);
      if (ivAverage == null) {
        break missingId;
      }

      id = R.id.iv_highest;
      AppCompatImageView ivHighest = ViewBindings.findChildViewById(rootView, id);
      if (ivHighest == null) {
        break missingId;
      }

      id = R.id.iv_lowest;
      AppCompatImageView ivLowest = ViewBindings.findChildViewById(rootView, id);
      if (ivLowest == null) {
        break missingId;
      }

      id = R.id.tv_average;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      // Kept as averageStepText. The neighbouring tv_average and tip views are verified but
      // dropped after this method.
      id = R.id.tv_average_step;
      AppCompatTextView averageStepText = ViewBindings.findChildViewById(rootView, id);
      if (averageStepText == null) {
        break missingId;
      }

      id = R.id.tv_average_step_tip;
      AppCompatTextView tvAverageStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStepTip == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      AppCompatTextView tvHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingId;
      }

      // The highest date is checked before the highest step, matching the id-name order used
      // throughout this block.
      id = R.id.tv_highest_date;
      AppCompatTextView highestDateText = ViewBindings.findChildViewById(rootView, id);
      if (highestDateText == null) {
        break missingId;
      }

      id = R.id.tv_highest_step;
      AppCompatTextView highestStepText = ViewBindings.findChildViewById(rootView, id);
      if (highestStepText == null) {
        break missingId;
      }

      id = R.id.tv_highest_step_tip;
      AppCompatTextView tvHighestStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestStepTip == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      AppCompatTextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_lowest_date;
      AppCompatTextView lowestDateText = ViewBindings.findChildViewById(rootView, id);
      if (lowestDateText == null) {
        break missingId;
      }

      id = R.id.tv_lowest_step;
      AppCompatTextView lowestStepText = ViewBindings.findChildViewById(rootView, id);
      if (lowestStepText == null) {
        break missingId;
      }

      id = R.id.tv_lowest_step_tip;
      AppCompatTextView tvLowestStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestStepTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root cast throws ClassCastException if
      // the layout's root is another view type.
      return new LayoutStepInsightBinding((ConstraintLayout) rootView, averageStepText,
          highestDateText, highestStepText, lowestDateText, lowestStepText);
    }
    // The message is the fixed prefix followed by the package:type/entry name of the missing id.
    // For example, it ends in id/tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
