/*
 * Binds the item_home_pressure layout, exposing only the root ConstraintLayout. bind requires
 * iv_history, iv_icom, tv_name and tv_tip to exist under that root. It stops at the first missing
 * one and throws a NullPointerException with its resource name. The inflate overloads create the
 * view and then run the same checks.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ItemHomePressureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemHomePressureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout parameters; attachToParent true then calls
    // addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePressureBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id holds the ID whose lookup failed. For example, a layout lacking tv_tip
    // passes three lookups and the exception names tv_tip.
    missingId: {
      id = R.id.iv_history;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_icom;
      // Here iv_icom is cast to AppCompatImageView, unlike the heart item where the same ID is a
      // LottieAnimationView. Each binding checks the type its own layout declares.
      AppCompatImageView ivIcom = ViewBindings.findChildViewById(rootView, id);
      if (ivIcom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemHomePressureBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
