/*
 * Binds the second news-comment user layout, rooted at a ConstraintLayout, and keeps only that
 * root. bind requires ten descendants, the image views iv_1 to iv_5 and the CharAvatarView views
 * tv_1 to tv_5, and checks them in that order. The first missing view is named in a
 * NullPointerException, and both inflate overloads end in bind.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.widget.CharAvatarView;

public final class LayoutNewsCommentUser2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutNewsCommentUser2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsCommentUser2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsCommentUser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; when attachToParent is true, parent must be non-null
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_news_comment_user2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsCommentUser2Binding bind(@NonNull View rootView) {
    // Required child views are checked in order; the first missing one is reported.
    int id;
    // All ten lookups share the one id variable; a failed lookup breaks out with id still set to
    // that view's ID, which the code after the block reports.
    missingId: {
      id = R.id.iv_1;
      // Assigning to ImageView casts the found view, so a view of another type under iv_1 throws
      // ClassCastException instead of being reported as missing.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      // The tv_ IDs must point to CharAvatarView instances; a view of any other type under these
      // IDs fails the cast from the lookup.
      CharAvatarView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      CharAvatarView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      CharAvatarView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      CharAvatarView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      CharAvatarView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // Reached only when all ten views are found, and none of them is stored. The root cast comes
      // last, so a wrong root type is reported only after every child passes.
      return new LayoutNewsCommentUser2Binding((ConstraintLayout) rootView);
    }
    // Example: with iv_1 to iv_5 present and tv_1 absent, id is R.id.tv_1, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
