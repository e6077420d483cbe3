/*
 * Binds the notice-edit layout, which has two RecyclerView lists, a take container and two
 * add-background images that are kept as fields. bind looks up seventeen children in sequence and
 * returns a binding only if it finds all of them; twelve are checked but not stored. inflate is
 * the usual entry point: it builds the layout and hands its root to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ActivityNoticeEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTake;

  @NonNull
  public final AppCompatImageView ivAddBg;

  @NonNull
  public final AppCompatImageView ivTakeAddBg;

  @NonNull
  public final RecyclerView viewListMeasure;

  @NonNull
  public final RecyclerView viewListTake;

  /**
   * Keeps the five views bind found plus the root; nothing is checked here.
   */
  public ActivityNoticeEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTake, @NonNull AppCompatImageView ivAddBg,
      @NonNull AppCompatImageView ivTakeAddBg, @NonNull RecyclerView viewListMeasure,
      @NonNull RecyclerView viewListTake) {
    this.rootView = rootView;
    this.clTake = clTake;
    this.ivAddBg = ivAddBg;
    this.ivTakeAddBg = ivTakeAddBg;
    this.viewListMeasure = viewListMeasure;
    this.viewListTake = viewListTake;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout parameters. The root is attached separately
    // so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_notice_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out of this labeled block with id left at the failing ID, skipping
    // the constructor.
    missingId: {
      id = R.id.cl_take;
      ConstraintLayout clTake = ViewBindings.findChildViewById(rootView, id);
      if (clTake == null) {
        break missingId;
      }

      id = R.id.iv_add_bg;
      AppCompatImageView ivAddBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBg == null) {
        break missingId;
      }

      // Apart from iv_take_add_bg, each view checked from here through tv_take_add is required for
      // bind to succeed but is not kept in a field.
      id = R.id.iv_heart_line;
      ImageView ivHeartLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartLine == null) {
        break missingId;
      }

      id = R.id.iv_measure_Add;
      AppCompatImageView ivMeasureAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureAdd == null) {
        break missingId;
      }

      id = R.id.iv_measure_bg;
      AppCompatImageView ivMeasureBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureBg == null) {
        break missingId;
      }

      id = R.id.iv_measure_space;
      AppCompatImageView ivMeasureSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureSpace == null) {
        break missingId;
      }

      id = R.id.iv_take_Add;
      AppCompatImageView ivTakeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAdd == null) {
        break missingId;
      }

      // iv_take_add_bg is a different ID from iv_take_Add; only this one is stored, as
      // ivTakeAddBg.
      id = R.id.iv_take_add_bg;
      AppCompatImageView ivTakeAddBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAddBg == null) {
        break missingId;
      }

      id = R.id.iv_take_bg;
      AppCompatImageView ivTakeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeBg == null) {
        break missingId;
      }

      id = R.id.iv_take_line;
      ImageView ivTakeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeLine == null) {
        break missingId;
      }

      id = R.id.iv_take_space;
      AppCompatImageView ivTakeSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeSpace == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      AppCompatTextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_measure_add;
      AppCompatTextView tvMeasureAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureAdd == null) {
        break missingId;
      }

      id = R.id.tv_take;
      AppCompatTextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tv_take_add;
      AppCompatTextView tvTakeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAdd == null) {
        break missingId;
      }

      // The two lists are checked last, so a missing list is reported only when all seventeen
      // earlier-ordered views before it are found.
      id = R.id.view_list_measure;
      RecyclerView viewListMeasure = ViewBindings.findChildViewById(rootView, id);
      if (viewListMeasure == null) {
        break missingId;
      }

      id = R.id.view_list_take;
      RecyclerView viewListTake = ViewBindings.findChildViewById(rootView, id);
      if (viewListTake == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityNoticeEditBinding((ConstraintLayout) rootView, clTake, ivAddBg,
          ivTakeAddBg, viewListMeasure, viewListTake);
    }
    // After a break, getResourceName turns id into its full name, package:id/entry, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
