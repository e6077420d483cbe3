/*
 * Binds the item_news_details_line_4 layout, which has no child views to look up, so the binding
 * only wraps the root once it is null-checked and cast to ConstraintLayout.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsinnova.android.bloodpressure.R;

import java.util.Objects;

public final class ItemNewsDetailsLine4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemNewsDetailsLine4Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailsLine4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailsLine4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent so the parent can supply layout params, and the
    // root is attached in the next step.
    View root = inflater.inflate(R.layout.item_news_details_line_4, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailsLine4Binding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Any root view that is not a ConstraintLayout throws a ClassCastException here.
    return new ItemNewsDetailsLine4Binding((ConstraintLayout) rootView);
  }
}
