/*
 * Binds the item_blood_glucose_record_splash layout and exposes seven child views as fields: the
 * status image, the info, status, time and unit texts, the value text and the divider. bind looks
 * up nine ids in order, including cl_item and iv_right_pen, which must exist but are not kept. It
 * then passes the found views to the constructor. The inflate overloads create the tree and route
 * through bind.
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

public final class ItemBloodGlucoseRecordSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView statusImage;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final BoldTextView statusText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView unitText;

  /**
   * bloodValue holds the BoldTextView found by R.id.tv_value.
   */
  @NonNull
  public final BoldTextView bloodValue;

  @NonNull
  public final View divider;

  /**
   * Field names differ from the layout ids, as bind passes them: statusImage is siv_status,
   * infoText is tv_info, statusText is tv_status, timeText is tv_time, unitText is tv_unit,
   * bloodValue is tv_value and divider is v_line.
   */
  public ItemBloodGlucoseRecordSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView statusImage, @NonNull AppCompatTextView infoText,
      @NonNull BoldTextView statusText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView unitText, @NonNull BoldTextView bloodValue,
      @NonNull View divider) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.infoText = infoText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.unitText = unitText;
    this.bloodValue = bloodValue;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodGlucoseRecordSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodGlucoseRecordSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blood_glucose_record_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodGlucoseRecordSplashBinding bind(@NonNull View rootView) {
    // id holds the view checked last, so a missing one can be named in the error.
    int id;
    // Each lookup is stored in a local named after its field, so the constructor call can take
    // them directly; if any lookup is null, control leaves the block and no binding is built.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      // iv_right_pen is required even though the binding keeps no reference to it, so the layout
      // cannot drop it without bind failing.
      id = R.id.iv_right_pen;
      AppCompatImageView ivRightPen = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPen == null) {
        break missingId;
      }

      id = R.id.siv_status;
      ShapeableImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.tv_value;
      BoldTextView bloodValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several parameters share the
      // type AppCompatTextView, so a swap would still compile.
      return new ItemBloodGlucoseRecordSplashBinding((ConstraintLayout) rootView, statusImage,
          infoText, statusText, timeText, unitText, bloodValue, divider);
    }
    // getResourceName turns the stored int id into the name that appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
