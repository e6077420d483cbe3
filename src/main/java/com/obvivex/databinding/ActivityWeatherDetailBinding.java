/*
 * Connects the weather detail screen's inflated layout to Java code, giving callers the root
 * ConstraintLayout plus the humidity_line view and the native_ad FrameLayout as typed fields.
 * Either inflate overload builds the view tree from activity_weather_detail and hands it to bind,
 * which checks the tree and constructs the binding. bind walks a fixed list of view IDs and stops
 * at the first one it cannot find, throwing a NullPointerException that names it. A layout edit
 * that drops or renames any of those views therefore fails when the binding is created, not when
 * the view is first used.
 */
package com.obvivex.databinding;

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

public final class ActivityWeatherDetailBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; bind casts the supplied root to ConstraintLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries the humidity_line ID in the layout is
   * accepted.
   */
  @NonNull
  public final View humidityLine;

  /**
   * FrameLayout found under the native_ad ID; when built through bind it is never null.
   */
  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Performs no lookups or checks; unlike bind, it accepts whatever views it is given.
   */
  public ActivityWeatherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View humidityLine, @NonNull FrameLayout nativeAd) {
    this.rootView = rootView;
    this.humidityLine = humidityLine;
    this.nativeAd = nativeAd;
  }

  /**
   * Returns the same rootView on every call; this is what code holding only the ViewBinding
   * interface can reach.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With parent null, nothing is attached, and the inflater has no parent to build layout params
   * from the root element's layout attributes.
   */
  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, because with true the inflater would return parent rather
    // than the layout root, and bind's cast would then fail; attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.activity_weather_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked; after a break it still holds the ID that was not
    // found, which the error path reads.
    int id;
    // Labeled block used as a jump target: any failed lookup breaks out to the error path, and
    // full success returns from inside and never reaches it.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both ic_wind and toolbar
      // were absent only ic_wind would be reported.
      id = R.id.action_back;
      // findChildViewById returns a generic type, so assigning to AppCompatImageView inserts a
      // cast; a view with this ID but another class throws ClassCastException instead of taking
      // the missing-ID path.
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

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, even though all child checks passed.
      return new ActivityWeatherDetailBinding((ConstraintLayout) rootView, humidityLine,
          nativeAd);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry. For
    // example, if tv_location is absent, the message ends in id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
