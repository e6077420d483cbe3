/*
 * Inflates or wraps the item_notice_time layout, checks for a line image, a switch and a time text
 * view, and returns a binding that holds only the root ConstraintLayout. Both inflate overloads
 * delegate to bind, so the check always runs, and the first missing child triggers an exception
 * naming it.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ItemNoticeTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemNoticeTimeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are produced from the root's layout_* attributes, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so inflation never attaches; addView does that afterwards and throws
    // a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_notice_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only three lookups in this layout. Each sets id before searching, so if switch_view is
    // absent, id stays R.id.switch_view and tv_time is never searched.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The switch and text views are not stored; a caller wanting them must search getRoot again.
      // The cast demands a ConstraintLayout root.
      return new ItemNoticeTimeBinding((ConstraintLayout) rootView);
    }
    // The failing id becomes a package:type/entry name, giving a readable message instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
