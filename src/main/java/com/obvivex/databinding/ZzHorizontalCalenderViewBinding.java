/*
 * Inflates zz_horizontal_calender_view and binds only its LinearLayout root. bind still requires
 * the iv_left and iv_right images, the rv RecyclerView and the tv_month_year TextView, checked in
 * that order. A layout without one of them fails with a NullPointerException naming the first
 * missing ID. None of those children are stored on the binding.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ZzHorizontalCalenderViewBinding implements ViewBinding {
  /**
   * The only view reference kept; the children checked in bind are not stored.
   */
  @NonNull
  public final LinearLayout root;

  public ZzHorizontalCalenderViewBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ZzHorizontalCalenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand; attachToParent true with a null parent throws on
   * addView.
   */
  @NonNull
  public static ZzHorizontalCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zz_horizontal_calender_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZzHorizontalCalenderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_month_year;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      // All four presence checks passed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ZzHorizontalCalenderViewBinding((LinearLayout) rootView);
    }
    // id holds whichever lookup broke out of the block. For example, it is R.id.rv when only rv is
    // absent, since iv_left and iv_right were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
