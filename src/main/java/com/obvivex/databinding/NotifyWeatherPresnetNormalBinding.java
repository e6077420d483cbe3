/*
 * Inflates notify_weather_presnet_normal and, in bind, requires each listed child id to be found
 * under the RelativeLayout root before a binding is returned. Both inflate overloads delegate to
 * bind, so no binding skips the checks; the first id that cannot be found ends the process with an
 * exception naming it.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class NotifyWeatherPresnetNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public NotifyWeatherPresnetNormalBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWeatherPresnetNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater cannot give the root layout params from one, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWeatherPresnetNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false for the inflater; when attachToParent is true the following addView
    // does it, which throws if parent is null.
    View root = inflater.inflate(R.layout.notify_weather_presnet_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWeatherPresnetNormalBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the first missing id is reported.
    int id;
    // Because the search covers only the root's descendants, an id placed on the root view itself
    // would count as missing here.
    missingId: {
      id = R.id.img_temperature;
      ImageView imgTemperature = ViewBindings.findChildViewById(rootView, id);
      if (imgTemperature == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This id alone is read from a library's R class instead of the app's, so the view in the
      // layout must carry the id that class defines.
      id = com.appsflyer.R.id.right;
      RelativeLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title_ll;
      // Layout types differ per id: this lookup needs a LinearLayout, and a match of any other
      // class throws ClassCastException on assignment.
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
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

      return new NotifyWeatherPresnetNormalBinding((RelativeLayout) rootView);
    }
    // getResourceName yields package:type/entry, giving for example "Missing required view with
    // ID: pkg:id/line" when line is the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
