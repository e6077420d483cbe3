/*
 * Binds a FrameLayout-rooted layout with two image views and two bold text views. The two inflate
 * overloads build the view tree and hand its root to bind, which requires cl_data, iv_left,
 * iv_right, tv_heart_rate_simple_value and tv_simple, in that order. The object keeps the root and
 * four of those views, and none of its fields change after construction.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutHeartRateSimpleDataBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final BoldTextView tvHeartRateSimpleValue;

  @NonNull
  public final BoldTextView tvSimple;

  public LayoutHeartRateSimpleDataBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull BoldTextView tvHeartRateSimpleValue, @NonNull BoldTextView tvSimple) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvHeartRateSimpleValue = tvHeartRateSimpleValue;
    this.tvSimple = tvSimple;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartRateSimpleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root can be added to any
    // parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartRateSimpleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_heart_rate_simple_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartRateSimpleDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // cl_data is the first requirement, so a layout without it fails here before the image and
      // text views are looked up.
      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // By this point cl_data, iv_left and iv_right were all found, so a miss here names
      // tv_heart_rate_simple_value.
      id = R.id.tv_heart_rate_simple_value;
      BoldTextView tvHeartRateSimpleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateSimpleValue == null) {
        break missingId;
      }

      id = R.id.tv_simple;
      BoldTextView tvSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and the constructor receives the four views in the same
      // order as the fields.
      return new LayoutHeartRateSimpleDataBinding((FrameLayout) rootView, ivLeft, ivRight,
          tvHeartRateSimpleValue, tvSimple);
    }
    // id still holds the id of the failed lookup because each step assigned it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
