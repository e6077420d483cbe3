/*
 * Inflates notify_weather_future_64, whose root is a LinearLayout, and confirms in bind that each
 * expected child exists before wrapping that root. Both inflate overloads end in bind, so every
 * binding produced has gone through the full set of lookups; a failure anywhere aborts with an
 * exception naming the first absent id. Only the root is kept in the binding.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class NotifyWeatherFuture64Binding implements ViewBinding {
  /**
   * The inflated view itself; children are not held as fields, so they are found from here.
   */
  @NonNull
  public final LinearLayout rootView;

  public NotifyWeatherFuture64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWeatherFuture64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWeatherFuture64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent before bind checks it, so when a check throws with
    // attachToParent true the parent already holds the view.
    View root = inflater.inflate(R.layout.notify_weather_future_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWeatherFuture64Binding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing id is reported.
    int id;
    // Each lookup descends through every child subtree of the root, in child order, and returns
    // the first match; the root view itself is never tested against the id.
    missingId: {
      id = R.id.divider;
      // Only a null result counts as missing; a match of the wrong widget type throws
      // ClassCastException on this assignment, since the result type is taken from the variable.
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_next1;
      ImageView imgNext1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext1 == null) {
        break missingId;
      }

      id = R.id.img_next2;
      ImageView imgNext2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext2 == null) {
        break missingId;
      }

      id = R.id.img_next3;
      ImageView imgNext3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext3 == null) {
        break missingId;
      }

      id = R.id.img_present;
      ImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
        break missingId;
      }

      id = R.id.img_temperature;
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

      id = R.id.tv_next1_temperature;
      TextView tvNext1Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext1Temperature == null) {
        break missingId;
      }

      // The temperature2 ids are separate views from their unsuffixed partners, so the layout must
      // have both of each pair; dropping tv_next1_temperature2 while keeping tv_next1_temperature
      // still fails here.
      id = R.id.tv_next1_temperature2;
      TextView tvNext1Temperature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext1Temperature2 == null) {
        break missingId;
      }

      id = R.id.tv_next2_temperature;
      TextView tvNext2Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2Temperature == null) {
        break missingId;
      }

      id = R.id.tv_next2_temperature2;
      TextView tvNext2Temperature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2Temperature2 == null) {
        break missingId;
      }

      id = R.id.tv_next3_temperature;
      TextView tvNext3Temperature = ViewBindings.findChildViewById(rootView, id);
      if (tvNext3Temperature == null) {
        break missingId;
      }

      id = R.id.tv_next3_temperature2;
      TextView tvNext3Temperature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext3Temperature2 == null) {
        break missingId;
      }

      id = R.id.tv_present_temperature;
      TextView tvPresentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTemperature == null) {
        break missingId;
      }

      id = R.id.tv_present_temperature2;
      TextView tvPresentTemperature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTemperature2 == null) {
        break missingId;
      }

      id = R.id.tv_present_time;
      TextView tvPresentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTime == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_time_next1;
      TextView tvTimeNext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext1 == null) {
        break missingId;
      }

      id = R.id.tv_time_next2;
      TextView tvTimeNext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext2 == null) {
        break missingId;
      }

      id = R.id.tv_time_next3;
      TextView tvTimeNext3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext3 == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, not the RelativeLayout the other weather
      // layouts here use.
      return new NotifyWeatherFuture64Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message takes the package:type/entry form from getResourceName, for instance "Missing
    // required view with ID: pkg:id/unit" when unit is the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
