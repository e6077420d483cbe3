/*
 * Binds the item_home_heart layout and exposes only its root ConstraintLayout. bind first confirms
 * that four child IDs exist under the root: iv_history, iv_icom, tv_name and tv_tip. It throws a
 * NullPointerException naming the first one absent. The inflate overloads create the view and then
 * pass it through the same check.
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

import com.airbnb.lottie.LottieAnimationView;
import com.appsinnova.android.bloodpressure.R;

public final class ItemHomeHeartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemHomeHeartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; the view is attached separately, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing ID in place. If iv_history is
    // found and iv_icom is not, the message names iv_icom.
    missingId: {
      id = R.id.iv_history;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_icom;
      // In this layout iv_icom is a LottieAnimationView. The assignment casts the lookup result,
      // so a plain image view under this ID throws ClassCastException rather than breaking out as
      // missing.
      LottieAnimationView ivIcom = ViewBindings.findChildViewById(rootView, id);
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

      // Built only when all four lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemHomeHeartBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
