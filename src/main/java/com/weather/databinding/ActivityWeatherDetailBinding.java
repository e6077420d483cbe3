/*
 * Binds the weather detail screen layout, whose root must be a ConstraintLayout, to typed fields
 * for its views. inflate creates the view tree and passes it to bind, which looks up each required
 * child id in a fixed order, stops at the first one missing and reports its resource name in a
 * NullPointerException. Some children must exist but are not kept as fields. Once constructed, the
 * binding only holds references; it sets no text, listeners or state.
 */
package com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.weather.ui.widget.DayWeatherView;
import com.weather.ui.widget.WeekWeatherView;

/**
 * Every field is final and non-null after construction, since bind only calls the constructor once
 * all lookups succeed.
 */
public final class ActivityWeatherDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from R.id.action_back; field names follow the id names in camel case, for example
   * tv_cur_temp_unit becomes tvCurTempUnit.
   */
  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final LinearLayout actionLocation;

  @NonNull
  public final TextView alertWeather;

  @NonNull
  public final LinearLayoutCompat aqi;

  /**
   * A RelativeLayout under R.id.banner_ad, while nativeAd is a FrameLayout under R.id.native_ad,
   * so the two ad slots use different container types.
   */
  @NonNull
  public final RelativeLayout bannerAd;

  /**
   * Custom view from the weather widget package; bind casts the found view to this type, so the
   * layout must declare that class under R.id.day_weather_view.
   */
  @NonNull
  public final DayWeatherView dayWeatherView;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TextView humidity;

  /**
   * Declared as a plain View, so bind accepts any view class under R.id.humidity_line.
   */
  @NonNull
  public final View humidityLine;

  @NonNull
  public final AppCompatImageView iconTomorrowWeather;

  @NonNull
  public final AppCompatImageView ivAqi;

  /**
   * ivCurTempType and tvCurTempType come from two distinct ids, iv_cur_temp_type and
   * tv_cur_temp_type, so both an image and a text view must exist.
   */
  @NonNull
  public final AppCompatImageView ivCurTempType;

  @NonNull
  public final AppCompatImageView ivTomAqi;

  @NonNull
  public final AppCompatImageView ivToolbarBg;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * List under R.id.recycler_news; the binding attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView recyclerNews;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sunrise;

  @NonNull
  public final LinearLayoutCompat tomAqi;

  @NonNull
  public final TextView tomTmpRange;

  @NonNull
  public final TextView tomorrowWeather;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvCurTemp;

  @NonNull
  public final TextView tvCurTempType;

  @NonNull
  public final TextView tvCurTempUnit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTomAqi;

  /**
   * viewForecast24, viewForecastFiveDay and viewTomorrow are ConstraintLayout sections found by
   * ids of the same names in snake case.
   */
  @NonNull
  public final ConstraintLayout viewForecast24;

  @NonNull
  public final ConstraintLayout viewForecastFiveDay;

  @NonNull
  public final ConstraintLayout viewTomorrow;

  @NonNull
  public final LinearLayout warning;

  @NonNull
  public final WeekWeatherView weekWeatherView;

  @NonNull
  public final TextView wind;

  /**
   * Stores each argument unchanged; arguments follow the field order, which is alphabetical by id,
   * so two swapped arguments of the same type would not be caught at compile time.
   */
  public ActivityWeatherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionBack, @NonNull LinearLayout actionLocation,
      @NonNull TextView alertWeather, @NonNull LinearLayoutCompat aqi,
      @NonNull RelativeLayout bannerAd, @NonNull DayWeatherView dayWeatherView,
      @NonNull LinearLayout head, @NonNull TextView humidity, @NonNull View humidityLine,
      @NonNull AppCompatImageView iconTomorrowWeather, @NonNull AppCompatImageView ivAqi,
      @NonNull AppCompatImageView ivCurTempType, @NonNull AppCompatImageView ivTomAqi,
      @NonNull AppCompatImageView ivToolbarBg, @NonNull FrameLayout nativeAd,
      @NonNull RecyclerView recyclerNews, @NonNull NestedScrollView scrollView,
      @NonNull TextView sunrise, @NonNull LinearLayoutCompat tomAqi,
      @NonNull TextView tomTmpRange, @NonNull TextView tomorrowWeather,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAqi,
      @NonNull TextView tvCurTemp, @NonNull TextView tvCurTempType,
      @NonNull TextView tvCurTempUnit, @NonNull TextView tvLocation,
      @NonNull TextView tvTomAqi, @NonNull ConstraintLayout viewForecast24,
      @NonNull ConstraintLayout viewForecastFiveDay, @NonNull ConstraintLayout viewTomorrow,
      @NonNull LinearLayout warning, @NonNull WeekWeatherView weekWeatherView,
      @NonNull TextView wind) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionLocation = actionLocation;
    this.alertWeather = alertWeather;
    this.aqi = aqi;
    this.bannerAd = bannerAd;
    this.dayWeatherView = dayWeatherView;
    this.head = head;
    this.humidity = humidity;
    this.humidityLine = humidityLine;
    this.iconTomorrowWeather = iconTomorrowWeather;
    this.ivAqi = ivAqi;
    this.ivCurTempType = ivCurTempType;
    this.ivTomAqi = ivTomAqi;
    this.ivToolbarBg = ivToolbarBg;
    this.nativeAd = nativeAd;
    this.recyclerNews = recyclerNews;
    this.scrollView = scrollView;
    this.sunrise = sunrise;
    this.tomAqi = tomAqi;
    this.tomTmpRange = tomTmpRange;
    this.tomorrowWeather = tomorrowWeather;
    this.toolbar = toolbar;
    this.tvAqi = tvAqi;
    this.tvCurTemp = tvCurTemp;
    this.tvCurTempType = tvCurTempType;
    this.tvCurTempUnit = tvCurTempUnit;
    this.tvLocation = tvLocation;
    this.tvTomAqi = tvTomAqi;
    this.viewForecast24 = viewForecast24;
    this.viewForecastFiveDay = viewForecastFiveDay;
    this.viewTomorrow = viewTomorrow;
    this.warning = warning;
    this.weekWeatherView = weekWeatherView;
    this.wind = wind;
  }

  /**
   * Returns the same ConstraintLayout that bind received, ready to pass to setContentView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Builds an unattached tree with no parent, so the root's layout_ attributes have no parent to
   * produce layout params from.
   */
  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root rather than the parent;
    // when attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_detail, parent, false);
    if (attachToParent) {
      // Adding happens after inflation, so the view tree is already fully built when it joins the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's ConstraintLayout root; any other class fails the cast at
   * the end with a ClassCastException, but only after every lookup has passed.
   */
  @NonNull
  public static ActivityWeatherDetailBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view.
    int id;
    // Each lookup breaks out of this block on null; only the complete path reaches the return
    // inside it.
    missingId: {
      id = R.id.action_back;
      // findChildViewById searches the children of rootView; the result is cast to the declared
      // type on assignment, so a view with this id but a different class throws ClassCastException
      // instead of the missing-view error.
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_location;
      LinearLayout actionLocation = ViewBindings.findChildViewById(rootView, id);
      if (actionLocation == null) {
        break missingId;
      }

      id = R.id.alert_weather;
      TextView alertWeather = ViewBindings.findChildViewById(rootView, id);
      if (alertWeather == null) {
        break missingId;
      }

      id = R.id.aqi;
      LinearLayoutCompat aqi = ViewBindings.findChildViewById(rootView, id);
      if (aqi == null) {
        break missingId;
      }

      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // day_title must be present but is only checked, not stored in a field.
      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.day_weather_view;
      DayWeatherView dayWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherView == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.humidity_line;
      View humidityLine = ViewBindings.findChildViewById(rootView, id);
      if (humidityLine == null) {
        break missingId;
      }

      // ic_humidity and ic_wind are checked for presence only.
      id = R.id.ic_humidity;
      AppCompatImageView icHumidity = ViewBindings.findChildViewById(rootView, id);
      if (icHumidity == null) {
        break missingId;
      }

      id = R.id.ic_wind;
      AppCompatImageView icWind = ViewBindings.findChildViewById(rootView, id);
      if (icWind == null) {
        break missingId;
      }

      id = R.id.icon_tomorrow_weather;
      AppCompatImageView iconTomorrowWeather = ViewBindings.findChildViewById(rootView, id);
      if (iconTomorrowWeather == null) {
        break missingId;
      }

      id = R.id.iv_aqi;
      AppCompatImageView ivAqi = ViewBindings.findChildViewById(rootView, id);
      if (ivAqi == null) {
        break missingId;
      }

      id = R.id.iv_cur_temp_type;
      AppCompatImageView ivCurTempType = ViewBindings.findChildViewById(rootView, id);
      if (ivCurTempType == null) {
        break missingId;
      }

      id = R.id.iv_tom_aqi;
      AppCompatImageView ivTomAqi = ViewBindings.findChildViewById(rootView, id);
      if (ivTomAqi == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_bg;
      AppCompatImageView ivToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBg == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.recycler_news;
      RecyclerView recyclerNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNews == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sunrise;
      TextView sunrise = ViewBindings.findChildViewById(rootView, id);
      if (sunrise == null) {
        break missingId;
      }

      id = R.id.tom_aqi;
      LinearLayoutCompat tomAqi = ViewBindings.findChildViewById(rootView, id);
      if (tomAqi == null) {
        break missingId;
      }

      // tom_title is required but not exposed.
      id = R.id.tom_title;
      TextView tomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tomTitle == null) {
        break missingId;
      }

      id = R.id.tom_tmp_range;
      TextView tomTmpRange = ViewBindings.findChildViewById(rootView, id);
      if (tomTmpRange == null) {
        break missingId;
      }

      id = R.id.tomorrow_weather;
      TextView tomorrowWeather = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowWeather == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_aqi;
      TextView tvAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tv_cur_temp;
      TextView tvCurTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTemp == null) {
        break missingId;
      }

      id = R.id.tv_cur_temp_type;
      TextView tvCurTempType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTempType == null) {
        break missingId;
      }

      id = R.id.tv_cur_temp_unit;
      TextView tvCurTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // tv_next_title is likewise required but not stored.
      id = R.id.tv_next_title;
      TextView tvNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTitle == null) {
        break missingId;
      }

      id = R.id.tv_tom_aqi;
      TextView tvTomAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvTomAqi == null) {
        break missingId;
      }

      // Ids are tested in alphabetical order of their names, which fixes which id a layout with
      // several missing views reports.
      id = R.id.view_forecast_24;
      ConstraintLayout viewForecast24 = ViewBindings.findChildViewById(rootView, id);
      if (viewForecast24 == null) {
        break missingId;
      }

      id = R.id.view_forecast_five_day;
      ConstraintLayout viewForecastFiveDay = ViewBindings.findChildViewById(rootView, id);
      if (viewForecastFiveDay == null) {
        break missingId;
      }

      id = R.id.view_tomorrow;
      ConstraintLayout viewTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (viewTomorrow == null) {
        break missingId;
      }

      id = R.id.warning;
      LinearLayout warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.week_weather_view;
      WeekWeatherView weekWeatherView = ViewBindings.findChildViewById(rootView, id);
      if (weekWeatherView == null) {
        break missingId;
      }

      id = R.id.wind;
      TextView wind = ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }

      // Reached only after all 39 lookups succeed; 34 of the found views become fields, the five
      // presence-only views are dropped, and rootView itself fills the 35th field.
      return new ActivityWeatherDetailBinding((ConstraintLayout) rootView, actionBack,
          actionLocation, alertWeather, aqi, bannerAd, dayWeatherView, head, humidity,
          humidityLine, iconTomorrowWeather, ivAqi, ivCurTempType, ivTomAqi, ivToolbarBg,
          nativeAd, recyclerNews, scrollView, sunrise, tomAqi, tomTmpRange, tomorrowWeather,
          toolbar, tvAqi, tvCurTemp, tvCurTempType, tvCurTempUnit, tvLocation, tvTomAqi,
          viewForecast24, viewForecastFiveDay, viewTomorrow, warning, weekWeatherView, wind);
    }
    // Turns the numeric id into its full resource name for the message; for example, if both aqi
    // and wind are missing, aqi is tested first, so the message names the aqi entry and wind is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
