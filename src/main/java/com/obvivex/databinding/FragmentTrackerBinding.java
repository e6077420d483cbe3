/*
 * Binds the fragment_tracker layout: a ConstraintLayout root holding a custom MainTopView, a
 * MagicIndicator, a ViewPager2 and an ImageView. inflate produces the tree and passes its root to
 * bind. bind looks up the four children by id and constructs the holder only if every one exists,
 * throwing with the absent id's name otherwise.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.view.MainTopView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTrackerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainTopView layoutMainTop;

  @NonNull
  public final MagicIndicator viewIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView viewTop;

  public FragmentTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainTopView layoutMainTop, @NonNull MagicIndicator viewIndicator,
      @NonNull ViewPager2 viewPager, @NonNull ImageView viewTop) {
    this.rootView = rootView;
    this.layoutMainTop = layoutMainTop;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated root itself; attaching, when
    // requested, happens next via addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each null lookup breaks out to the throw. For example, if only view_pager is missing,
    // layout_main_top and view_indicator pass and id is left at R.id.view_pager.
    missingId: {
      id = R.id.layout_main_top;
      MainTopView layoutMainTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTop == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      MagicIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      ImageView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a root of another class fails with ClassCastException
      // even when all four children are present.
      return new FragmentTrackerBinding((ConstraintLayout) rootView, layoutMainTop, viewIndicator,
          viewPager, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
