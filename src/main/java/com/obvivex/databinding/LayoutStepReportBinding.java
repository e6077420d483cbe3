/*
 * Binds the step-report card showing calories, distance and walking duration with their unit
 * labels, under a ConstraintLayout root. bind casts the root to ConstraintLayout before any lookup
 * and reuses that reference for the constructor. It then requires three container layouts and five
 * text views, in order, and keeps only the five text views.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class LayoutStepReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView kcalText;

  @NonNull
  public final TextView kmText;

  @NonNull
  public final TextView walkingDurationText;

  /**
   * kcalText and kmText hold the tvKcal and tv_km views, while caloriesText and distanceText hold
   * tv_calories and tv_distance.
   */
  public LayoutStepReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caloriesText, @NonNull TextView distanceText, @NonNull TextView kcalText,
      @NonNull TextView kmText, @NonNull TextView walkingDurationText) {
    this.rootView = rootView;
    this.caloriesText = caloriesText;
    this.distanceText = distanceText;
    this.kcalText = kcalText;
    this.kmText = kmText;
    this.walkingDurationText = walkingDurationText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches. A true attachToParent then
    // adds the root itself and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_step_report, parent, false);
            if (attachToParent==true){
            parent.addView(root);
            }
    return bind(root);
  }

  @NonNull
  public static LayoutStepReportBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type raises ClassCastException before any id is
    // checked, instead of a missing-view error.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // ll_kcal, ll_km and ll_time must exist as ConstraintLayout views but are not stored; only
      // the five text views are kept.
      id = R.id.ll_kcal;
      ConstraintLayout llKcal = ViewBindings.findChildViewById(rootView, id);
      if (llKcal == null) {
        break missingId;
      }

      id = R.id.ll_km;
      ConstraintLayout llKm = ViewBindings.findChildViewById(rootView, id);
      if (llKm == null) {
        break missingId;
      }

      id = R.id.ll_time;
      ConstraintLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView caloriesText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // This id is written tvKcal rather than in snake case, so it must match that spelling in the
      // layout resource.
      id = R.id.tvKcal;
      TextView kcalText = ViewBindings.findChildViewById(rootView, id);
      if (kcalText == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView kmText = ViewBindings.findChildViewById(rootView, id);
      if (kmText == null) {
        break missingId;
      }

      id = R.id.tv_walking_duration;
      TextView walkingDurationText = ViewBindings.findChildViewById(rootView, id);
      if (walkingDurationText == null) {
        break missingId;
      }

      return new LayoutStepReportBinding(rootLayout, caloriesText, distanceText,
          kcalText, kmText, walkingDurationText);
    }
    // id holds the id of the first lookup that returned null. For example, it is ll_km if ll_kcal
    // was found but ll_km was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
