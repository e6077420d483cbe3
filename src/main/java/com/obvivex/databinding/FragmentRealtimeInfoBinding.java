/*
 * Binds the fragment_realtime_info layout, whose ConstraintLayout root holds a FrameLayout, two
 * constraint Groups, a Lottie animation view, a ViewPager2 and a MagicIndicator. inflate hands the
 * new root to bind, which checks each required id in turn and builds the holder only when all are
 * present. Otherwise it throws, naming the first absent id.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRealtimeInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Group is a ConstraintLayout helper, so these fields reference helpers whose visibility
   * settings apply to the views they list in the layout rather than to a view of their own.
   */
  @NonNull
  public final Group groupCommon;

  @NonNull
  public final Group groupView;

  /**
   * Typed as LottieAnimationView, so the id must belong to that class; a plain ImageView there
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivAd;

  @NonNull
  public final ViewPager2 navHostContainer;

  @NonNull
  public final MagicIndicator topBar;

  public FragmentRealtimeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Group groupCommon, @NonNull Group groupView,
      @NonNull LottieAnimationView ivAd, @NonNull ViewPager2 navHostContainer,
      @NonNull MagicIndicator topBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.groupCommon = groupCommon;
    this.groupView = groupView;
    this.ivAd = ivAd;
    this.navHostContainer = navHostContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealtimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealtimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters; addView below attaches when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_realtime_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealtimeInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Seven ids are checked in name order, so with both iv_ad and top_bar missing, only iv_ad is
    // reported.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.group_common;
      Group groupCommon = ViewBindings.findChildViewById(rootView, id);
      if (groupCommon == null) {
        break missingId;
      }

      id = R.id.group_view;
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      LottieAnimationView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      ViewPager2 navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs a ConstraintLayout root.
      return new FragmentRealtimeInfoBinding((ConstraintLayout) rootView, fragmentContainer,
          groupCommon, groupView, ivAd, navHostContainer, topBar);
    }
    // Resolves the failing id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
