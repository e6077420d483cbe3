/*
 * Wraps the layout_sugar_status layout, a FrameLayout root holding a LinearLayout and a bold text
 * view, in a binding with final fields for both children. Both inflate overloads create the view
 * tree and pass it to bind. bind resolves ll_status and then tv_status, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutSugarStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final BoldTextView tvStatus;

  public LayoutSugarStatusBinding(@NonNull FrameLayout root, @NonNull LinearLayout llStatus,
      @NonNull BoldTextView tvStatus) {
    this.root = root;
    this.llStatus = llStatus;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSugarStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, with no parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSugarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView after inflation, not by the inflater. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sugar_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSugarStatusBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingView: {
      // The lookup order decides which id the error reports when several are absent; ll_status is
      // tried first.
      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingView;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingView;
      }

      // rootView must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new LayoutSugarStatusBinding((FrameLayout) rootView, llStatus, tvStatus);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
