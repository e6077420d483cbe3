/*
 * Wraps the notify_sleep_normal_31 layout once its LinearLayout root is known to contain the
 * ll_root2 container and the tv_btn and tv_name texts. inflate creates the view tree, optionally
 * adds it to parent, and delegates to bind. bind returns the binding only if all three children
 * are found and otherwise throws a NullPointerException that names the first absent one.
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

public final class NotifySleepNormal31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifySleepNormal31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifySleepNormal31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifySleepNormal31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The explicit addView below is the single place the
    // root is attached.
    View root = inflater.inflate(R.layout.notify_sleep_normal_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifySleepNormal31Binding bind(@NonNull View view) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      LinearLayout rootView = (LinearLayout) view;

      // Each check stores its id before searching, so the error names the view that stopped the
      // chain. For example, a missing tv_btn with ll_root2 present reports tv_btn.
      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(view, id);
      if (llRoot2 == null) {
        break missingId;
      }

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

      return new NotifySleepNormal31Binding(rootView);
    }
    // The id is turned into a readable resource name only on failure, so successful binds do no
    // resource lookup.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
