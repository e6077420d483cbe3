/*
 * Binds the activity_heart_rate_record_details layout under a ConstraintLayout root: a banner
 * container, the heart-rate value text, a save text view, a bottom background view and a
 * MeasureAttrView. inflate produces the view tree, and bind checks eight children by id in order
 * and keeps five of them. The first missing child aborts bind with a NullPointerException naming
 * its resource. getRoot hands back the root for the caller to display.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.view.MeasureAttrView;
import com.project.baseres.widget.BoldTextView;

public final class ActivityHeartRateRecordDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Container found under banner_ad. Because the lookup's result is assigned to a RelativeLayout
   * variable, a layout that gives this id to another view type fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final BoldTextView tvHeartRateValue;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final MeasureAttrView viewAttr;

  /**
   * Takes the five kept views as found by bind; the views checked only for presence are not passed
   * in.
   */
  public ActivityHeartRateRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull BoldTextView tvHeartRateValue,
      @NonNull AppCompatTextView tvSave, @NonNull View vBottomBg,
      @NonNull MeasureAttrView viewAttr) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.tvHeartRateValue = tvHeartRateValue;
    this.tvSave = tvSave;
    this.vBottomBg = vBottomBg;
    this.viewAttr = viewAttr;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root; attaching
    // happens below only when requested, with a non-null parent.
    View root = inflater.inflate(R.layout.activity_heart_rate_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateRecordDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // iv_heart, scroll_view and tv_heart_rate_unit are checked only for presence; bind fails
      // without them but keeps no reference.
      id = R.id.iv_heart;
      AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_unit;
      BoldTextView tvHeartRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_value;
      BoldTextView tvHeartRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateValue == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.v_bottom_bg;
      View vBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBg == null) {
        break missingId;
      }

      id = R.id.view_attr;
      MeasureAttrView viewAttr = ViewBindings.findChildViewById(rootView, id);
      if (viewAttr == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityHeartRateRecordDetailsBinding((ConstraintLayout) rootView, bannerAd,
          tvHeartRateValue, tvSave, vBottomBg, viewAttr);
    }
    // For a layout lacking tv_save, id still holds that id here, and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
