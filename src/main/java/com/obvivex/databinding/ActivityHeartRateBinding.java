/*
 * Holds typed references to the views of the activity_heart_rate layout so callers can reach them
 * without repeated lookups. Both inflate overloads turn the layout into a view tree and pass its
 * root to bind. bind finds each required child by id and throws a NullPointerException naming the
 * first id it cannot find; otherwise it builds the holder, whose fields never change after
 * construction. getRoot returns the ConstraintLayout root, which the caller shows or adds to a
 * parent.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.widget.GradientRoundProgress;
import com.project.baseres.widget.BoldTextView;

public final class ActivityHeartRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * View found under the id anim_ripple; the field name and the id differ.
   */
  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final FrameLayout cameraLayoutArea;

  @NonNull
  public final CardView cardHow;

  @NonNull
  public final View faceRegion;

  @NonNull
  public final FrameLayout flyClose;

  @NonNull
  public final FrameLayout flyHeartRatePre;

  @NonNull
  public final GradientRoundProgress progressBar;

  @NonNull
  public final AppCompatTextView tvBmpInfo;

  @NonNull
  public final AppCompatTextView tvFingerTip;

  /**
   * Stores the views as given and does no lookup or checking of its own, so bind is the path that
   * makes sure every reference comes from one inflated tree.
   */
  public ActivityHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView anim, @NonNull FrameLayout cameraLayoutArea,
      @NonNull CardView cardHow, @NonNull View faceRegion, @NonNull FrameLayout flyClose,
      @NonNull FrameLayout flyHeartRatePre, @NonNull GradientRoundProgress progressBar,
      @NonNull AppCompatTextView tvBmpInfo, @NonNull AppCompatTextView tvFingerTip) {
    this.rootView = rootView;
    this.anim = anim;
    this.cameraLayoutArea = cameraLayoutArea;
    this.cardHow = cardHow;
    this.faceRegion = faceRegion;
    this.flyClose = flyClose;
    this.flyHeartRatePre = flyHeartRatePre;
    this.progressBar = progressBar;
    this.tvBmpInfo = tvBmpInfo;
    this.tvFingerTip = tvFingerTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is always
    // the layout root that bind needs rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it holds the first missing id in the order checked here.
    missingId: {
      id = R.id.anim_ripple;
      LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.camera_layout_area;
      FrameLayout cameraLayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayoutArea == null) {
        break missingId;
      }

      id = R.id.card_how;
      CardView cardHow = ViewBindings.findChildViewById(rootView, id);
      if (cardHow == null) {
        break missingId;
      }

      id = R.id.face_region;
      View faceRegion = ViewBindings.findChildViewById(rootView, id);
      if (faceRegion == null) {
        break missingId;
      }

      id = R.id.fly_close;
      FrameLayout flyClose = ViewBindings.findChildViewById(rootView, id);
      if (flyClose == null) {
        break missingId;
      }

      id = R.id.fly_heart_rate_pre;
      FrameLayout flyHeartRatePre = ViewBindings.findChildViewById(rootView, id);
      if (flyHeartRatePre == null) {
        break missingId;
      }

      // This view, and those under ll_bmp_infp, tv_bmp_unit and tv_measuring_tip, must exist for
      // bind to succeed, but the binding keeps no field for them.
      id = R.id.iv_heart_rate_pre;
      AppCompatImageView ivHeartRatePre = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRatePre == null) {
        break missingId;
      }

      id = R.id.ll_bmp_infp;
      ConstraintLayout llBmpInfp = ViewBindings.findChildViewById(rootView, id);
      if (llBmpInfp == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GradientRoundProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_bmp_info;
      AppCompatTextView tvBmpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBmpInfo == null) {
        break missingId;
      }

      id = R.id.tv_bmp_unit;
      BoldTextView tvBmpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBmpUnit == null) {
        break missingId;
      }

      id = R.id.tv_finger_tip;
      AppCompatTextView tvFingerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerTip == null) {
        break missingId;
      }

      id = R.id.tv_measuring_tip;
      BoldTextView tvMeasuringTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasuringTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityHeartRateBinding((ConstraintLayout) rootView, anim, cameraLayoutArea,
          cardHow, faceRegion, flyClose, flyHeartRatePre, progressBar, tvBmpInfo, tvFingerTip);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message; for
    // example, a layout lacking card_how fails with that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
