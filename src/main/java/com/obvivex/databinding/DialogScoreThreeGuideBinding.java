/*
 * Wraps the dialog_score_three_guide layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Callers build it with an inflate overload, which creates the
 * view tree and passes it to bind, or they call bind directly on a tree they already inflated.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, throwing with its name. Otherwise it hands the found views to the constructor. The
 * fields are set once and never change, so each instance stays tied to one view tree.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class DialogScoreThreeGuideBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the view handed to bind; a tree whose root is another view
   * type fails that cast with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText etView;

  /**
   * The five flyStart frames and the five ivStar images are numbered 1 to 5 in the same order as
   * their ids fly_start_1..5 and iv_star_1..5.
   */
  @NonNull
  public final FrameLayout flyStart1;

  @NonNull
  public final FrameLayout flyStart2;

  @NonNull
  public final FrameLayout flyStart3;

  @NonNull
  public final FrameLayout flyStart4;

  @NonNull
  public final FrameLayout flyStart5;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivStar1;

  @NonNull
  public final AppCompatImageView ivStar2;

  @NonNull
  public final AppCompatImageView ivStar3;

  @NonNull
  public final AppCompatImageView ivStar4;

  @NonNull
  public final AppCompatImageView ivStar5;

  @NonNull
  public final TextView tv1Tip;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument as given, with no lookup or null check of its own; bind is the path that
   * confirms every view exists before calling it.
   */
  public DialogScoreThreeGuideBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatEditText etView, @NonNull FrameLayout flyStart1,
      @NonNull FrameLayout flyStart2, @NonNull FrameLayout flyStart3,
      @NonNull FrameLayout flyStart4, @NonNull FrameLayout flyStart5,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivStar1,
      @NonNull AppCompatImageView ivStar2, @NonNull AppCompatImageView ivStar3,
      @NonNull AppCompatImageView ivStar4, @NonNull AppCompatImageView ivStar5,
      @NonNull TextView tv1Tip, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.root = root;
    this.etView = etView;
    this.flyStart1 = flyStart1;
    this.flyStart2 = flyStart2;
    this.flyStart3 = flyStart3;
    this.flyStart4 = flyStart4;
    this.flyStart5 = flyStart5;
    this.ivClose = ivClose;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tv1Tip = tv1Tip;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root stored at construction, the same instance for the object's lifetime.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Passes a null parent and no attaching, so the layout's root gets no layout params derived from
   * a container.
   */
  @NonNull
  public static DialogScoreThreeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreThreeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false while still passing parent, so the root gets layout
    // params suited to that container; attaching is then done by hand so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_score_three_guide, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreThreeGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id just searched
    // for, and the return inside the block runs only when every view was found. For example, if
    // et_view, fly_start_1 and fly_start_2 exist but fly_start_3 does not, control leaves at that
    // check with id equal to R.id.fly_start_3.
    missingId: {
      id = R.id.et_view;
      AppCompatEditText etView = ViewBindings.findChildViewById(rootView, id);
      if (etView == null) {
        break missingId;
      }

      id = R.id.fly_start_1;
      FrameLayout flyStart1 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart1 == null) {
        break missingId;
      }

      id = R.id.fly_start_2;
      FrameLayout flyStart2 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart2 == null) {
        break missingId;
      }

      id = R.id.fly_start_3;
      FrameLayout flyStart3 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart3 == null) {
        break missingId;
      }

      id = R.id.fly_start_4;
      FrameLayout flyStart4 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart4 == null) {
        break missingId;
      }

      id = R.id.fly_start_5;
      FrameLayout flyStart5 = ViewBindings.findChildViewById(rootView, id);
      if (flyStart5 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      AppCompatImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      AppCompatImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      AppCompatImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      AppCompatImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      AppCompatImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      // ll_star, tv_1, tv_2, tv_2_tip, tv_3 and tv_3_tip must be present for bind to succeed, yet
      // no field keeps them.
      id = R.id.ll_star;
      ConstraintLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_tip;
      TextView tv1Tip = ViewBindings.findChildViewById(rootView, id);
      if (tv1Tip == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_tip;
      TextView tv2Tip = ViewBindings.findChildViewById(rootView, id);
      if (tv2Tip == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3_tip;
      TextView tv3Tip = ViewBindings.findChildViewById(rootView, id);
      if (tv3Tip == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast expects the root to be a
      // ConstraintLayout.
      return new DialogScoreThreeGuideBinding((ConstraintLayout) rootView, etView, flyStart1,
          flyStart2, flyStart3, flyStart4, flyStart5, ivClose, ivStar1, ivStar2, ivStar3, ivStar4,
          ivStar5, tv1Tip, tvOk, tvTitle);
    }
    // Only reached through a break, so id is the one lookup that returned null; its numeric value
    // is turned into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout missing a required view fails at bind time
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
