/*
 * Binds the views of the city choice layout to typed fields, so callers reach them without their
 * own lookups. Both inflate methods inflate the layout and pass its root to bind. bind looks up
 * the five child views by id and builds the binding with the root cast to ConstraintLayout.
 * Callers then read the public fields or getRoot.
 */
package com.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the weather module's city choice sheet (layout dialog_location_choose): the
 * close button, the two city names and the two rows that pick them.
 */
public final class DialogLocationChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView actionClose;

  @NonNull
  public final ConstraintLayout itemCity1;

  @NonNull
  public final ConstraintLayout itemCity2;

  @NonNull
  public final TextView textCity1;

  @NonNull
  public final TextView textCity2;

  private DialogLocationChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView actionClose, @NonNull ConstraintLayout itemCity1,
      @NonNull ConstraintLayout itemCity2, @NonNull TextView textCity1,
      @NonNull TextView textCity2) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.itemCity1 = itemCity1;
    this.itemCity2 = itemCity2;
    this.textCity1 = textCity1;
    this.textCity2 = textCity2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand; attachToParent true needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_location_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the throw below can name that view.
    missingId: {
      id = R.id.action_close;
      MaterialCardView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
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

      id = R.id.city_name_1;
      TextView textCity1 = ViewBindings.findChildViewById(rootView, id);
      if (textCity1 == null) {
        break missingId;
      }

      id = R.id.city_name_2;
      TextView textCity2 = ViewBindings.findChildViewById(rootView, id);
      if (textCity2 == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views; the root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new DialogLocationChooseBinding((ConstraintLayout) rootView, actionClose, itemCity1,
          itemCity2, textCity1, textCity2);
    }
    // getResourceName gives the full name of the id, for example "package:id/item_city_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
