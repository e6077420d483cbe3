/*
 * Wraps the item_recipe_step layout after confirming that a tv_step text view exists beneath its
 * ConstraintLayout root. A single lookup guards construction, and its absence ends in a
 * NullPointerException naming tv_step.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ItemRecipeStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * No check is made here that rootView holds the expected children.
   */
  public ItemRecipeStepBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent decides the addView that follows.
    View root = inflater.inflate(R.layout.item_recipe_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeStepBinding bind(@NonNull View rootView) {
    int id;
    // With one check, the break path can only report tv_step.
    missingId: {
      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast after the lookup succeeds.
      return new ItemRecipeStepBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
