/*
 * Binds the step card layout. bind looks up eight ids under the root in order and keeps the add,
 * kcal, more and step views plus the root ConstraintLayout. It discards the icon background and
 * the three title views after confirming they exist. Any absent id ends the lookup with a
 * NullPointerException naming it. inflate passes the freshly inflated tree to bind, attaching it
 * to a parent first when asked.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class LayoutMainStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names drop the tv_ prefix: add comes from tv_add, kcal from tv_kcal, more from tv_more
   * and step from tv_step.
   */
  @NonNull
  public final TextView add;

  @NonNull
  public final AppCompatTextView kcal;

  @NonNull
  public final BoldTextView more;

  @NonNull
  public final AppCompatTextView step;

  public LayoutMainStepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull AppCompatTextView kcal, @NonNull BoldTextView more, @NonNull AppCompatTextView step) {
    this.rootView = rootView;
    this.add = add;
    this.kcal = kcal;
    this.more = more;
    this.step = step;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the new root rather than the parent; parent only sets the
    // LayoutParams type.
    View root = inflater.inflate(R.layout.layout_main_step, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainStepBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so the throw below can name it; if tv_kcal_title is absent,
    // iv_icon_bg, tv_add and tv_kcal have already been found and that title's id is reported.
    int id;
    missingId: {
      id = R.id.iv_icon_bg;
      ShapeableImageView ivIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_title;
      AppCompatTextView tvKcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      BoldTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_step;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_title;
      AppCompatTextView tvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the top element is a ConstraintLayout.
      return new LayoutMainStepBinding((ConstraintLayout) rootView, tvAdd, tvKcal, tvMore, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
