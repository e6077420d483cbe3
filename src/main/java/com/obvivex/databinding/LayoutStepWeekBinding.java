/*
 * Binds the weekly step section: a RecyclerView for the week list and a text view for the week
 * value, under a ConstraintLayout root. inflate creates the view tree, and bind confirms
 * recycler_week, tv_week_title and tv_week_value in that order before building the binding.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class LayoutStepWeekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerWeek;

  @NonNull
  public final TextView weekValueText;

  public LayoutStepWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerWeek, @NonNull TextView weekValueText) {
    this.rootView = rootView;
    this.recyclerWeek = recyclerWeek;
    this.weekValueText = weekValueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent adds the root through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_step_week, parent, false);
            if (attachToParent==true){
            parent.addView(root);
            }
    return bind(root);
  }

  @NonNull
  public static LayoutStepWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_week;
      RecyclerView recyclerWeek = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWeek == null) {
        break missingId;
      }

      // The title is required for bind to succeed but is not exposed, so callers cannot reach it
      // through this binding.
      id = R.id.tv_week_title;
      TextView tvWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_value;
      TextView weekValueText = ViewBindings.findChildViewById(rootView, id);
      if (weekValueText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new LayoutStepWeekBinding((ConstraintLayout) rootView, recyclerWeek, weekValueText);
    }
    // If recycler_week is absent the lookup never reaches the text views, so the message names
    // recycler_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
