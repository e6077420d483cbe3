/*
 * Binds the dialog_location_choose layout: a ConstraintLayout root holding a MaterialCardView
 * close action, two city rows each with a name text and an icon, and a top LinearLayout. bind
 * checks eight ids in a fixed order and throws on the first one that is absent, and the binding it
 * returns exposes only the root. Either inflate overload ends in bind, so inflating a layout that
 * lacks any of the eight views fails right there.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogLocationChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogLocationChooseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterwards keeps root as this layout's
    // ConstraintLayout for bind. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_location_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is action_close, the two city names, the two icons, the two city rows, then top.
    // id ends on whichever lookup failed, for example icon_2 when both names and icon_1 were
    // found.
    missingId: {
      id = R.id.action_close;
      MaterialCardView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.city_name_1;
      TextView cityName1 = ViewBindings.findChildViewById(rootView, id);
      if (cityName1 == null) {
        break missingId;
      }

      id = R.id.city_name_2;
      TextView cityName2 = ViewBindings.findChildViewById(rootView, id);
      if (cityName2 == null) {
        break missingId;
      }

      id = R.id.icon_1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.item_city_1;
      ConstraintLayout itemCity1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCity1 == null) {
        break missingId;
      }

      id = R.id.item_city_2;
      ConstraintLayout itemCity2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCity2 == null) {
        break missingId;
      }

      // This id constant is taken from a library's R class rather than the app's. The lookup
      // matches only if the layout's top view carries that same resource id.
      id = com.appsflyer.R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new DialogLocationChooseBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the package:type/name string for the message. An id missing from the
    // resources would make it throw Resources.NotFoundException instead of building this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
