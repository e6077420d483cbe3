/*
 * Binds the item_home_sugar layout and exposes only its root ConstraintLayout. bind checks four
 * child IDs in order: iv_history, iv_icom, tv_name, tv_tip. The first one absent triggers a
 * NullPointerException naming it. Either inflate overload creates the view and passes it to bind,
 * so an inflated binding has passed the same checks.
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

public final class ItemHomeSugarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemHomeSugarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is attached afterwards by addView when
    // attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_home_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSugarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so the exception after the block names
    // the first child that was not found. For example, with only tv_name missing, two lookups pass
    // and the message names tv_name.
    missingId: {
      id = R.id.iv_history;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      // iv_icom is expected as an AppCompatImageView here; a view of an unrelated type under this
      // ID throws ClassCastException at the assignment.
      id = R.id.iv_icom;
      AppCompatImageView ivIcom = ViewBindings.findChildViewById(rootView, id);
      if (ivIcom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after the fourth lookup succeeds; a root that is not a ConstraintLayout fails
      // the cast.
      return new ItemHomeSugarBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
