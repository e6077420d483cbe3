/*
 * Binds the variant gender-selection layout, which offers female, male and other options, each
 * with a background image and a check view. Both inflate methods end in bind, which checks a fixed
 * list of twenty-two IDs under the root and throws naming the first one absent. Eleven views are
 * kept as fields, and view_ad is wrapped in a nested placeholder binding. The other ten, including
 * the three avatars and the three option labels, are only checked for presence. Unlike the
 * non-variant binding, the female and male labels are not exposed as fields.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;
import com.project.baseres.widget.CommonB11_1;

public final class ActivityGenderSelectVerBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the passed root to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.iv_age_bg.
   */
  @NonNull
  public final AppCompatImageView ageBackground;

  /**
   * Bound from R.id.iv_female_bg. maleBackground and otherBackground follow the same pattern with
   * iv_male_bg and iv_other_bg.
   */
  @NonNull
  public final AppCompatImageView femaleBackground;

  @NonNull
  public final AppCompatImageView maleBackground;

  @NonNull
  public final AppCompatImageView otherBackground;

  /**
   * Bound from R.id.iv_select.
   */
  @NonNull
  public final AppCompatImageView selectImage;

  /**
   * Bound from R.id.tv_beborn as a BoldTextView.
   */
  @NonNull
  public final BoldTextView birthText;

  @NonNull
  public final AppCompatTextView okText;

  @NonNull
  public final AppCompatTextView skipText;

  /**
   * Nested binding over the view at R.id.view_ad.
   */
  @NonNull
  public final LayoutNative7PlaceholderBinding adBinding;

  /**
   * Views at view_female_check, view_male_check and view_other_check, each looked up as
   * CommonB11_1. bind requires all three.
   */
  @NonNull
  public final CommonB11_1 femaleCheck;

  @NonNull
  public final CommonB11_1 maleCheck;

  @NonNull
  public final CommonB11_1 otherCheck;

  /**
   * Arguments are positional, and five AppCompatImageView parameters sit in a row. Swapping two of
   * them still compiles but binds the wrong view to a field. No check is made here.
   */
  public ActivityGenderSelectVerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ageBackground, @NonNull AppCompatImageView femaleBackground,
      @NonNull AppCompatImageView maleBackground, @NonNull AppCompatImageView otherBackground,
      @NonNull AppCompatImageView selectImage, @NonNull BoldTextView birthText,
      @NonNull AppCompatTextView okText, @NonNull AppCompatTextView skipText,
      @NonNull LayoutNative7PlaceholderBinding adBinding, @NonNull CommonB11_1 femaleCheck,
      @NonNull CommonB11_1 maleCheck, @NonNull CommonB11_1 otherCheck) {
    this.rootView = rootView;
    this.ageBackground = ageBackground;
    this.femaleBackground = femaleBackground;
    this.maleBackground = maleBackground;
    this.otherBackground = otherBackground;
    this.selectImage = selectImage;
    this.birthText = birthText;
    this.okText = okText;
    this.skipText = skipText;
    this.adBinding = adBinding;
    this.femaleCheck = femaleCheck;
    this.maleCheck = maleCheck;
    this.otherCheck = otherCheck;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderSelectVerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSelectVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent serves only to give the root layout params. The add is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_gender_select_ver, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    // Lookups run after any attach, so a failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGenderSelectVerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id always holds the ID of the lookup in progress, so a break from any step below reports
      // that step's ID.
      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_age_bg;
      AppCompatImageView ageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ageBackground == null) {
        break missingId;
      }

      id = R.id.iv_avatar_female;
      // The three avatar images are checked for presence but not kept.
      AppCompatImageView ivAvatarFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFemale == null) {
        break missingId;
      }

      id = R.id.iv_avatar_male;
      AppCompatImageView ivAvatarMale = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMale == null) {
        break missingId;
      }

      id = R.id.iv_avatar_other;
      AppCompatImageView ivAvatarOther = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarOther == null) {
        break missingId;
      }

      id = R.id.iv_female_bg;
      AppCompatImageView femaleBackground = ViewBindings.findChildViewById(rootView, id);
      if (femaleBackground == null) {
        break missingId;
      }

      id = R.id.iv_male_bg;
      AppCompatImageView maleBackground = ViewBindings.findChildViewById(rootView, id);
      if (maleBackground == null) {
        break missingId;
      }

      id = R.id.iv_other_bg;
      AppCompatImageView otherBackground = ViewBindings.findChildViewById(rootView, id);
      if (otherBackground == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tv_1;
      BoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_beborn;
      BoldTextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_female;
      // The three option labels at tv_female, tv_male and tv_other are also checked only for
      // presence.
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The placeholder is bound before the three check views are looked up. A failure inside that
      // nested bind is therefore raised before a missing check view could be reported.
      LayoutNative7PlaceholderBinding adBinding = LayoutNative7PlaceholderBinding.bind(viewAd);

      // The check views come last in the lookup order, so they are reported only when every
      // earlier ID is present.
      id = R.id.view_female_check;
      CommonB11_1 femaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheck == null) {
        break missingId;
      }

      id = R.id.view_male_check;
      CommonB11_1 maleCheck = ViewBindings.findChildViewById(rootView, id);
      if (maleCheck == null) {
        break missingId;
      }

      id = R.id.view_other_check;
      CommonB11_1 otherCheck = ViewBindings.findChildViewById(rootView, id);
      if (otherCheck == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups and the nested bind succeeded. The root is cast
      // to ConstraintLayout.
      return new ActivityGenderSelectVerBinding((ConstraintLayout) rootView, ageBackground,
          femaleBackground, maleBackground, otherBackground, selectImage, birthText, okText,
          skipText, adBinding, femaleCheck, maleCheck, otherCheck);
    }
    // Reached only via a break. For example, with view_other_check absent, id is
    // R.id.view_other_check and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
