/*
 * Binds the dialog_common_bottom_menu layout, whose FrameLayout root must contain a LinearLayout
 * with ID lly_menu. The binding exposes only the root. bind looks up lly_menu and throws a
 * NullPointerException naming it when it is absent.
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

public final class DialogCommonBottomMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogCommonBottomMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llyMenu) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the FrameLayout root, not parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      // Reached only when lly_menu was found; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new DialogCommonBottomMenuBinding((FrameLayout) rootView, llyMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
