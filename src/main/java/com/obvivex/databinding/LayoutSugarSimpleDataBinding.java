/*
 * Holds typed references to the views of the layout_sugar_simple_data layout: a FrameLayout root
 * with two image views and three text views. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an already-inflated root straight to
 * bind. bind looks up each required child in a fixed order. It either builds the binding from the
 * found views or throws, naming the first id it could not find. Every field is final and is set
 * once, in the constructor.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutSugarSimpleDataBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final BoldTextView tvBloodGlucoseSimpleValue;

  @NonNull
  public final AppCompatTextView tvBloodGlucoseSimpleValueUnit;

  @NonNull
  public final BoldTextView tvSimple;

  /**
   * Stores the given views exactly as passed and checks nothing, so nothing here ties the
   * arguments to one inflated tree.
   */
  public LayoutSugarSimpleDataBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull BoldTextView tvBloodGlucoseSimpleValue,
      @NonNull AppCompatTextView tvBloodGlucoseSimpleValueUnit,
      @NonNull BoldTextView tvSimple) {
    this.root = root;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvBloodGlucoseSimpleValue = tvBloodGlucoseSimpleValue;
    this.tvBloodGlucoseSimpleValueUnit = tvBloodGlucoseSimpleValueUnit;
    this.tvSimple = tvSimple;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSugarSimpleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSugarSimpleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets the inflater build layout params from
    // parent while leaving the view detached. Attaching happens separately below, and when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_sugar_simple_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSugarSimpleDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingView: {
      // cl_data is checked first and must exist for bind to succeed, even though no field keeps
      // it.
      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingView;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingView;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingView;
      }

      id = R.id.tv_blood_glucose_simple_value;
      BoldTextView tvBloodGlucoseSimpleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucoseSimpleValue == null) {
        break missingView;
      }

      id = R.id.tv_blood_glucose_simple_value_unit;
      AppCompatTextView tvBloodGlucoseSimpleValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucoseSimpleValueUnit == null) {
        break missingView;
      }

      id = R.id.tv_simple;
      BoldTextView tvSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingView;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example a root
      // from a different layout.
      return new LayoutSugarSimpleDataBinding((FrameLayout) rootView, ivLeft, ivRight,
          tvBloodGlucoseSimpleValue, tvBloodGlucoseSimpleValueUnit, tvSimple);
    }
    // id still holds the value set just before the failed lookup. If cl_data and iv_left are found
    // but iv_right is not, the message names iv_right. getResourceName throws
    // Resources.NotFoundException for an id that has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
