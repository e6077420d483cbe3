/*
 * Inflates or wraps the item_news_weather layout and verifies seven required children by id before
 * returning a binding that keeps only the root ConstraintLayout. Every creation path goes through
 * bind, which walks the ids in a fixed order and throws on the first absent one, naming it by
 * resource name. No child reference is kept, so callers that need a child must look it up
 * themselves from getRoot.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class ItemNewsWeatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemNewsWeatherBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root layout_* attributes yield no LayoutParams and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent serves only for LayoutParams. The explicit addView call is
    // what attaches, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for every failed lookup. Because id is reassigned
    // before each search, the value left after a break identifies the first missing child, for
    // example R.id.iv_image_wh when only that one is absent.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_wh;
      AppCompatImageView ivImageWh = ViewBindings.findChildViewById(rootView, id);
      if (ivImageWh == null) {
        break missingId;
      }

      id = R.id.iv_media_source;
      ShapeableImageView ivMediaSource = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaSource == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_media_source;
      AppCompatTextView tvMediaSource = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here; the checked children
      // are not passed on.
      return new ItemNewsWeatherBinding((ConstraintLayout) rootView);
    }
    // Converts the int id into its package:type/entry resource name so the thrown message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
