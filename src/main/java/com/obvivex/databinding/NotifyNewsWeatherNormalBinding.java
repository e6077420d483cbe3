/*
 * Binds the layout R.layout.notify_news_weather_normal and keeps a field for every view it checks.
 * bind looks up twenty-three ids in a fixed order, casts the root to LinearLayout, and passes
 * twenty-five views to the constructor, because the root fills both rootView and rootContainer. By
 * their numeric suffix, the fields form three sets, each of a RelativeLayout, a FrameLayout, two
 * ImageViews and a title TextView. The remaining fields are single views: ivClose, llIcon,
 * llWeather, ivWeather, tvLocation, tvUnit, tvWeather and rootContent.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class NotifyNewsWeatherNormalBinding implements ViewBinding {
  /**
   * This is the same object as rootContainer, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each view field is non-null after bind, because bind throws before construction if any lookup
   * fails.
   */
  @NonNull
  public final FrameLayout flImage1;

  @NonNull
  public final FrameLayout flImage2;

  @NonNull
  public final FrameLayout flImage3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  /**
   * ivMedia1 to ivMedia3 sit beside ivImage1 to ivImage3 in each numbered set. Both groups are
   * plain ImageView lookups with no further checks.
   */
  @NonNull
  public final ImageView ivMedia1;

  @NonNull
  public final ImageView ivMedia2;

  @NonNull
  public final ImageView ivMedia3;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final RelativeLayout rlNews1;

  @NonNull
  public final RelativeLayout rlNews2;

  @NonNull
  public final RelativeLayout rlNews3;

  /**
   * Holds the cast root itself rather than a looked-up child, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Found by the id root_content under the root, so it is a different view from rootContainer.
   */
  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeather;

  /**
   * The constructor does no checks of its own. Callers other than bind must supply non-null views
   * in this argument order; bind passes the same root for both rootView and rootContainer.
   */
  public NotifyNewsWeatherNormalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flImage1, @NonNull FrameLayout flImage2, @NonNull FrameLayout flImage3,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull ImageView ivImage3, @NonNull ImageView ivMedia1, @NonNull ImageView ivMedia2,
      @NonNull ImageView ivMedia3, @NonNull ImageView ivWeather, @NonNull LinearLayout llIcon,
      @NonNull LinearLayout llWeather, @NonNull RelativeLayout rlNews1,
      @NonNull RelativeLayout rlNews2, @NonNull RelativeLayout rlNews3,
      @NonNull LinearLayout rootContainer, @NonNull LinearLayout rootContent,
      @NonNull TextView tvLocation, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvUnit, @NonNull TextView tvWeather) {
    // Each field is assigned directly from its parameter, with no validation.
    this.rootView = rootView;
    this.flImage1 = flImage1;
    this.flImage2 = flImage2;
    this.flImage3 = flImage3;
    this.ivClose = ivClose;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivMedia1 = ivMedia1;
    this.ivMedia2 = ivMedia2;
    this.ivMedia3 = ivMedia3;
    this.ivWeather = ivWeather;
    this.llIcon = llIcon;
    this.llWeather = llWeather;
    this.rlNews1 = rlNews1;
    this.rlNews2 = rlNews2;
    this.rlNews3 = rlNews3;
    this.rootContainer = rootContainer;
    this.rootContent = rootContent;
    this.tvLocation = tvLocation;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvUnit = tvUnit;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyNewsWeatherNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyNewsWeatherNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_news_weather_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyNewsWeatherNormalBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; id holds the first one that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. For example, if the three frames exist and
      // iv_close is absent, the sequence stops at the fourth check with id set to R.id.iv_close.
      id = R.id.fl_image_1;
      FrameLayout flImage1 = ViewBindings.findChildViewById(rootView, id);
      if (flImage1 == null) {
        break missingId;
      }

      id = R.id.fl_image_2;
      FrameLayout flImage2 = ViewBindings.findChildViewById(rootView, id);
      if (flImage2 == null) {
        break missingId;
      }

      id = R.id.fl_image_3;
      FrameLayout flImage3 = ViewBindings.findChildViewById(rootView, id);
      if (flImage3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image_1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image_3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_media_1;
      ImageView ivMedia1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia1 == null) {
        break missingId;
      }

      id = R.id.iv_media_2;
      ImageView ivMedia2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia2 == null) {
        break missingId;
      }

      id = R.id.iv_media_3;
      ImageView ivMedia3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia3 == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      // The three news containers are typed RelativeLayout. A different view class at one of these
      // ids ends in ClassCastException rather than the missing-view message.
      id = R.id.rl_news1;
      RelativeLayout rlNews1 = ViewBindings.findChildViewById(rootView, id);
      if (rlNews1 == null) {
        break missingId;
      }

      id = R.id.rl_news2;
      RelativeLayout rlNews2 = ViewBindings.findChildViewById(rootView, id);
      if (rlNews2 == null) {
        break missingId;
      }

      id = R.id.rl_news3;
      RelativeLayout rlNews3 = ViewBindings.findChildViewById(rootView, id);
      if (rlNews3 == null) {
        break missingId;
      }

      // Sixteen lookups come before this cast, so a wrong root type shows up only once all of them
      // succeed.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // findChildViewById searches beneath rootView and never matches rootView itself, so
      // root_content must be a descendant and cannot resolve to the container.
      id = R.id.root_content;
      LinearLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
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

      // rootContainer is passed twice: first as rootView and again for the rootContainer field.
      return new NotifyNewsWeatherNormalBinding(rootContainer, flImage1, flImage2,
          flImage3, ivClose, ivImage1, ivImage2, ivImage3, ivMedia1, ivMedia2, ivMedia3, ivWeather,
          llIcon, llWeather, rlNews1, rlNews2, rlNews3, rootContainer, rootContent, tvLocation,
          tvTitle1, tvTitle2, tvTitle3, tvUnit, tvWeather);
    }
    // Reached only through a break. For example, if tv_title_2 is the first absent view, the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
