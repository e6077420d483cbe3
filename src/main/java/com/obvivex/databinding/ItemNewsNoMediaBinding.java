/*
 * Inflates or wraps the item_news_no_media layout and checks that six child views exist before
 * returning a binding that keeps only the root ConstraintLayout. Both inflate overloads end in
 * bind, so the check runs however the binding is created. A missing child fails at once with its
 * resource name rather than as a null later on.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class ItemNewsNoMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemNewsNoMediaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsNoMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build LayoutParams, so the
    // layout_* attributes on the layout's root are not applied until some caller adds the view to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsNoMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the parent is used only to create matching LayoutParams.
    // Attaching happens in the next step, which needs a non-null parent whenever attachToParent is
    // true; otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_news_no_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsNoMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before it tests, so when a check breaks out, id still holds the first
    // absent view's id, and the code after the block reports exactly that view.
    missingId: {
      id = R.id.iv_content_bg;
      AppCompatImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.iv_media_source;
      ShapeableImageView ivMediaSource = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaSource == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_media_source;
      AppCompatTextView tvMediaSource = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The found children are only checked, not kept. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemNewsNoMediaBinding((ConstraintLayout) rootView);
    }
    // getResourceName returns the full package:type/entry name, so a layout missing only tv_title
    // produces a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
