/*
 * Binds notify_daily_retention_normal and requires six named views beneath the root before
 * wrapping the LinearLayout root. Both inflate overloads lead to bind; the one-argument form uses
 * no parent and does not attach. None of the checked views is stored, so the binding exposes only
 * the root.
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

public final class NotifyDailyRetentionNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyDailyRetentionNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDailyRetentionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyRetentionNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then passed to addView. A true attachToParent with a
    // null parent therefore fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.notify_daily_retention_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyRetentionNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null stores its id and leaves the block, so the first absent view
    // in this order is the one reported. For example, with iv_icon and rl_top both missing, the
    // message names iv_icon.
    missingId: {
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }

      // rl_top is assigned as a LinearLayout. The generic lookup does not check the type, so a
      // different widget under that id fails here with a ClassCastException instead of the
      // missing-view error.
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, R.id.rl_top);
      if (rlTop == null) {
        id = R.id.rl_top;
        break missingId;
      }

      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }

      TextView tvLogoName = ViewBindings.findChildViewById(rootView, R.id.tv_logo_name);
      if (tvLogoName == null) {
        id = R.id.tv_logo_name;
        break missingId;
      }

      TextView tvTypeName = ViewBindings.findChildViewById(rootView, R.id.tv_type_name);
      if (tvTypeName == null) {
        id = R.id.tv_type_name;
        break missingId;
      }

      return new NotifyDailyRetentionNormalBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
