/*
 * Holds typed, final references to the views of the activity_main layout, so callers need not look
 * each one up. Either inflate overload creates the layout and hands its root to bind, or a caller
 * can pass an already inflated root straight to bind. bind looks up seven child views by id in a
 * fixed order. It either builds the binding from all of them or throws, naming the first id it
 * could not find; the fields then stay fixed for the binding's life.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivex.ui.view.MeasureAddView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned unchanged by getRoot; bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final MagicIndicator bottomBar;

  @NonNull
  public final FloatingActionButton ivAdd;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivMainBg;

  @NonNull
  public final ViewPager2 navHostContainer;

  @NonNull
  public final MeasureAddView viewMeasureAdd;

  /**
   * Stores each view as given without checking it; the non-null guarantee comes from bind, which
   * calls this only after every lookup succeeded.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bannerAd,
      @NonNull MagicIndicator bottomBar, @NonNull FloatingActionButton ivAdd,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivMainBg,
      @NonNull ViewPager2 navHostContainer, @NonNull MeasureAddView viewMeasureAdd) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.bottomBar = bottomBar;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivMainBg = ivMainBg;
    this.navHostContainer = navHostContainer;
    this.viewMeasureAdd = viewMeasureAdd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag mean the root gets no layout params from a parent and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that layout params can be built from it, but always inflates unattached;
    // attaching is done just below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, where id still holds
    // the id that failed; for example, if bottom_bar is absent, id is R.id.bottom_bar and the
    // message ends with its resource name.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      MagicIndicator bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.iv_add;
      FloatingActionButton ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_main_bg;
      AppCompatImageView ivMainBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBg == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      ViewPager2 navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.view_measure_add;
      MeasureAddView viewMeasureAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewMeasureAdd == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bannerAd, bottomBar, ivAdd, ivBg,
          ivMainBg, navHostContainer, viewMeasureAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
