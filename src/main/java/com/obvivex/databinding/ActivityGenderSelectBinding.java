/*
 * Binds the gender-selection layout's views to typed final fields. Both inflate methods funnel
 * into bind, which walks a fixed list of twelve IDs under the root and throws on the first one
 * absent. Seven of them are kept as fields, and the view at view_ad is wrapped in a nested
 * placeholder binding. The other four (iv_1, tv_1, tv_desc, tv_title) are only checked for
 * presence.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class ActivityGenderSelectBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the passed root to ConstraintLayout, so any other
   * root type fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.iv_age_bg.
   */
  @NonNull
  public final AppCompatImageView ageBackground;

  /**
   * Typed as ShapeableImageView, unlike the other image field, because bind looks up
   * iv_select_gender with that type. A view of another type in the layout would fail with
   * ClassCastException at that assignment.
   */
  @NonNull
  public final ShapeableImageView selectGenderImage;

  /**
   * Bound from R.id.tv_beborn, looked up as a BoldTextView.
   */
  @NonNull
  public final BoldTextView birthText;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final TextView maleText;

  /**
   * okText and skipText are AppCompatTextView, while femaleText and maleText are plain TextView.
   * Each type matches the one bind uses for that ID.
   */
  @NonNull
  public final AppCompatTextView okText;

  @NonNull
  public final AppCompatTextView skipText;

  /**
   * Nested binding built over the view at R.id.view_ad.
   */
  @NonNull
  public final LayoutNative7PlaceholderBinding adBinding;

  public ActivityGenderSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ageBackground,
      @NonNull ShapeableImageView selectGenderImage, @NonNull BoldTextView birthText,
      @NonNull TextView femaleText, @NonNull TextView maleText, @NonNull AppCompatTextView okText,
      @NonNull AppCompatTextView skipText, @NonNull LayoutNative7PlaceholderBinding adBinding) {
    this.rootView = rootView;
    this.ageBackground = ageBackground;
    this.selectGenderImage = selectGenderImage;
    this.birthText = birthText;
    this.femaleText = femaleText;
    this.maleText = maleText;
    this.okText = okText;
    this.skipText = skipText;
    this.adBinding = adBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, which leaves the root detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. The view is never
    // attached here.
    View root = inflater.inflate(R.layout.activity_gender_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before every lookup so that the code after the labelled block knows which ID
      // failed.
      id = R.id.iv_1;
      // Checked only for presence and then dropped, as are tv_1, tv_desc and tv_title below.
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_age_bg;
      AppCompatImageView ageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ageBackground == null) {
        break missingId;
      }

      id = R.id.iv_select_gender;
      ShapeableImageView selectGenderImage = ViewBindings.findChildViewById(rootView, id);
      if (selectGenderImage == null) {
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
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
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
      // The nested bind does its own checks on the placeholder's children. Any failure there
      // surfaces from inside that call rather than through the message below.
      LayoutNative7PlaceholderBinding adBinding = LayoutNative7PlaceholderBinding.bind(viewAd);

      // Only the seven kept views and the nested binding go to the constructor. The root is cast
      // to ConstraintLayout here.
      return new ActivityGenderSelectBinding((ConstraintLayout) rootView, ageBackground,
          selectGenderImage, birthText, femaleText, maleText, okText, skipText, adBinding);
    }
    // For instance, with tv_ok absent, id stays R.id.tv_ok and the message ends with that ID's
    // full resource name, which has the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
