/*
 * Gives typed access to the dialog_step_target_complete layout. Its views include a
 * StepArcProgressBar from the app's widget package alongside value and unit text pairs for kcal
 * and km. The inflate overloads create the tree and delegate to bind. bind checks fifteen children
 * in a fixed order and throws on the first absent one; otherwise it passes ten views, root
 * included, to the constructor. The fields never change after construction.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.widget.StepArcProgressBar;

public final class DialogStepTargetCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Separate from root even though both are ConstraintLayouts: root is the layout's top view and
   * clContent is its cl_content child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Declared as StepArcProgressBar, so the view under pro_step must be that class or a subclass; a
   * view of another class fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final StepArcProgressBar proStep;

  /**
   * Number and unit are separate views for both kcal and km, so each text is set on its own.
   */
  @NonNull
  public final AppCompatTextView tvKcal;

  @NonNull
  public final AppCompatTextView tvKcalUnit;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvKmUnit;

  @NonNull
  public final AppCompatTextView tvNotNow;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Stores each argument as given, without checks; bind calls it only after every lookup
   * succeeded.
   */
  public DialogStepTargetCompleteBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivClose,
      @NonNull StepArcProgressBar proStep, @NonNull AppCompatTextView tvKcal,
      @NonNull AppCompatTextView tvKcalUnit, @NonNull AppCompatTextView tvKm,
      @NonNull AppCompatTextView tvKmUnit, @NonNull AppCompatTextView tvNotNow,
      @NonNull AppCompatTextView tvShare) {
    this.root = root;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.proStep = proStep;
    this.tvKcal = tvKcal;
    this.tvKcalUnit = tvKcalUnit;
    this.tvKm = tvKm;
    this.tvKmUnit = tvKmUnit;
    this.tvNotNow = tvNotNow;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DialogStepTargetCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepTargetCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but with the parent, so the root gets layout params for
    // that container and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_step_target_complete, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepTargetCompleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // On the first null lookup control jumps past this block with id naming that lookup, so the
    // constructor call at its end runs only when all fifteen views were found.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // iv_logo, iv_qrcode, iv_success_icon, ll_kcal, ll_km and tv_success_title are required by
      // these checks but not kept in fields.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_success_icon;
      AppCompatImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.ll_kcal;
      LinearLayout llKcal = ViewBindings.findChildViewById(rootView, id);
      if (llKcal == null) {
        break missingId;
      }

      id = R.id.ll_km;
      LinearLayout llKm = ViewBindings.findChildViewById(rootView, id);
      if (llKm == null) {
        break missingId;
      }

      id = R.id.pro_step;
      StepArcProgressBar proStep = ViewBindings.findChildViewById(rootView, id);
      if (proStep == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_unit;
      AppCompatTextView tvKcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalUnit == null) {
        break missingId;
      }

      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_km_unit;
      AppCompatTextView tvKmUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKmUnit == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      AppCompatTextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      AppCompatTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is a ConstraintLayout.
      return new DialogStepTargetCompleteBinding((ConstraintLayout) rootView, clContent, ivClose,
          proStep, tvKcal, tvKcalUnit, tvKm, tvKmUnit, tvNotNow, tvShare);
    }
    // Example: if tv_km_unit alone is absent, the eleven earlier lookups pass, id is
    // R.id.tv_km_unit, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
