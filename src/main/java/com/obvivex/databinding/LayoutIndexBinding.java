/*
 * Wraps an inflated index layout in one object that holds typed references to its children: a
 * LinearLayout root, a CircleScaleView and several text views. Callers either inflate the layout
 * through inflate, which passes the new root to bind, or pass an existing root straight to bind.
 * bind checks every required child before it builds anything. A returned binding therefore never
 * holds a null view, and a layout that lacks an ID fails at once with that ID's resource name.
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
import com.obvivex.ui.widget.CircleScaleView;

public final class LayoutIndexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Taken from the child with ID scale_view, which is the first ID bind checks.
   */
  @NonNull
  public final CircleScaleView scaleView;

  /**
   * allCount comes from tv_all_count, and count1 to count3 and proportion1 to proportion3 come
   * from tv_count1 to tv_count3 and tv_proportion1 to tv_proportion3, each in the same order.
   */
  @NonNull
  public final TextView allCount;

  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView count2;

  @NonNull
  public final TextView count3;

  @NonNull
  public final TextView proportion1;

  @NonNull
  public final TextView proportion2;

  @NonNull
  public final TextView proportion3;

  public LayoutIndexBinding(@NonNull LinearLayout rootView, @NonNull CircleScaleView scaleView,
      @NonNull TextView allCount, @NonNull TextView count1, @NonNull TextView count2,
      @NonNull TextView count3, @NonNull TextView proportion1, @NonNull TextView proportion2,
      @NonNull TextView proportion3) {
    this.rootView = rootView;
    this.scaleView = scaleView;
    this.allCount = allCount;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.proportion1 = proportion1;
    this.proportion2 = proportion2;
    this.proportion3 = proportion3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // This is the same view that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent so it can build layout params, but it does not attach the view,
    // because inflate returns the parent itself when asked to attach. Attaching here would hand
    // bind the wrong view.
    View root = inflater.inflate(R.layout.layout_index, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first missing ID.
    int id;
    // id is set before each lookup, so after any break it still holds the ID that failed. Only the
    // first missing child is reported, even when several are absent.
    missingId: {
      id = R.id.scale_view;
      CircleScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      TextView allCount = ViewBindings.findChildViewById(rootView, id);
      if (allCount == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView count2 = ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.tv_count3;
      TextView count3 = ViewBindings.findChildViewById(rootView, id);
      if (count3 == null) {
        break missingId;
      }

      // tv_count_desc must exist for bind to succeed, but the view found here is not stored in any
      // field.
      id = R.id.tv_count_desc;
      TextView tvCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_proportion1;
      TextView proportion1 = ViewBindings.findChildViewById(rootView, id);
      if (proportion1 == null) {
        break missingId;
      }

      id = R.id.tv_proportion2;
      TextView proportion2 = ViewBindings.findChildViewById(rootView, id);
      if (proportion2 == null) {
        break missingId;
      }

      id = R.id.tv_proportion3;
      TextView proportion3 = ViewBindings.findChildViewById(rootView, id);
      if (proportion3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every child was found.
      return new LayoutIndexBinding((LinearLayout) rootView, scaleView, allCount, count1, count2,
          count3, proportion1, proportion2, proportion3);
    }
    // The numeric ID becomes its full resource name in the form package:id/entry. For example, if
    // tv_count2 is absent, the message ends with id/tv_count2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
