/*
 * Collects typed references to the fragment_main_home layout: two chart containers, a top view, an
 * article list, a scroll container, and five included sections, each exposed through its own
 * binding class. inflate loads the layout and hands the root to bind. bind resolves eleven ids in
 * a fixed order and wraps each included section as soon as its root is found. The first missing id
 * ends the search with a NullPointerException naming it, and a root that is not a ConstraintLayout
 * fails at the final cast.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.view.MainTopView;

public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A plain FrameLayout container for the pressure chart; this binding holds only the container
   * and gives no typed access to its contents.
   */
  @NonNull
  public final FrameLayout itemPressureChart;

  @NonNull
  public final FrameLayout itemSugarChart;

  @NonNull
  public final MainTopView layoutMainTop;

  @NonNull
  public final RecyclerView rvArticle;

  /**
   * The five fields typed as Layout*Binding hold included layouts, so each one's views are reached
   * through that binding rather than through this class.
   */
  @NonNull
  public final LayoutNative2PlaceholderBinding viewAd;

  @NonNull
  public final LayoutMainHeartBinding viewHeart;

  /**
   * The scroll container gets a direct field, while the sections inside it are reached through the
   * included bindings.
   */
  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final LayoutMainStepBinding viewStep;

  @NonNull
  public final LayoutTakeRemind2Binding viewTakeRemind;

  @NonNull
  public final LayoutMainWaterBinding viewWater;

  public FragmentMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemPressureChart, @NonNull FrameLayout itemSugarChart,
      @NonNull MainTopView layoutMainTop, @NonNull RecyclerView rvArticle,
      @NonNull LayoutNative2PlaceholderBinding viewAd, @NonNull LayoutMainHeartBinding viewHeart,
      @NonNull NestedScrollView viewScroll, @NonNull LayoutMainStepBinding viewStep,
      @NonNull LayoutTakeRemind2Binding viewTakeRemind,
      @NonNull LayoutMainWaterBinding viewWater) {
    this.rootView = rootView;
    this.itemPressureChart = itemPressureChart;
    this.itemSugarChart = itemSugarChart;
    this.layoutMainTop = layoutMainTop;
    this.rvArticle = rvArticle;
    this.viewAd = viewAd;
    this.viewHeart = viewHeart;
    this.viewScroll = viewScroll;
    this.viewStep = viewStep;
    this.viewTakeRemind = viewTakeRemind;
    this.viewWater = viewWater;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout root itself; the parent, if
    // any, only provides layout params, and attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches below rootView only, so none of these ids can match the root.
      id = R.id.item_pressure_chart;
      FrameLayout itemPressureChart = ViewBindings.findChildViewById(rootView, id);
      if (itemPressureChart == null) {
        break missingId;
      }

      id = R.id.item_sugar_chart;
      FrameLayout itemSugarChart = ViewBindings.findChildViewById(rootView, id);
      if (itemSugarChart == null) {
        break missingId;
      }

      id = R.id.layout_main_top;
      MainTopView layoutMainTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTop == null) {
        break missingId;
      }

      id = R.id.rv_article;
      RecyclerView rvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      // tv_science_title is required as well: if it is absent, bind stops here with its name, even
      // though the constructor takes no argument for it.
      id = R.id.tv_science_title;
      TextView tvScienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScienceTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Included sections are bound in lookup order, so if view_heart were missing, the ad binding
      // already created here would be dropped when bind throws.
      LayoutNative2PlaceholderBinding binding_viewAd = LayoutNative2PlaceholderBinding.bind(viewAd);

      id = R.id.view_heart;
      View viewHeart = ViewBindings.findChildViewById(rootView, id);
      if (viewHeart == null) {
        break missingId;
      }
      LayoutMainHeartBinding binding_viewHeart = LayoutMainHeartBinding.bind(viewHeart);

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_step;
      View viewStep = ViewBindings.findChildViewById(rootView, id);
      if (viewStep == null) {
        break missingId;
      }
      LayoutMainStepBinding binding_viewStep = LayoutMainStepBinding.bind(viewStep);

      id = R.id.view_take_remind;
      View viewTakeRemind = ViewBindings.findChildViewById(rootView, id);
      if (viewTakeRemind == null) {
        break missingId;
      }
      LayoutTakeRemind2Binding binding_viewTakeRemind = LayoutTakeRemind2Binding.bind(viewTakeRemind);

      id = R.id.view_water;
      View viewWater = ViewBindings.findChildViewById(rootView, id);
      if (viewWater == null) {
        break missingId;
      }
      LayoutMainWaterBinding binding_viewWater = LayoutMainWaterBinding.bind(viewWater);

      // Runs only once all eleven lookups and five included bindings are done; all ten child
      // fields are set from them, and the root cast comes last.
      return new FragmentMainHomeBinding((ConstraintLayout) rootView, itemPressureChart,
          itemSugarChart, layoutMainTop, rvArticle, binding_viewAd, binding_viewHeart, viewScroll,
          binding_viewStep, binding_viewTakeRemind, binding_viewWater);
    }
    // Example: with every id present up to view_step but no view_take_remind, id holds
    // R.id.view_take_remind here, so the message names view_take_remind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
