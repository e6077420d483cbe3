/*
 * Binds the item_result_measure_remind layout and, unlike holders that keep only the root, also
 * keeps its status image and remind-time text view so callers can update them. bind checks four
 * children in order, iv_alarm, iv_bg, iv_status and tv_remind_time, keeps the last two as fields
 * and drops the first two after checking them. An absent child stops construction with a
 * NullPointerException naming its resource.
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

public final class ItemResultMeasureRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * View found under R.id.iv_status; never null once bind returns.
   */
  @NonNull
  public final ShapeableImageView statusImage;

  /**
   * View found under R.id.tv_remind_time.
   */
  @NonNull
  public final AppCompatTextView remindTimeText;

  /**
   * Takes the two child views already found by bind, status image first, then the remind text.
   */
  public ItemResultMeasureRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView statusImage, @NonNull AppCompatTextView remindTimeText) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.remindTimeText = remindTimeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultMeasureRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultMeasureRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result_measure_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultMeasureRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_alarm;
      AppCompatImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The generic lookup casts to the local's declared type, so if the view at iv_status were
      // not a ShapeableImageView the assignment would throw ClassCastException.
      id = R.id.iv_status;
      ShapeableImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      AppCompatTextView remindTimeText = ViewBindings.findChildViewById(rootView, id);
      if (remindTimeText == null) {
        break missingId;
      }

      return new ItemResultMeasureRemindBinding((ConstraintLayout) rootView, statusImage,
          remindTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
