/*
 * Gives callers typed, final references to the views of one inflated layout, so they need no id
 * lookups of their own. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind searches for each required child by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Once every lookup succeeds, bind casts
 * the root to ConstraintLayout and passes it, with eleven child views, to the constructor.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutMeasureAddBinding implements ViewBinding {
  /**
   * The same object handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivBgAll;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final ShapeableImageView ivCenterBg;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final ShapeableImageView ivLeftBg;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ShapeableImageView ivRightBg;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Stores each view as given and checks none of them; bind is the path that proves every one was
   * found before calling this.
   */
  public LayoutMeasureAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivBgAll,
      @NonNull AppCompatImageView ivCenter, @NonNull ShapeableImageView ivCenterBg,
      @NonNull AppCompatImageView ivLeft, @NonNull ShapeableImageView ivLeftBg,
      @NonNull AppCompatImageView ivRight, @NonNull ShapeableImageView ivRightBg,
      @NonNull AppCompatTextView tvCenter, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBgAll = ivBgAll;
    this.ivCenter = ivCenter;
    this.ivCenterBg = ivCenterBg;
    this.ivLeft = ivLeft;
    this.ivLeftBg = ivLeftBg;
    this.ivRight = ivRight;
    this.ivRightBg = ivRightBg;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeasureAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeasureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the inflated view rather
    // than the parent, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_measure_add, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeasureAddBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its id.
    int id;
    // Each step sets id before its lookup, so a null result that breaks out leaves id on the view
    // that failed: if iv_center is absent, the lookups for cl_content, iv_bg and iv_bg_all succeed
    // and the message names iv_center.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches below rootView and returns null when the id is absent, and that
      // null is what each check tests.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ConstraintLayout ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_all;
      AppCompatImageView ivBgAll = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAll == null) {
        break missingId;
      }

      id = R.id.iv_center;
      AppCompatImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_center_bg;
      ShapeableImageView ivCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBg == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_bg;
      ShapeableImageView ivLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBg == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_bg;
      ShapeableImageView ivRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBg == null) {
        break missingId;
      }

      id = R.id.tv_center;
      AppCompatTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type throws ClassCastException only
      // once every child id has been found.
      return new LayoutMeasureAddBinding((ConstraintLayout) rootView, clContent, ivBgAll, ivCenter,
          ivCenterBg, ivLeft, ivLeftBg, ivRight, ivRightBg, tvCenter, tvLeft, tvRight);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
