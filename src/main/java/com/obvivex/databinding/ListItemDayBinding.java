/*
 * Binds the list_item_day layout: a LinearLayout row containing item_day and item_week TextViews
 * and an item_point View. Both inflate overloads create the row and pass it to bind. bind demands
 * all three children in that order and keeps only itemPoint as a field besides the root. If any
 * child is absent, it throws a NullPointerException naming the first missing id.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ListItemDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as a plain View because bind looks it up without a narrower class, so any View subclass
   * under item_point binds.
   */
  @NonNull
  public final View itemPoint;

  public ListItemDayBinding(@NonNull LinearLayout root, @NonNull View itemPoint) {
    this.root = root;
    this.itemPoint = itemPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so its layout attributes are not resolved and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.list_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingView: {
      // item_day and item_week are checked for presence only; a missing one aborts binding
      // although neither is stored.
      id = R.id.item_day;
      TextView itemDay = ViewBindings.findChildViewById(rootView, id);
      if (itemDay == null) {
        break missingView;
      }

      id = R.id.item_point;
      View itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingView;
      }

      id = R.id.item_week;
      TextView itemWeek = ViewBindings.findChildViewById(rootView, id);
      if (itemWeek == null) {
        break missingView;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ListItemDayBinding((LinearLayout) rootView, itemPoint);
    }
    // Converts the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
