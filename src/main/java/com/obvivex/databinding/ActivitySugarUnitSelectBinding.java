/*
 * Holds typed references to the views of the activity_sugar_unit_select layout, so callers reach
 * them through fields instead of id lookups. Callers get an instance from inflate, which inflates
 * the layout and passes the root to bind, or by calling bind on a view that is already inflated.
 * bind resolves every required id in a fixed order and builds the instance only when all are
 * found; otherwise it throws and names the missing id. The included view_ad subtree is exposed as
 * a nested LayoutNative7PlaceholderBinding, not as a raw view.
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
import com.project.baseres.widget.CommonB11_1;

public final class ActivitySugarUnitSelectBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMg;

  @NonNull
  public final AppCompatImageView ivMm;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final CommonB11_1 switchMg;

  @NonNull
  public final CommonB11_1 switchMm;

  @NonNull
  public final AppCompatTextView tvMg;

  @NonNull
  public final AppCompatTextView tvMm;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Binding of the included subtree, built by passing the view found under view_ad to
   * LayoutNative7PlaceholderBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final LayoutNative7PlaceholderBinding viewAd;

  /**
   * Only stores the arguments; the missing-view check lives in bind, so building an instance here
   * directly skips it.
   */
  public ActivitySugarUnitSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMg, @NonNull AppCompatImageView ivMm,
      @NonNull AppCompatImageView ivSelect, @NonNull CommonB11_1 switchMg,
      @NonNull CommonB11_1 switchMm, @NonNull AppCompatTextView tvMg,
      @NonNull AppCompatTextView tvMm, @NonNull AppCompatTextView tvNext,
      @NonNull LayoutNative7PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.ivMg = ivMg;
    this.ivMm = ivMm;
    this.ivSelect = ivSelect;
    this.switchMg = switchMg;
    this.switchMm = switchMm;
    this.tvMg = tvMg;
    this.tvMm = tvMm;
    this.tvNext = tvNext;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySugarUnitSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySugarUnitSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attaching is left to the
    // explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sugar_unit_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id fails with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySugarUnitSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing
    // resource, which skips the return; the first absent id in this order is the one reported.
    missingId: {
      id = R.id.iv_mg;
      AppCompatImageView ivMg = ViewBindings.findChildViewById(rootView, id);
      if (ivMg == null) {
        break missingId;
      }

      id = R.id.iv_mm;
      AppCompatImageView ivMm = ViewBindings.findChildViewById(rootView, id);
      if (ivMm == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.switch_mg;
      CommonB11_1 switchMg = ViewBindings.findChildViewById(rootView, id);
      if (switchMg == null) {
        break missingId;
      }

      id = R.id.switch_mm;
      CommonB11_1 switchMm = ViewBindings.findChildViewById(rootView, id);
      if (switchMm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_mg;
      AppCompatTextView tvMg = ViewBindings.findChildViewById(rootView, id);
      if (tvMg == null) {
        break missingId;
      }

      id = R.id.tv_mm;
      AppCompatTextView tvMm = ViewBindings.findChildViewById(rootView, id);
      if (tvMm == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The nested binding is built only after view_ad is found, so a null view never reaches
      // LayoutNative7PlaceholderBinding.bind.
      LayoutNative7PlaceholderBinding binding_viewAd = LayoutNative7PlaceholderBinding.bind(viewAd);

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new ActivitySugarUnitSelectBinding((ConstraintLayout) rootView, ivMg, ivMm, ivSelect,
          switchMg, switchMm, tvMg, tvMm, tvNext, binding_viewAd);
    }
    // Reached only through a break: if iv_select is absent, iv_mg and iv_mm pass, id holds
    // R.id.iv_select, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
