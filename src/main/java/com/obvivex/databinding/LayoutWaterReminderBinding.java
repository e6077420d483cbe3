/*
 * Binds the layout_water_reminder layout, a LinearLayout root, and keeps one BoldTextView from it
 * as a field. Both inflate overloads create the tree and pass it to bind. bind requires
 * ll_reminder, tv_notify_tip and tv_reminder in that order and throws a NullPointerException
 * naming the first one missing. Only tv_reminder is stored; the other two are presence checks
 * whose views are reached, if needed, through root.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutWaterReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BoldTextView tvReminder;

  public LayoutWaterReminderBinding(@NonNull LinearLayout root,
      @NonNull BoldTextView tvReminder) {
    this.root = root;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView after inflation, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_water_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterReminderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingView: {
      // ll_reminder and tv_notify_tip must exist for bind to succeed even though neither becomes a
      // field.
      id = R.id.ll_reminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingView;
      }

      id = R.id.tv_notify_tip;
      BoldTextView tvNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTip == null) {
        break missingView;
      }

      id = R.id.tv_reminder;
      BoldTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingView;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new LayoutWaterReminderBinding((LinearLayout) rootView, tvReminder);
    }
    // id names the last child looked up, which is the one that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
