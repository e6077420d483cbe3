/*
 * Binds the fragment_main_top layout, rooted in a ConstraintLayout, to final references for its
 * date, week, temperature, unit, weather images, history icon, ad container and weather group.
 * Either inflate overload builds the tree and passes it to bind. bind checks ten ids in order and
 * calls the constructor only when every one is found. The first missing id stops binding with a
 * NullPointerException that names it.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

public final class FragmentMainTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Container for ad content. The binding only holds this reference and adds nothing to the
   * container.
   */
  @NonNull
  public final FrameLayout flAd;

  /**
   * A ConstraintLayout Group is a helper, not a drawn view; changing its visibility applies to all
   * the views it references.
   */
  @NonNull
  public final Group groupWeather;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final AppCompatImageView ivWeatherBg;

  @NonNull
  public final BoldTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTemp;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvWeek;

  public FragmentMainTopBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd,
      @NonNull Group groupWeather, @NonNull AppCompatImageView ivHistory,
      @NonNull AppCompatImageView ivWeather, @NonNull AppCompatImageView ivWeatherBg,
      @NonNull BoldTextView tvDate, @NonNull AppCompatTextView tvTemp,
      @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvWeek) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.groupWeather = groupWeather;
    this.ivHistory = ivHistory;
    this.ivWeather = ivWeather;
    this.ivWeatherBg = ivWeatherBg;
    this.tvDate = tvDate;
    this.tvTemp = tvTemp;
    this.tvUnit = tvUnit;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block with id set to the failing id, so the
    // message names the first missing view in the order below.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.group_weather;
      // Found by id like any other view, since a Group is itself a View subclass. A view of
      // another class under this id throws ClassCastException.
      Group groupWeather = ViewBindings.findChildViewById(rootView, id);
      if (groupWeather == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      LottieAnimationView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_history;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.iv_weather_bg;
      AppCompatImageView ivWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherBg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      BoldTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another class fails only
      // after every lookup has passed.
      return new FragmentMainTopBinding((ConstraintLayout) rootView, flAd, groupWeather, ivHistory,
          ivWeather, ivWeatherBg, tvDate, tvTemp, tvUnit, tvWeek);
    }
    // Converts the numeric id to its resource name so the message is readable, for example showing
    // tv_week instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
