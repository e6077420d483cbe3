/*
 * Wraps the notice-setting screen's inflated layout in an object whose final fields hold the
 * heart, pressure and sugar reminder rows, their edit icons and their spacer views. Callers either
 * use inflate, which inflates the layout and delegates to bind, or call bind directly on a root
 * that is already inflated. bind looks up each required child by ID in a fixed order. It then
 * either builds the binding or throws, naming the first ID it could not find.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.view.CheckItemView;

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView heartEditView;

  @NonNull
  public final AppCompatImageView pressureEditView;

  /**
   * pressureLineView2 is the only line image kept as a field; bind also requires the layout's
   * other line and background images but stores no reference to them.
   */
  @NonNull
  public final ImageView pressureLineView2;

  @NonNull
  public final AppCompatImageView sugarEditView;

  @NonNull
  public final CheckItemView heartMeasureView;

  @NonNull
  public final View heartSpaceView;

  @NonNull
  public final CheckItemView pressureMeasureView;

  @NonNull
  public final View pressureSpaceView;

  @NonNull
  public final CheckItemView pressureTakeView;

  @NonNull
  public final CheckItemView sugarMeasureView;

  @NonNull
  public final View sugarSpaceView;

  /**
   * Stores each reference without any check; bind is the path that verifies every view exists
   * before calling this, so direct callers must pass the matching children themselves.
   */
  public ActivityNoticeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView heartEditView, @NonNull AppCompatImageView pressureEditView,
      @NonNull ImageView pressureLineView2, @NonNull AppCompatImageView sugarEditView,
      @NonNull CheckItemView heartMeasureView, @NonNull View heartSpaceView,
      @NonNull CheckItemView pressureMeasureView, @NonNull View pressureSpaceView,
      @NonNull CheckItemView pressureTakeView, @NonNull CheckItemView sugarMeasureView,
      @NonNull View sugarSpaceView) {
    this.rootView = rootView;
    this.heartEditView = heartEditView;
    this.pressureEditView = pressureEditView;
    this.pressureLineView2 = pressureLineView2;
    this.sugarEditView = sugarEditView;
    this.heartMeasureView = heartMeasureView;
    this.heartSpaceView = heartSpaceView;
    this.pressureMeasureView = pressureMeasureView;
    this.pressureSpaceView = pressureSpaceView;
    this.pressureTakeView = pressureTakeView;
    this.sugarMeasureView = sugarMeasureView;
    this.sugarSpaceView = sugarSpaceView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add happens below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    // id always holds the ID last looked up, so when a lookup fails it still points at the missing
    // view and the error message can name it.
    int id;
    // Each break jumps out of this labeled block past the return, straight to the exception; the
    // block ends normally only through the return, after every lookup succeeds.
    missingId: {
      // The background image must exist in the layout even though no field keeps it, so a missing
      // iv_heart_bg already stops the bind here.
      id = R.id.iv_heart_bg;
      AppCompatImageView ivHeartBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartBg == null) {
        break missingId;
      }

      id = R.id.iv_heart_edit;
      AppCompatImageView heartEditView = ViewBindings.findChildViewById(rootView, id);
      if (heartEditView == null) {
        break missingId;
      }

      id = R.id.iv_heart_line;
      ImageView ivHeartLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartLine == null) {
        break missingId;
      }

      id = R.id.iv_pressure_bg;
      AppCompatImageView ivPressureBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureBg == null) {
        break missingId;
      }

      id = R.id.iv_pressure_edit;
      AppCompatImageView pressureEditView = ViewBindings.findChildViewById(rootView, id);
      if (pressureEditView == null) {
        break missingId;
      }

      id = R.id.iv_pressure_line;
      ImageView ivPressureLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureLine == null) {
        break missingId;
      }

      id = R.id.iv_pressure_line2;
      ImageView pressureLineView2 = ViewBindings.findChildViewById(rootView, id);
      if (pressureLineView2 == null) {
        break missingId;
      }

      id = R.id.iv_sugar_bg;
      AppCompatImageView ivSugarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSugarBg == null) {
        break missingId;
      }

      id = R.id.iv_sugar_edit;
      AppCompatImageView sugarEditView = ViewBindings.findChildViewById(rootView, id);
      if (sugarEditView == null) {
        break missingId;
      }

      id = R.id.iv_sugar_line;
      ImageView ivSugarLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSugarLine == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first one
      // reached is reported. For example, with both view_heart_space and view_sugar_space absent,
      // the message names view_heart_space.
      id = R.id.view_heart_measure;
      CheckItemView heartMeasureView = ViewBindings.findChildViewById(rootView, id);
      if (heartMeasureView == null) {
        break missingId;
      }

      id = R.id.view_heart_space;
      View heartSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (heartSpaceView == null) {
        break missingId;
      }

      id = R.id.view_pressure_measure;
      CheckItemView pressureMeasureView = ViewBindings.findChildViewById(rootView, id);
      if (pressureMeasureView == null) {
        break missingId;
      }

      id = R.id.view_pressure_space;
      View pressureSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (pressureSpaceView == null) {
        break missingId;
      }

      id = R.id.view_pressure_take;
      CheckItemView pressureTakeView = ViewBindings.findChildViewById(rootView, id);
      if (pressureTakeView == null) {
        break missingId;
      }

      id = R.id.view_sugar_measure;
      CheckItemView sugarMeasureView = ViewBindings.findChildViewById(rootView, id);
      if (sugarMeasureView == null) {
        break missingId;
      }

      id = R.id.view_sugar_space;
      View sugarSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (sugarSpaceView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new ActivityNoticeSettingBinding((ConstraintLayout) rootView, heartEditView,
          pressureEditView, pressureLineView2, sugarEditView, heartMeasureView, heartSpaceView,
          pressureMeasureView, pressureSpaceView, pressureTakeView, sugarMeasureView, sugarSpaceView
          );
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/iv_pressure_line when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
