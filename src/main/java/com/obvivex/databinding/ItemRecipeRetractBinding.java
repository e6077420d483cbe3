/*
 * Returns a holder for the item_recipe_retract layout once its iv_more image and tv_more text view
 * are found below the root. The checks and exception match those of the expand item; only the
 * inflated layout resource differs.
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

public final class ItemRecipeRetractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemRecipeRetractBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeRetractBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeRetractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the same bind path serves both the attached and the detached
    // result.
    View root = inflater.inflate(R.layout.item_recipe_retract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeRetractBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as iv_more, then tv_more; the id left set at the break is the one reported.
    missingId: {
      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Casting only after both checks means a wrong root type surfaces as ClassCastException only
      // when every child is present.
      return new ItemRecipeRetractBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
