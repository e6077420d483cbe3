/*
 * Binds layout_main_chart_mask2 through the usual path, with inflate feeding bind. bind requires
 * iv_bg, iv_icon and tv_lock to be present, but only iv_icon and tv_lock are stored, beside the
 * root ConstraintLayout, as public fields callers can update. iv_bg is checked for presence and
 * then dropped.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMainChartMask2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final BoldTextView tvLock;

  public LayoutMainChartMask2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull BoldTextView tvLock) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainChartMask2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartMask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params, while attaching is left to addView. That
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_chart_mask2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainChartMask2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_bg, iv_icon, tv_lock, and id keeps the last one tried. So if iv_bg is missing,
    // the message names it even when the others are also absent.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      BoldTextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      // The arguments follow the constructor order: root, then icon, then lock text.
      return new LayoutMainChartMask2Binding((ConstraintLayout) rootView, ivIcon, tvLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
