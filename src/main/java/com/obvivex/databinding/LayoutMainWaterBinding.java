/*
 * Binds the water card layout. bind requires eight child ids in a fixed order and keeps the cups,
 * drinking, more and water views along with the root ConstraintLayout. The icon background and the
 * cups, main and water title views only need to exist. The first absent id makes bind throw a
 * NullPointerException with that resource's name. inflate produces the tree and passes it to bind,
 * adding it to a parent first when asked.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMainWaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cups is bound from tv_cups, drinking from tv_drinking, more from tv_more and water from
   * tv_water; drinking is a plain TextView while cups and water are AppCompatTextViews.
   */
  @NonNull
  public final AppCompatTextView cups;

  @NonNull
  public final TextView drinking;

  @NonNull
  public final BoldTextView more;

  @NonNull
  public final AppCompatTextView water;

  public LayoutMainWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cups, @NonNull TextView drinking, @NonNull BoldTextView more,
      @NonNull AppCompatTextView water) {
    this.rootView = rootView;
    this.cups = cups;
    this.drinking = drinking;
    this.more = more;
    this.water = water;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because a true value would make inflate return the parent, not the root
    // that bind reads.
    View root = inflater.inflate(R.layout.layout_main_water, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainWaterBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id, skipping the return
    // and reaching the throw.
    missingId: {
      id = R.id.iv_icon_bg;
      ShapeableImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.tv_cups;
      AppCompatTextView tvCups = ViewBindings.findChildViewById(rootView, id);
      if (tvCups == null) {
        break missingId;
      }

      id = R.id.tv_cups_title;
      AppCompatTextView tvCupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCupsTitle == null) {
        break missingId;
      }

      id = R.id.tv_drinking;
      TextView tvDrinking = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinking == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_water;
      AppCompatTextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.tv_water_title;
      AppCompatTextView tvWaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutMainWaterBinding((ConstraintLayout) rootView, tvCups, tvDrinking, tvMore,
          tvWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
