/*
 * Wraps the notify_sleep_head layout after confirming that its LinearLayout root contains tv_btn
 * and tv_name. Both inflate paths inflate without attaching, optionally add the root to parent,
 * and then pass through bind. bind therefore decides alone whether a binding is returned or a
 * NullPointerException is thrown.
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

public final class NotifySleepHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifySleepHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifySleepHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifySleepHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent yields correct layout params but leaves attaching to
    // the addView call below.
    View root = inflater.inflate(R.layout.notify_sleep_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifySleepHeadBinding bind(@NonNull View view) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // A wrong root type fails here with ClassCastException, before tv_btn is looked up.
      LinearLayout rootView = (LinearLayout) view;

      // Checks run in order tv_btn, then tv_name. If both are absent, only tv_btn is reported,
      // because the first break wins.
      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(view, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(view, id);
      if (tvName == null) {
        break missingId;
      }

      return new NotifySleepHeadBinding(rootView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
