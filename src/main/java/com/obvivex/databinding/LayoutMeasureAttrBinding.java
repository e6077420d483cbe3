/*
 * Holds typed, final references to the two image views and four BoldTextView children of one
 * inflated layout. The inflate overloads create the tree from the layout resource and give its
 * root to bind. bind looks up each child id in turn and throws a NullPointerException naming the
 * first one absent; otherwise it casts the root to ConstraintLayout and builds the binding.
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
import com.project.baseres.widget.BoldTextView;

public final class LayoutMeasureAttrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusLine;

  @NonNull
  public final ImageView ivTimeLine;

  @NonNull
  public final BoldTextView tvAge;

  @NonNull
  public final BoldTextView tvGender;

  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final BoldTextView tvTime;

  /**
   * Assigns the views without checks; bind calls it only after all six lookups returned non-null
   * views.
   */
  public LayoutMeasureAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusLine, @NonNull ImageView ivTimeLine, @NonNull BoldTextView tvAge,
      @NonNull BoldTextView tvGender, @NonNull BoldTextView tvStatus, @NonNull BoldTextView tvTime) {
    this.rootView = rootView;
    this.ivStatusLine = ivStatusLine;
    this.ivTimeLine = ivTimeLine;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeasureAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeasureAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so inflate returns the new root itself; addView then attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_measure_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeasureAttrBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out and report its id.
    int id;
    // id is set before every lookup, so after a break it holds the failing id: a layout lacking
    // tv_gender passes the first three lookups and reports tv_gender.
    missingId: {
      id = R.id.iv_status_line;
      ImageView ivStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLine == null) {
        break missingId;
      }

      id = R.id.iv_time_line;
      ImageView ivTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_age;
      BoldTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      BoldTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after the
      // lookups pass.
      return new LayoutMeasureAttrBinding((ConstraintLayout) rootView, ivStatusLine, ivTimeLine,
          tvAge, tvGender, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
