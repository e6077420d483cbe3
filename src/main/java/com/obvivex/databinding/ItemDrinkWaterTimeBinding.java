/*
 * Binds the item_drink_water_time layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. bind needs switch_view, tv_time and v_div to be present, and keeps the root
 * plus the v_div view as divider. inflate creates the tree and always goes through bind.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ItemDrinkWaterTimeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  /**
   * divider receives the view that bind found under R.id.v_div.
   */
  public ItemDrinkWaterTimeBinding(@NonNull FrameLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrinkWaterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is never touched, because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrinkWaterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // item_drink_water_time must have a FrameLayout root, since bind casts to that type when it
    // returns.
    View root = inflater.inflate(R.layout.item_drink_water_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrinkWaterTimeBinding bind(@NonNull View rootView) {
    // id holds the view checked last, so a missing one can be named in the error.
    int id;
    // If switch_view is missing, the first check already breaks out, so tv_time and v_div are
    // never looked up and the message names switch_view.
    missingId: {
      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_div;
      View vDiv = ViewBindings.findChildViewById(rootView, id);
      if (vDiv == null) {
        break missingId;
      }

      return new ItemDrinkWaterTimeBinding((FrameLayout) rootView, vDiv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
