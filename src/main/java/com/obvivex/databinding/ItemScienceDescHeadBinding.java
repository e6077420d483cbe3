/*
 * Inflates or binds the item_science_desc_head layout, whose root is a ConstraintSpringButton
 * rather than a ConstraintLayout, and checks for three children: an iv_bg image, an iv_icon image
 * and a tv_title text. Only the root is kept. A missing child raises a NullPointerException naming
 * the first absent ID.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.ConstraintSpringButton;

public final class ItemScienceDescHeadBinding implements ViewBinding {
  /**
   * Typed as ConstraintSpringButton, so callers get that widget type without casting getRoot.
   */
  @NonNull
  public final ConstraintSpringButton rootView;

  public ItemScienceDescHeadBinding(@NonNull ConstraintSpringButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScienceDescHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScienceDescHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_science_desc_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScienceDescHeadBinding bind(@NonNull View rootView) {
    // Cast first: a root of any other class fails with ClassCastException before the child lookups
    // run.
    ConstraintSpringButton rootButton = (ConstraintSpringButton) rootView;
    int id;
    // For example, if iv_icon is missing, iv_bg passes, id becomes R.id.iv_icon, the block breaks
    // and tv_title is never looked up.
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemScienceDescHeadBinding(rootButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
