/*
 * Binds the item_heart_rate_record_no_data layout, exposing its root ConstraintLayout plus the
 * tv_age text view and the v_line view. Callers reach bind either directly with an existing view
 * or through an inflate overload that creates the view first. bind requires the same ten child IDs
 * as the full record item, in the same order: cl_item, iv_heart, iv_right_pen, siv_status, tv_age,
 * tv_bpm_unit, tv_bpm_value, tv_status, tv_time, v_line. The first one it cannot find ends the
 * search with a NullPointerException.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class ItemHeartRateRecordNoDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Text view with ID tv_age; the assignment from findChildViewById casts to AppCompatTextView, so
   * a view of another type under that ID throws ClassCastException instead of counting as missing.
   */
  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final View vLine;

  /**
   * Stores the views bind has already found; bind is the only caller shown, so every argument here
   * has already passed its null check.
   */
  public ItemHeartRateRecordNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAge, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvAge = tvAge;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartRateRecordNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartRateRecordNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters and adds the view by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_heart_rate_record_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartRateRecordNoDataBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so after a break it holds the ID that failed.
    // If the first nine IDs resolve and v_line does not, the thrown message names v_line.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_right_pen;
      AppCompatImageView ivRightPen = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPen == null) {
        break missingId;
      }

      id = R.id.siv_status;
      ShapeableImageView sivStatus = ViewBindings.findChildViewById(rootView, id);
      if (sivStatus == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bpm_unit;
      AppCompatTextView tvBpmUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpmUnit == null) {
        break missingId;
      }

      id = R.id.tv_bpm_value;
      BoldTextView tvBpmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpmValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. A different root
      // type throws ClassCastException even after every child lookup has passed.
      return new ItemHeartRateRecordNoDataBinding((ConstraintLayout) rootView, tvAge, vLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the error shows a
    // readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
