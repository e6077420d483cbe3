/*
 * Binds the views of the function-selection layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be called directly
 * on a root inflated elsewhere. bind walks a fixed list of IDs under the root and stops at the
 * first one absent. If all are present, it builds the binding from the root, the five views it
 * keeps and a nested binding for the ad placeholder. The remaining views are checked for presence
 * but not stored.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityFunctionSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.iv_heart. pressureImage and sugarImage below come from iv_pressure and
   * iv_sugar the same way.
   */
  @NonNull
  public final AppCompatImageView heartImage;

  @NonNull
  public final AppCompatImageView pressureImage;

  @NonNull
  public final AppCompatImageView sugarImage;

  @NonNull
  public final TextView skipText;

  /**
   * Bound from R.id.tv_title, looked up as a BoldTextView.
   */
  @NonNull
  public final BoldTextView titleText;

  /**
   * Holds the nested binding built over the view at R.id.view_ad rather than that view itself, so
   * the placeholder's children are reached through it.
   */
  @NonNull
  public final LayoutNative11PlaceholderBinding adBinding;

  /**
   * Stores the given views as they are, with no lookup or check. bind is the path that verifies
   * them against the layout.
   */
  public ActivityFunctionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView heartImage, @NonNull AppCompatImageView pressureImage,
      @NonNull AppCompatImageView sugarImage, @NonNull TextView skipText,
      @NonNull BoldTextView titleText, @NonNull LayoutNative11PlaceholderBinding adBinding) {
    this.rootView = rootView;
    this.heartImage = heartImage;
    this.pressureImage = pressureImage;
    this.sugarImage = sugarImage;
    this.skipText = skipText;
    this.titleText = titleText;
    this.adBinding = adBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root therefore gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Any add happens separately below.
    View root = inflater.inflate(R.layout.activity_function_select, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but this call needs it non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block it still holds the ID
      // that was not found.
      id = R.id.iv_heart;
      AppCompatImageView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.iv_heart_icon;
      // This view and the other right-hand images, icons and description texts are looked up only
      // to confirm they exist. They are not kept in the binding.
      AppCompatImageView ivHeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartIcon == null) {
        break missingId;
      }

      id = R.id.iv_heart_right;
      AppCompatImageView ivHeartRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRight == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_pressure;
      AppCompatImageView pressureImage = ViewBindings.findChildViewById(rootView, id);
      if (pressureImage == null) {
        break missingId;
      }

      id = R.id.iv_pressure_icon;
      AppCompatImageView ivPressureIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureIcon == null) {
        break missingId;
      }

      id = R.id.iv_pressure_right;
      AppCompatImageView ivPressureRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPressureRight == null) {
        break missingId;
      }

      id = R.id.iv_sugar;
      AppCompatImageView sugarImage = ViewBindings.findChildViewById(rootView, id);
      if (sugarImage == null) {
        break missingId;
      }

      id = R.id.iv_sugar_icon;
      AppCompatImageView ivSugarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSugarIcon == null) {
        break missingId;
      }

      id = R.id.iv_sugar_right;
      AppCompatImageView ivSugarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSugarRight == null) {
        break missingId;
      }

      id = R.id.tv_heart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tv_heart_desc;
      TextView tvHeartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartDesc == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_pressure_desc;
      TextView tvPressureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureDesc == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.tv_sugar;
      TextView tvSugar = ViewBindings.findChildViewById(rootView, id);
      if (tvSugar == null) {
        break missingId;
      }

      id = R.id.tv_sugar_desc;
      TextView tvSugarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSugarDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The placeholder is bound through its own bind, which applies its own checks. Only the
      // presence of view_ad itself is checked here.
      LayoutNative11PlaceholderBinding adBinding = LayoutNative11PlaceholderBinding.bind(viewAd);

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout and passed
      // with the kept views.
      return new ActivityFunctionSelectBinding((ConstraintLayout) rootView, heartImage,
          pressureImage, sugarImage, skipText, titleText, adBinding);
    }
    // Reached only through a break, with id still set to the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name, for example the name of R.id.tv_skip, so the
    // failing ID is readable in the crash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
