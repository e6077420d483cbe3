/*
 * Binds a FrameLayout-rooted layout that must contain a lly_body LinearLayout, and keeps only the
 * root. Each inflate path ends in bind, which throws with the resource name of lly_body if that
 * view is absent.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class LayoutCommonToolbarPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutCommonToolbarPopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonToolbarPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonToolbarPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; attaching happens below, and only
    // on request.
    View root = inflater.inflate(R.layout.layout_common_toolbar_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonToolbarPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, id is always lly_body when the block is left by a break.
    missingId: {
      id = R.id.lly_body;
      LinearLayout llyBody = ViewBindings.findChildViewById(rootView, id);
      if (llyBody == null) {
        break missingId;
      }

      // Reached only once lly_body was found; the root must be a FrameLayout or the cast throws.
      return new LayoutCommonToolbarPopBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
