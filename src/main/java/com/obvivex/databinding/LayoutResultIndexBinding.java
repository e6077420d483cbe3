/*
 * Binds layout_result_index, a ConstraintLayout root whose children include a lock container, a
 * Group, an image, three text views and an included layout. bind checks seven ids in a fixed order
 * and throws a NullPointerException naming the first one missing. Of these it keeps clLock,
 * groupMask and tvViewChart, while iv_lock, tv_ad_desc and tv_title only have to exist. The
 * view_content child is handed to LayoutIndexBinding.bind, and that nested binding, not the raw
 * view, is stored as viewContent.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutResultIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final Group groupMask;

  @NonNull
  public final BoldTextView tvViewChart;

  /**
   * Holds the binding built from the view found under view_content rather than that view itself.
   */
  @NonNull
  public final LayoutIndexBinding viewContent;

  public LayoutResultIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLock, @NonNull Group groupMask,
      @NonNull BoldTextView tvViewChart, @NonNull LayoutIndexBinding viewContent) {
    this.rootView = rootView;
    this.clLock = clLock;
    this.groupMask = groupMask;
    this.tvViewChart = tvViewChart;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root, not parent; attaching later needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_result_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_lock;
      ConstraintLayout clLock = ViewBindings.findChildViewById(rootView, id);
      if (clLock == null) {
        break missingId;
      }

      id = R.id.group_mask;
      Group groupMask = ViewBindings.findChildViewById(rootView, id);
      if (groupMask == null) {
        break missingId;
      }

      // For example, a layout with cl_lock and group_mask but no iv_lock fails here, so the
      // message names iv_lock and nothing after it is searched.
      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_ad_desc;
      AppCompatTextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_chart;
      BoldTextView tvViewChart = ViewBindings.findChildViewById(rootView, id);
      if (tvViewChart == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }
      // Runs only after view_content was found; any failure inside LayoutIndexBinding.bind
      // propagates out of this method instead of reaching the missing-id report below.
      LayoutIndexBinding binding_viewContent = LayoutIndexBinding.bind(viewContent);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutResultIndexBinding((ConstraintLayout) rootView, clLock, groupMask,
          tvViewChart, binding_viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
