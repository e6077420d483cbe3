/*
 * Wraps the activity_step_set layout, whose NestedScrollView root holds two edit fields, each with
 * add and reduce icons and cancel and save texts, plus a RecyclerView and a custom step row.
 * inflate builds the tree unattached and passes its root to bind. bind checks every required id in
 * a fixed order before constructing the binding. Several ids are checked for presence only and get
 * no field, so the layout must still contain them even though callers cannot reach them through
 * this object.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

/**
 * Holds thirteen child fields plus the root; the constructor stores them as given without checking
 * them, so only bind guarantees they are non-null.
 */
public final class ActivityStepSetBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, unlike the ConstraintLayout roots of the other layouts wrapped
   * in this package.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText etHeight;

  @NonNull
  public final AppCompatEditText etWeight;

  @NonNull
  public final AppCompatImageView ivHeightAdd;

  @NonNull
  public final AppCompatImageView ivHeightReduce;

  @NonNull
  public final AppCompatImageView ivWeightAdd;

  @NonNull
  public final AppCompatImageView ivWeightReduce;

  @NonNull
  public final LinearLayout llCustomStep;

  @NonNull
  public final RecyclerView recyclerTarget;

  @NonNull
  public final AppCompatTextView tvCancelHeight;

  @NonNull
  public final AppCompatTextView tvCancelWeight;

  @NonNull
  public final AppCompatTextView tvCustomStep;

  @NonNull
  public final AppCompatTextView tvSaveHeight;

  @NonNull
  public final AppCompatTextView tvSaveWeight;

  /**
   * The parameter order matches both the field order and the argument order in bind; reordering
   * one without the others would silently swap same-typed views such as ivHeightAdd and
   * ivHeightReduce.
   */
  public ActivityStepSetBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText etHeight, @NonNull AppCompatEditText etWeight,
      @NonNull AppCompatImageView ivHeightAdd, @NonNull AppCompatImageView ivHeightReduce,
      @NonNull AppCompatImageView ivWeightAdd, @NonNull AppCompatImageView ivWeightReduce,
      @NonNull LinearLayout llCustomStep, @NonNull RecyclerView recyclerTarget,
      @NonNull AppCompatTextView tvCancelHeight, @NonNull AppCompatTextView tvCancelWeight,
      @NonNull AppCompatTextView tvCustomStep, @NonNull AppCompatTextView tvSaveHeight,
      @NonNull AppCompatTextView tvSaveWeight) {
    this.rootView = rootView;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.ivHeightAdd = ivHeightAdd;
    this.ivHeightReduce = ivHeightReduce;
    this.ivWeightAdd = ivWeightAdd;
    this.ivWeightReduce = ivWeightReduce;
    this.llCustomStep = llCustomStep;
    this.recyclerTarget = recyclerTarget;
    this.tvCancelHeight = tvCancelHeight;
    this.tvCancelWeight = tvCancelWeight;
    this.tvCustomStep = tvCustomStep;
    this.tvSaveHeight = tvSaveHeight;
    this.tvSaveWeight = tvSaveWeight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityStepSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is always the layout root passed to
    // bind; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_step_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, but rootView must be the layout root itself, since
   * the constructor call below casts it to NestedScrollView.
   */
  @NonNull
  public static ActivityStepSetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and left unchanged by break, so the throw below reports
    // the first missing id in this sequence, for example tv_height_title if everything before it
    // was found.
    missingId: {
      id = R.id.et_height;
      AppCompatEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      AppCompatEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_height_add;
      AppCompatImageView ivHeightAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightAdd == null) {
        break missingId;
      }

      // Looked up only to require its presence: the binding keeps no reference to it, and the same
      // holds for ivWeightBg, tvHeightTitle, tvHeightUnit, tvTargetTitle, tvWeightTitle and
      // tvWeightUnit below.
      id = R.id.iv_height_bg;
      LinearLayout ivHeightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightBg == null) {
        break missingId;
      }

      id = R.id.iv_height_reduce;
      AppCompatImageView ivHeightReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightReduce == null) {
        break missingId;
      }

      id = R.id.iv_weight_add;
      AppCompatImageView ivWeightAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightAdd == null) {
        break missingId;
      }

      id = R.id.iv_weight_bg;
      LinearLayout ivWeightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightBg == null) {
        break missingId;
      }

      id = R.id.iv_weight_reduce;
      AppCompatImageView ivWeightReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightReduce == null) {
        break missingId;
      }

      id = R.id.ll_custom_step;
      LinearLayout llCustomStep = ViewBindings.findChildViewById(rootView, id);
      if (llCustomStep == null) {
        break missingId;
      }

      id = R.id.recycler_target;
      RecyclerView recyclerTarget = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTarget == null) {
        break missingId;
      }

      id = R.id.tv_cancel_height;
      AppCompatTextView tvCancelHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelHeight == null) {
        break missingId;
      }

      id = R.id.tv_cancel_weight;
      AppCompatTextView tvCancelWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelWeight == null) {
        break missingId;
      }

      id = R.id.tv_custom_step;
      AppCompatTextView tvCustomStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomStep == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      AppCompatTextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      AppCompatTextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_save_height;
      AppCompatTextView tvSaveHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveHeight == null) {
        break missingId;
      }

      id = R.id.tv_save_weight;
      AppCompatTextView tvSaveWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveWeight == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      AppCompatTextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      AppCompatTextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      AppCompatTextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ActivityStepSetBinding((NestedScrollView) rootView, etHeight, etWeight,
          ivHeightAdd, ivHeightReduce, ivWeightAdd, ivWeightReduce, llCustomStep, recyclerTarget,
          tvCancelHeight, tvCancelWeight, tvCustomStep, tvSaveHeight, tvSaveWeight);
    }
    // getResourceName expands the id into package:type/name form for the message, and itself
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
