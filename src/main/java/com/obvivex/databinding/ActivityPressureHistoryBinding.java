/*
 * Holds the pressure-history screen's root ConstraintLayout and the RecyclerView shown inside it.
 * inflate builds the layout from its resource and hands the root to bind. bind finds the list by
 * ID and throws an exception naming that ID when the list is absent.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ActivityPressureHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recentList;

  public ActivityPressureHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recentList) {
    this.rootView = rootView;
    this.recentList = recentList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPressureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPressureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is added to it only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pressure_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPressureHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either returns the binding or breaks out to the error below, with id still
    // holding view_recent.
    missingId: {
      id = R.id.view_recent;
      RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      return new ActivityPressureHistoryBinding((ConstraintLayout) rootView, recentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
