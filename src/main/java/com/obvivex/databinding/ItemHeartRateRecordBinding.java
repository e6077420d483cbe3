/*
 * Inflates or wraps the item_heart_rate_record layout and exposes its root ConstraintLayout and
 * the v_line view. Both inflate overloads end in bind, which looks up ten child IDs in a fixed
 * order and stops at the first one it cannot find. In that case it throws a NullPointerException
 * naming that ID, so a binding only exists once every listed ID has resolved under the root.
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

public final class ItemHeartRateRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * View with ID v_line, found under rootView by bind; it is typed as plain View, so bind applies
   * no narrower cast to it.
   */
  @NonNull
  public final View vLine;

  public ItemHeartRateRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View vLine) {
    this.rootView = rootView;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent-derived layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false, so a non-null parent only supplies layout parameters, and adds
    // the view itself only when attachToParent is true. Passing true with a null parent fails at
    // parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_heart_rate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartRateRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out past the return, and id still holds the ID just tried, so the
    // message names the first missing view. For example, if cl_item resolves but iv_heart does
    // not, id equals R.id.iv_heart when the block exits.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_right_pen;
      AppCompatImageView ivRightPen = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPen == null) {
        break missingId;
      }

      id = R.id.siv_status;
      ShapeableImageView sivStatus = ViewBindings.findChildViewById(rootView, id);
      if (sivStatus == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bpm_unit;
      AppCompatTextView tvBpmUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpmUnit == null) {
        break missingId;
      }

      id = R.id.tv_bpm_value;
      BoldTextView tvBpmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpmValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemHeartRateRecordBinding((ConstraintLayout) rootView, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
