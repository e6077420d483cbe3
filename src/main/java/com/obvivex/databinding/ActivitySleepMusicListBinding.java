package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.appsinnova.android.bloodpressure.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the sleep music list, a tab indicator over a ViewPager2.
 */
public final class ActivitySleepMusicListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * MagicIndicator comes from a third-party indicator library; it is found by id like any other
   * view.
   */
  @NonNull
  public final MagicIndicator topBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivitySleepMusicListBinding(@NonNull LinearLayout root,
      @NonNull MagicIndicator topBar, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Binds the given {@code View} to the corresponding {@link ActivitySleepMusicListBinding} instance.
   * @param rootView The root view to bind the binder to. Cannot be {@code null}.
   * @return A new binder object corresponding to the given view.
   */
  @NonNull
  public static ActivitySleepMusicListBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, so when several views are missing only the first one is
    // reported.
    int id;
    missingId: {
      id = R.id.top_bar;
      MagicIndicator topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The field name viewPager maps to layout id vp; renaming one does not rename the other.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivitySleepMusicListBinding((LinearLayout) rootView, topBar, vp);
    }
    // getResourceName throws NotFoundException if the id is not in the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout with the {@link LayoutInflater} provided, without a parent.
   */
  @NonNull
  public static ActivitySleepMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with the {@link LayoutInflater} provided.
   * If {@code attachToParent} is true, then the layout will also be added to
   * {@code viewGroup} as its direct parent.
   */
  @NonNull
  public static ActivitySleepMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflated without attaching so layout params come from viewGroup when one is given.
    View root = inflater.inflate(R.layout.activity_sleep_music_list, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return ActivitySleepMusicListBinding.bind(root);
  }
}
