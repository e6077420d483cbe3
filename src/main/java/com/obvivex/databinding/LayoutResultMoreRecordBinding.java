/*
 * Binds the result-more-record layout, keeping only its ConstraintLayout root as a field. inflate
 * creates the view tree and hands it to bind. bind still requires iv_right and tv_title to exist
 * under the root even though neither is stored, so a layout missing either fails at bind time.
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

public final class LayoutResultMoreRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutResultMoreRecordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultMoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultMoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching happens below. The no-parent
    // overload passes null with false, so it never attaches.
    View root = inflater.inflate(R.layout.layout_result_more_record, parent, false);
            if (attachToParent==true){
            parent.addView(root);
            }
    return bind(root);
  }

  @NonNull
  public static LayoutResultMoreRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null. id then holds that view's id, which is
    // turned into its resource name for the exception message.
    missingId: {
      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutResultMoreRecordBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
