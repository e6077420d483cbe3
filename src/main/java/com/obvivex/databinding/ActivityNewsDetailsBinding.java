/*
 * Holds direct references to the views of the news-details layout so callers can reach them
 * without repeated lookups. An instance normally comes from inflate, which builds the layout and
 * passes its root to bind. bind can also be used alone on a view tree that already exists. bind
 * checks each required child in a fixed order and throws if one is absent, so a binding it returns
 * has all eight child fields filled. getRoot hands back the top ConstraintLayout, for example for
 * setContentView.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final FloatingActionButton ivTop;

  @NonNull
  public final AppCompatImageView ivVoicePause;

  @NonNull
  public final LottieAnimationView ivVoicePlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvMediaUrl;

  /**
   * Stores the given views as they are and checks nothing itself; the non-null guarantee on the
   * fields comes from bind's lookups.
   */
  public ActivityNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull FrameLayout flVoice,
      @NonNull AppCompatImageView ivToolbarBack, @NonNull FloatingActionButton ivTop,
      @NonNull AppCompatImageView ivVoicePause, @NonNull LottieAnimationView ivVoicePlay,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvMediaUrl) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.flVoice = flVoice;
    this.ivToolbarBack = ivToolbarBack;
    this.ivTop = ivTop;
    this.ivVoicePause = ivVoicePause;
    this.ivVoicePlay = ivVoicePlay;
    this.recyclerView = recyclerView;
    this.tvMediaUrl = tvMediaUrl;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached anywhere nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout parameters for the root.
    // Attaching is done by hand below, so the view passed to bind is the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks straight out of this block with id still holding the ID that
    // failed. Because the order is fixed, if both banner_ad and fl_voice are absent, the message
    // names banner_ad.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.fl_voice;
      FrameLayout flVoice = ViewBindings.findChildViewById(rootView, id);
      if (flVoice == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      FloatingActionButton ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // iv_voice_bg must be present for bind to succeed, although no field of this binding holds
      // it.
      id = R.id.iv_voice_bg;
      ShapeableImageView ivVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBg == null) {
        break missingId;
      }

      id = R.id.iv_voice_pause;
      AppCompatImageView ivVoicePause = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePause == null) {
        break missingId;
      }

      id = R.id.iv_voice_play;
      LottieAnimationView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_media_url;
      AppCompatTextView tvMediaUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaUrl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNewsDetailsBinding((ConstraintLayout) rootView, bannerAd, flVoice,
          ivToolbarBack, ivTop, ivVoicePause, ivVoicePlay, recyclerView, tvMediaUrl);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its full name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
