/*
 * Binds the result-take-remind layout: its ConstraintLayout root, a constraint Group for the
 * title, the tv_title text and an embedded take-remind section. bind checks four ids in order and
 * wraps the view found under view_take in a LayoutTakeRemindBinding. Callers therefore reach that
 * section's views through viewTake rather than directly.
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

public final class LayoutResultTakeRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LayoutTakeRemindBinding viewTake;

  public LayoutResultTakeRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTitle, @NonNull AppCompatTextView titleText,
      @NonNull LayoutTakeRemindBinding viewTake) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.titleText = titleText;
    this.viewTake = viewTake;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultTakeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultTakeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added via addView, so parent must then be non-null. The
    // default overload never attaches.
    View root = inflater.inflate(R.layout.layout_result_take_remind, parent, false);
            if (attachToParent==true){
            parent.addView(root);
            }
    return bind(root);
  }

  @NonNull
  public static LayoutResultTakeRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // group_title is checked first, so if several views are missing the exception names it ahead
      // of the rest.
      id = R.id.group_title;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_take;
      // Looked up as a plain View because only its id is needed here; its children are resolved by
      // the nested binding next.
      View viewTake = ViewBindings.findChildViewById(rootView, id);
      if (viewTake == null) {
        break missingId;
      }
      // Called only after every id in this layout has been found.
      LayoutTakeRemindBinding binding_viewTake = LayoutTakeRemindBinding.bind(viewTake);

      return new LayoutResultTakeRemindBinding((ConstraintLayout) rootView, groupTitle, titleText,
          binding_viewTake);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
