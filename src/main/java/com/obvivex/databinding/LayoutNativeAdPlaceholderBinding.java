/*
 * Binds the plain native ad placeholder layout, whose root is a ConstraintLayout, and keeps only
 * that root. bind requires a single descendant, iv_placehholder_bg, and throws a
 * NullPointerException naming it when absent. Both inflate overloads end in bind, and
 * LayoutNative8PlaceholderBinding calls bind directly on a child it has already found.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutNativeAdPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutNativeAdPlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; when attaching, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_native_ad_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives the failing lookup one exit, with id holding the ID that was
    // searched.
    missingId: {
      id = R.id.iv_placehholder_bg;
      ShapeableImageView ivPlacehholderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlacehholderBg == null) {
        break missingId;
      }

      // The cast runs only after the check, so a root that is not a ConstraintLayout but does
      // contain the background view throws ClassCastException.
      return new LayoutNativeAdPlaceholderBinding((ConstraintLayout) rootView);
    }
    // Example: with no iv_placehholder_bg child, the message ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
