/*
 * Inflates or wraps the item_pressure_splash layout. Unlike the root-only bindings, bind here
 * passes five of the seven children it checks into the constructor, so callers reach them through
 * final fields without searching again. cl_item and view_line must still be present but are not
 * kept. Both inflate overloads go through bind, so the fields are filled whenever a binding is
 * returned.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class ItemPressureSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child found under R.id.iv_level; the field name differs from the id, so searching
   * the layout for levelImage finds nothing.
   */
  @NonNull
  public final ShapeableImageView levelImage;

  @NonNull
  public final BoldTextView contract;

  @NonNull
  public final BoldTextView diastole;

  @NonNull
  public final AppCompatTextView pressureInfo;

  /**
   * Set from the view with id tv_pressure_leve, not from an id matching this field's name.
   */
  @NonNull
  public final BoldTextView pressureLevel;

  /**
   * Positional parameters of which four of five are views of the same BoldTextView or related text
   * types, so swapping contract, diastole and pressureLevel would compile yet bind the wrong
   * views; bind passes them in id order.
   */
  public ItemPressureSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView levelImage, @NonNull BoldTextView contract,
      @NonNull BoldTextView diastole, @NonNull AppCompatTextView pressureInfo,
      @NonNull BoldTextView pressureLevel) {
    this.rootView = rootView;
    this.levelImage = levelImage;
    this.contract = contract;
    this.diastole = diastole;
    this.pressureInfo = pressureInfo;
    this.pressureLevel = pressureLevel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPressureSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPressureSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only sets LayoutParams. addView then attaches the view,
    // and a null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_pressure_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPressureSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the first child not found.
    // cl_item and view_line are checked here even though the binding does not keep them.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ShapeableImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      BoldTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_diastole;
      BoldTextView tvDiastole = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastole == null) {
        break missingId;
      }

      id = R.id.tv_pressure_info;
      AppCompatTextView tvPressureInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureInfo == null) {
        break missingId;
      }

      id = R.id.tv_pressure_leve;
      BoldTextView tvPressureLeve = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureLeve == null) {
        break missingId;
      }

      id = R.id.view_line;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: iv_level becomes levelImage, tv_contract becomes
      // contract, tv_diastole becomes diastole, tv_pressure_info becomes pressureInfo and
      // tv_pressure_leve becomes pressureLevel. The root cast throws ClassCastException for any
      // non-ConstraintLayout root.
      return new ItemPressureSplashBinding((ConstraintLayout) rootView, ivLevel, tvContract,
          tvDiastole, tvPressureInfo, tvPressureLeve);
    }
    // getResourceName turns the failing id into a package:type/entry name, so the message names
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
