/*
 * Builds a binding for the item_news_no_media_result layout by inflating it or by wrapping an
 * existing view. bind confirms that six named children are present and keeps only the root
 * ConstraintLayout. The inflate overloads route through bind, so a layout missing any of those
 * children cannot produce a binding.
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

public final class ItemNewsNoMediaResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemNewsNoMediaResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsNoMediaResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without a parent to turn them into
    // LayoutParams; the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsNoMediaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating: the inflater gets false so the parent only supplies
    // LayoutParams, and addView runs afterwards, which throws a NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_news_no_media_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsNoMediaResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in a fixed order and stop at the first null, so a root lacking both
    // tv_content and tv_title is reported as missing tv_content.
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

      // Only the root is stored; the six lookups serve as a presence check. A root of any other
      // view type fails the cast with ClassCastException.
      return new ItemNewsNoMediaResultBinding((ConstraintLayout) rootView);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
