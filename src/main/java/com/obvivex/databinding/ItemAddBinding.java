/*
 * Binds the item_add layout, whose FrameLayout root is the only view it keeps; bind still requires
 * a LinearLayout with id cl_item beneath that root before it builds the holder.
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

public final class ItemAddBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemAddBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout parameters only; attaching happens via addView when asked.
    View root = inflater.inflate(R.layout.item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block, and the check throws directly. The
    // assignment also casts, so a view that is not a LinearLayout at cl_item throws
    // ClassCastException.
    LinearLayout clItem = ViewBindings.findChildViewById(rootView, R.id.cl_item);
    if (clItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.cl_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAddBinding((FrameLayout) rootView);
  }
}
