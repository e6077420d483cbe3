/*
 * Binds the item_heart_rate_record_splash layout and exposes seven of its children alongside the
 * root ConstraintLayout: siv_status, tv_age, tv_bpm_unit, tv_bpm_value, tv_status, tv_time and
 * v_line. Both inflate overloads funnel into bind. bind resolves ten child IDs one by one and
 * builds the binding only when all are present. A missing ID raises a NullPointerException
 * carrying its resource name, so the public fields are non-null on any binding bind returns.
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

public final class ItemHeartRateRecordSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Material ShapeableImageView with ID siv_status, found under the root during bind.
   */
  @NonNull
  public final ShapeableImageView sivStatus;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvBpmUnit;

  /**
   * BoldTextView with ID tv_bpm_value; the assignment in bind casts to BoldTextView, so the layout
   * must declare that exact widget type or a subclass under this ID.
   */
  @NonNull
  public final BoldTextView tvBpmValue;

  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * Argument order follows the field order; bind passes them positionally, so reordering
   * parameters here must be mirrored in bind's constructor call.
   */
  public ItemHeartRateRecordSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView sivStatus,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvBpmUnit,
      @NonNull BoldTextView tvBpmValue, @NonNull BoldTextView tvStatus,
      @NonNull AppCompatTextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.sivStatus = sivStatus;
    this.tvAge = tvAge;
    this.tvBpmUnit = tvBpmUnit;
    this.tvBpmValue = tvBpmValue;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartRateRecordSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartRateRecordSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent still shapes the root's layout
    // parameters, and the view is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_heart_rate_record_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartRateRecordSplashBinding bind(@NonNull View rootView) {
    int id;
    // Runs lookups in declaration order and leaves the labelled block on the first null, keeping
    // that ID in id. For example, with cl_item, iv_heart and iv_right_pen present but siv_status
    // absent, the exception names siv_status.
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

      // Hands the seven found children plus the root to the constructor in the same order as its
      // parameters. The root cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ItemHeartRateRecordSplashBinding((ConstraintLayout) rootView, sivStatus, tvAge,
          tvBpmUnit, tvBpmValue, tvStatus, tvTime, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
