/*
 * Holds the root ConstraintLayout of item_science_head after checking that the tree contains a
 * tv_content view. inflate creates the tree and bind validates and wraps it, so every instance
 * built through them has passed that check.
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

public final class ItemScienceHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemScienceHeadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScienceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits a view placed directly as content, since no parent supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScienceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_science_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScienceHeadBinding bind(@NonNull View rootView) {
    int id;
    // A null result from findChildViewById jumps past the return to the throw. tvContent is
    // dropped once it is known to exist.
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemScienceHeadBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so a missing ID surfaces with the same exception type as a
    // null dereference. The message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
