/*
 * Inflates notify_weather_head and lets bind confirm six child ids before wrapping the
 * RelativeLayout root. Either inflate overload routes through bind, so the checks run on every
 * binding made.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class NotifyWeatherHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public NotifyWeatherHeadBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWeatherHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWeatherHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; adding to it is done below, before bind
    // runs, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notify_weather_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWeatherHeadBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing id is reported.
    int id;
    // Lookups run in the order written; if tv_temperature and unit are both missing, the break
    // comes at tv_temperature and its name is the one reported.
    missingId: {
      id = R.id.img_temperature;
      // Only null breaks out; a view under this id that is not an ImageView throws
      // ClassCastException on assignment instead.
      ImageView imgTemperature = ViewBindings.findChildViewById(rootView, id);
      if (imgTemperature == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather_detail;
      TextView tvWeatherDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDetail == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new NotifyWeatherHeadBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
