/*
 * Wraps the item_science_detail_link layout in a ViewBinding that keeps only the ConstraintLayout
 * root. Both inflate overloads end in bind, which checks that a tv_link view exists below the root
 * before wrapping it. The text view found there is used only for that check and is not stored.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ItemScienceDetailLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemScienceDetailLinkBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScienceDetailLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view gets no layout params from a parent and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScienceDetailLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the inflated root rather than the parent,
    // which is what bind needs. Attaching is done by hand below, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_science_detail_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScienceDetailLinkBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup, so breaking out of the labeled block leaves the ID that
    // was not found. Reaching the return means the check passed.
    missingId: {
      id = R.id.tv_link;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new ItemScienceDetailLinkBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
