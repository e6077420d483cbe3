/*
 * Binds the simple data layout, a ConstraintLayout with a background image, left and right images,
 * three label/number/_p text groups for contract, diastole and pulse, and a tv_simple view. bind
 * looks up all thirteen ids in order. It keeps only the two side images, the three number views
 * and tv_simple; the other lookups serve as presence checks only. The first missing id stops the
 * lookup and is reported in a NullPointerException, so a returned binding always has every field
 * set.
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
import com.project.baseres.widget.BoldTextView;

public final class LayoutMainSimpleDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names drop the tv_ prefix of their ids: contractNum is bound from tv_contract_num, and
   * simple from tv_simple.
   */
  @NonNull
  public final BoldTextView contractNum;

  @NonNull
  public final BoldTextView diastoleNum;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final BoldTextView pulseNum;

  @NonNull
  public final BoldTextView simple;

  /**
   * The two images come first and the four text views after, unlike the field order; positional
   * callers must follow this signature.
   */
  public LayoutMainSimpleDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull BoldTextView contractNum, @NonNull BoldTextView diastoleNum,
      @NonNull BoldTextView pulseNum, @NonNull BoldTextView simple) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.contractNum = contractNum;
    this.diastoleNum = diastoleNum;
    this.pulseNum = pulseNum;
    this.simple = simple;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSimpleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSimpleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root for bind; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_main_simple_data, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSimpleDataBinding bind(@NonNull View rootView) {
    // For example, if only tv_diastole_p is absent, the first eight lookups succeed and id still
    // equals R.id.tv_diastole_p when the block exits, so the message names that view.
    int id;
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      BoldTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_contract_num;
      BoldTextView tvContractNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNum == null) {
        break missingId;
      }

      id = R.id.tv_contract_p;
      AppCompatTextView tvContractP = ViewBindings.findChildViewById(rootView, id);
      if (tvContractP == null) {
        break missingId;
      }

      id = R.id.tv_diastole;
      BoldTextView tvDiastole = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastole == null) {
        break missingId;
      }

      id = R.id.tv_diastole_num;
      BoldTextView tvDiastoleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastoleNum == null) {
        break missingId;
      }

      id = R.id.tv_diastole_p;
      AppCompatTextView tvDiastoleP = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastoleP == null) {
        break missingId;
      }

      // Each binding searches only its own root, so the same id name can hold a BoldTextView here
      // and an AppCompatTextView in the heart layout.
      id = R.id.tv_pulse;
      BoldTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_pulse_num;
      BoldTextView tvPulseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseNum == null) {
        break missingId;
      }

      id = R.id.tv_pulse_p;
      AppCompatTextView tvPulseP = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseP == null) {
        break missingId;
      }

      id = R.id.tv_simple;
      BoldTextView tvSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvSimple == null) {
        break missingId;
      }

      // Requires a ConstraintLayout as the layout's top element, or the cast throws
      // ClassCastException.
      return new LayoutMainSimpleDataBinding((ConstraintLayout) rootView, ivLeft, ivRight,
          tvContractNum, tvDiastoleNum, tvPulseNum, tvSimple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
