/*
 * Wraps the views of the activity_splash layout in one object, so callers reach them as typed
 * final fields instead of repeating id lookups. An instance comes from inflate, which builds the
 * view tree and hands its root to bind, or from bind called on a tree inflated elsewhere. bind
 * resolves each required id in a fixed order, including three included sub-layouts that it wraps
 * in their own binding classes. If any id is missing, it throws with that resource's name before
 * any object is built.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * All fields are set once in the constructor and never reassigned, so an instance stays tied to
 * the one view tree it was bound to.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flMeasure;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references at once, so
   * toggling it affects several views rather than one.
   */
  @NonNull
  public final Group groupMeasure;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ShapeableImageView ivLogoSplash;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final TextView lastMeasure;

  @NonNull
  public final ContentLoadingProgressBar loadingPro;

  @NonNull
  public final ConstraintLayout splashContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvWeek;

  /**
   * These three fields hold bindings of included layouts rather than raw views; reach the inner
   * views through each binding's own fields.
   */
  @NonNull
  public final ItemHeartRateRecordSplashBinding viewHeart;

  @NonNull
  public final ItemPressureSplashBinding viewPressure;

  @NonNull
  public final ItemBloodGlucoseRecordSplashBinding viewSugar;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flMeasure, @NonNull Group groupMeasure,
      @NonNull ShapeableImageView ivLogo, @NonNull ShapeableImageView ivLogoSplash,
      @NonNull AppCompatImageView ivWeather, @NonNull TextView lastMeasure,
      @NonNull ContentLoadingProgressBar loadingPro, @NonNull ConstraintLayout splashContent,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvWeek, @NonNull ItemHeartRateRecordSplashBinding viewHeart,
      @NonNull ItemPressureSplashBinding viewPressure,
      @NonNull ItemBloodGlucoseRecordSplashBinding viewSugar) {
    this.rootView = rootView;
    this.flMeasure = flMeasure;
    this.groupMeasure = groupMeasure;
    this.ivLogo = ivLogo;
    this.ivLogoSplash = ivLogoSplash;
    this.ivWeather = ivWeather;
    this.lastMeasure = lastMeasure;
    this.loadingPro = loadingPro;
    this.splashContent = splashContent;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvWeek = tvWeek;
    this.viewHeart = viewHeart;
    this.viewPressure = viewPressure;
    this.viewSugar = viewSugar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so layout params declared on the root are not
   * resolved against any container.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches, so root is always the layout root that bind
    // expects, and parent only supplies layout params; attachment happens below by hand, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id always holds
    // the id checked last, so the exception names the first missing view in this order.
    missingId: {
      id = R.id.fl_measure;
      LinearLayout flMeasure = ViewBindings.findChildViewById(rootView, id);
      if (flMeasure == null) {
        break missingId;
      }

      id = R.id.group_measure;
      Group groupMeasure = ViewBindings.findChildViewById(rootView, id);
      if (groupMeasure == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_splash;
      ShapeableImageView ivLogoSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSplash == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.last_measure;
      TextView lastMeasure = ViewBindings.findChildViewById(rootView, id);
      if (lastMeasure == null) {
        break missingId;
      }

      id = R.id.loadingPro;
      ContentLoadingProgressBar loadingPro = ViewBindings.findChildViewById(rootView, id);
      if (loadingPro == null) {
        break missingId;
      }

      id = R.id.splash_content;
      ConstraintLayout splashContent = ViewBindings.findChildViewById(rootView, id);
      if (splashContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // For an include, the lookup yields the included layout's root, which is then wrapped by
      // that layout's binding; a missing include breaks out before its bind runs.
      id = R.id.view_heart;
      View viewHeart = ViewBindings.findChildViewById(rootView, id);
      if (viewHeart == null) {
        break missingId;
      }
      ItemHeartRateRecordSplashBinding binding_viewHeart = ItemHeartRateRecordSplashBinding.bind(viewHeart);

      id = R.id.view_pressure;
      View viewPressure = ViewBindings.findChildViewById(rootView, id);
      if (viewPressure == null) {
        break missingId;
      }
      ItemPressureSplashBinding binding_viewPressure = ItemPressureSplashBinding.bind(viewPressure);

      id = R.id.view_sugar;
      View viewSugar = ViewBindings.findChildViewById(rootView, id);
      if (viewSugar == null) {
        break missingId;
      }
      ItemBloodGlucoseRecordSplashBinding binding_viewSugar = ItemBloodGlucoseRecordSplashBinding.bind(viewSugar);

      // Reached only when every lookup succeeded; the cast requires the passed view to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, flMeasure, groupMeasure,
          ivLogo, ivLogoSplash, ivWeather, lastMeasure, loadingPro, splashContent, tvDate, tvDesc,
          tvWeek, binding_viewHeart, binding_viewPressure, binding_viewSugar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing heart
    // include is reported with a name ending in id/view_heart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
