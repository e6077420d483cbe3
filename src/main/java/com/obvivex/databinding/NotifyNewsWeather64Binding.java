/*
 * Binds the layout R.layout.notify_news_weather_64 and exposes its root LinearLayout plus the
 * FrameLayout with id fl_image. Either inflate overload produces the view and hands it to bind.
 * bind requires seven ids under the root, checked in this order: fl_image, iv_image, iv_weather,
 * tv_location, tv_title, tv_unit and tv_weather. Only fl_image and the root are kept in the
 * instance; the other five are checked for presence and then dropped.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class NotifyNewsWeather64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the view found for fl_image during bind, so it is non-null whenever the binding came
   * from bind.
   */
  @NonNull
  public final FrameLayout flImage;

  public NotifyNewsWeather64Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImage) {
    this.rootView = rootView;
    this.flImage = flImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyNewsWeather64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNewsWeather64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, layout params come from it, but attaching is left to the branch
    // below.
    View root = inflater.inflate(R.layout.notify_news_weather_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyNewsWeather64Binding bind(@NonNull View rootView) {
    // Each required child is checked in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // The cast happens after the first three ids are found. A missing one among them raises the
      // missing-view exception before the cast is ever tried.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // The field takes the FrameLayout from the first lookup, which was already known to be
      // non-null when the later six checks ran.
      return new NotifyNewsWeather64Binding(rootLayout, flImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
