/*
 * Binds a mask section whose ConstraintLayout root holds a background image, an icon and a lock
 * label. The three chart bindings call bind on their view_mask child, and inflate creates the
 * section on its own. bind requires all three children but keeps only icon and lock.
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

public final class LayoutMainChartMaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Taken from tv_lock, and icon above from iv_icon.
   */
  @NonNull
  public final BoldTextView lock;

  public LayoutMainChartMaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull BoldTextView lock) {
    this.rootView = rootView;
    this.icon = icon;
    this.lock = lock;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainChartMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainChartMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, so bind receives the mask root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_main_chart_mask, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainChartMaskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first missing ID.
    int id;
    // iv_bg is checked first, so a mask that lacks both iv_bg and tv_lock reports iv_bg.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      BoldTextView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // When this runs from a chart binding, the cast requires that chart's view_mask element to
      // be a ConstraintLayout.
      return new LayoutMainChartMaskBinding((ConstraintLayout) rootView, icon, lock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the mask's own missing ID, which the calling chart binding does not
    // catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
