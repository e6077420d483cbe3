/*
 * Binds notify_heart_rate_head, which must contain iv_heart_rate_unit_icon, ll_add, tv_add and
 * tv_value beneath its LinearLayout root. The inflate overloads create the tree unattached, add it
 * to a parent only if asked, and hand it to bind. The resulting binding stores the root alone.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class NotifyHeartRateHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyHeartRateHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyHeartRateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyHeartRateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the following addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.notify_heart_rate_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyHeartRateHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivHeartRateUnitIcon = ViewBindings.findChildViewById(rootView, R.id.iv_heart_rate_unit_icon);
      if (ivHeartRateUnitIcon == null) {
        id = R.id.iv_heart_rate_unit_icon;
        break missingId;
      }

      // The result is assigned as a LinearLayout, so a view of another type under ll_add throws a
      // ClassCastException here rather than the missing-view error.
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, R.id.ll_add);
      if (llAdd == null) {
        id = R.id.ll_add;
        break missingId;
      }

      TextView tvAdd = ViewBindings.findChildViewById(rootView, R.id.tv_add);
      if (tvAdd == null) {
        id = R.id.tv_add;
        break missingId;
      }

      TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
      if (tvValue == null) {
        id = R.id.tv_value;
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast needs the root to be a LinearLayout.
      return new NotifyHeartRateHeadBinding((LinearLayout) rootView);
    }
    // getResourceName expands the recorded id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
