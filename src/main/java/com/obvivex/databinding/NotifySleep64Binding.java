/*
 * Binds the notify_sleep_64 layout. bind casts the root to LinearLayout and then requires the
 * tv_btn and tv_name children; inflate builds the layout and hands it to bind. A binding comes
 * back only when both children exist; otherwise a NullPointerException names the first id that was
 * not found.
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

public final class NotifySleep64Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifySleep64Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifySleep64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifySleep64Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root joins parent solely through the addView
    // call, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.notify_sleep_64, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifySleep64Binding bind(@NonNull View view) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // child lookup.
      LinearLayout rootView = (LinearLayout) view;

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

      return new NotifySleep64Binding(rootView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
