/*
 * Binds layout_main_sleep. Both inflate overloads end in bind, which looks up fifteen children in
 * a fixed order and throws a NullPointerException naming the first missing one. Twelve of them are
 * kept as public fields beside the root ConstraintLayout: two Groups, three images and seven
 * texts. The other three lookups only confirm those views exist with the expected class.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.project.baseres.widget.BoldTextView;

public final class LayoutMainSleepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBed;

  @NonNull
  public final ShapeableImageView ivIconBg;

  @NonNull
  public final AppCompatImageView ivMusic;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDef;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final BoldTextView tvMore;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvSleepTime;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references
   * in the layout. So gSleepReport and gSleepTime each show or hide a set of views together.
   */
  @NonNull
  public final Group gSleepReport;

  @NonNull
  public final Group gSleepTime;

  /**
   * The parameter order puts the two groups straight after the root, unlike the field order.
   * Several parameters share a type: tvDuration, tvScore and tvSleepTime are all
   * AppCompatTextView, and tvMore and tvTitle are both BoldTextView. A swapped argument therefore
   * still compiles and binds the wrong view.
   */
  public LayoutMainSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gSleepReport, @NonNull Group gSleepTime,
      @NonNull AppCompatImageView ivBed, @NonNull ShapeableImageView ivIconBg,
      @NonNull AppCompatImageView ivMusic, @NonNull TextView tvAdd, @NonNull TextView tvDef,
      @NonNull AppCompatTextView tvDuration, @NonNull BoldTextView tvMore,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvSleepTime,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivBed = ivBed;
    this.ivIconBg = ivIconBg;
    this.ivMusic = ivMusic;
    this.tvAdd = tvAdd;
    this.tvDef = tvDef;
    this.tvDuration = tvDuration;
    this.tvMore = tvMore;
    this.tvScore = tvScore;
    this.tvSleepTime = tvSleepTime;
    this.tvTitle = tvTitle;
    this.gSleepReport = gSleepReport;
    this.gSleepTime = gSleepTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent.
    // Attachment happens in addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.layout_main_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSleepBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup overwrites id before its null check, so only the earliest absent view is
    // reported. For example, with both tv_more and tv_title missing, the message names tv_more,
    // because tv_title is never reached.
    missingId: {
      id = R.id.g_sleep_report;
      Group gSleepReport = ViewBindings.findChildViewById(rootView, id);
      if (gSleepReport == null) {
        break missingId;
      }

      id = R.id.g_sleep_time;
      Group gSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (gSleepTime == null) {
        break missingId;
      }

      id = R.id.iv_bed;
      AppCompatImageView ivBed = ViewBindings.findChildViewById(rootView, id);
      if (ivBed == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      ShapeableImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.iv_music;
      AppCompatImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_def;
      TextView tvDef = ViewBindings.findChildViewById(rootView, id);
      if (tvDef == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // tv_kcal_title, like tv_sleep_time_title and tv_step_title below, must exist as an
      // AppCompatTextView for bind to succeed. A view of another class would make the assignment
      // throw ClassCastException. Yet none of these three is passed to the constructor, so the
      // binding has no field for them.
      id = R.id.tv_kcal_title;
      AppCompatTextView tvKcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      AppCompatTextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_title;
      AppCompatTextView tvSleepTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      AppCompatTextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's order, groups first. The root cast
      // throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LayoutMainSleepBinding((ConstraintLayout) rootView, gSleepReport, gSleepTime,
          ivBed, ivIconBg, ivMusic, tvAdd, tvDef, tvDuration, tvMore, tvScore, tvSleepTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
