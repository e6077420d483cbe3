/*
 * Inflates and validates the item_set_step row, whose root must be a ConstraintLayout. bind looks
 * up iv_check, iv_line and tv_step in that order and stops at the first one absent, raising an
 * exception named after it. When all three exist it wraps only the root, so the binding exposes
 * none of those children.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ItemSetStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSetStepBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off, so the root gets the parent's layout params
    // without being added to it. The flag decides attachment on the next lines, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_set_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_line;
      // iv_line is looked up as a plain ImageView, so any ImageView subclass with that ID passes
      // the check.
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ItemSetStepBinding((ConstraintLayout) rootView);
    }
    // For example, if iv_check is present but iv_line is missing, id still holds iv_line and the
    // message ends with its resource name. tv_step is never searched in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
