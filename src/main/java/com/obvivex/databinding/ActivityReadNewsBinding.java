/*
 * Exposes the read-news screen's root, a RecyclerView, a constraint Group and a bold text view as
 * final fields. inflate builds the layout and defers to bind. bind checks four child IDs in a
 * fixed order and either constructs the binding or throws, naming the first missing ID. bind also
 * requires the empty-state image, but no field keeps it.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityReadNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * groupEmpty is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references and one call can show or hide that set together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view with ID tv_view, not from an ID that matches the field name.
   */
  @NonNull
  public final BoldTextView boldTextView;

  public ActivityReadNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull RecyclerView recyclerView,
      @NonNull BoldTextView boldTextView) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.recyclerView = recyclerView;
    this.boldTextView = boldTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_read_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of the checks decides which ID is reported: if group_empty and recycler_view are
      // both absent, the message names group_empty.
      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_view;
      BoldTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The fourth argument is the tv_view lookup, which is stored in boldTextView. The root must
      // be a ConstraintLayout for the cast to succeed.
      return new ActivityReadNewsBinding((ConstraintLayout) rootView, groupEmpty, recyclerView,
          tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
