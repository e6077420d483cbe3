/*
 * Holds typed references to the views of the fragment_heart_rate_main layout so callers reach them
 * without their own id lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind checks each required id in a fixed order, binds the included no-data layout through
 * that layout's own binding class, and then calls the constructor with what it found. The first id
 * that is not found stops the lookups and is reported by resource name in a NullPointerException,
 * so an instance is built only when every required view was found.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.view.MainTopView;
import com.project.baseres.widget.BoldTextView;

public final class FragmentHeartRateMainBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it receives to ConstraintLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeart;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivScanAnim;

  @NonNull
  public final MainTopView layoutMainTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView tvTip;

  @NonNull
  public final View viewBottomSpace;

  @NonNull
  public final View viewHeight;

  /**
   * The no-data area is a binding object rather than a bare View, so its own children are reached
   * through this field.
   */
  @NonNull
  public final ItemHeartRateRecordNoDataBinding viewLastNoData;

  public FragmentHeartRateMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeart, @NonNull AppCompatImageView ivScan,
      @NonNull AppCompatImageView ivScanAnim, @NonNull MainTopView layoutMainTop,
      @NonNull RecyclerView recyclerView, @NonNull BoldTextView tvTip,
      @NonNull View viewBottomSpace, @NonNull View viewHeight,
      @NonNull ItemHeartRateRecordNoDataBinding viewLastNoData) {
    this.rootView = rootView;
    this.clHeart = clHeart;
    this.ivScan = ivScan;
    this.ivScanAnim = ivScanAnim;
    this.layoutMainTop = layoutMainTop;
    this.recyclerView = recyclerView;
    this.tvTip = tvTip;
    this.viewBottomSpace = viewBottomSpace;
    this.viewHeight = viewHeight;
    this.viewLastNoData = viewLastNoData;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes get no container to build layout params
   * from, and the view is left unattached.
   */
  @NonNull
  public static FragmentHeartRateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params, and the
    // explicit addView below does the attaching, so the inflated root itself, not the parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.fragment_heart_rate_main, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_heart;
      // findChildViewById looks only at views below rootView, so the root itself never matches any
      // of these ids.
      ConstraintLayout clHeart = ViewBindings.findChildViewById(rootView, id);
      if (clHeart == null) {
        break missingId;
      }

      // This view is checked like the ones that get fields: without iv_heart, bind stops here and
      // reports that name.
      id = R.id.iv_heart;
      AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_anim;
      AppCompatImageView ivScanAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivScanAnim == null) {
        break missingId;
      }

      id = R.id.layout_main_top;
      MainTopView layoutMainTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_start;
      BoldTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      BoldTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_bottom_space;
      View viewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      id = R.id.view_height;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.view_last_no_data;
      View viewLastNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewLastNoData == null) {
        break missingId;
      }
      // Runs only after the included root is known to be non-null, and hands that root to the
      // included layout's own binding class.
      ItemHeartRateRecordNoDataBinding binding_viewLastNoData = ItemHeartRateRecordNoDataBinding.bind(viewLastNoData);

      // Reached only when all twelve lookups succeed; the cast runs after every id check, so a
      // missing view is reported before a wrong root type would be.
      return new FragmentHeartRateMainBinding((ConstraintLayout) rootView, clHeart, ivScan,
          ivScanAnim, layoutMainTop, recyclerView, tvTip, viewBottomSpace, viewHeight,
          binding_viewLastNoData);
    }
    // Example: if cl_heart is found but iv_heart is not, id still holds R.id.iv_heart when the
    // block is left, so the message names iv_heart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
