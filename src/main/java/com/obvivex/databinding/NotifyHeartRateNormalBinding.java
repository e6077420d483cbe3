/*
 * Binds notify_heart_rate_normal and, unlike the root-only bindings, keeps four of the views it
 * checks as fields. bind checks nine views beneath the root in a fixed order and throws, naming
 * the first one that is absent. The other five views must exist but are not stored. inflate builds
 * the tree unattached, adds it to the parent only if asked, and delegates to bind, so an instance
 * from either path has every field filled with a view from this layout.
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

public final class NotifyHeartRateNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled only from bind's successful lookup, so it is never null on an instance built through
   * bind or inflate.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeartRateUnitIcon;

  /**
   * // 时间日期
   */
  @NonNull
  public final TextView tvTimeDate;

  /**
   * // 数值
   */
  @NonNull
  public final TextView tvValue;

  /**
   * The public constructor accepts any views without checking them. Only bind guarantees the views
   * come from this layout.
   */
  public NotifyHeartRateNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeartRateUnitIcon, @NonNull TextView tvTimeDate,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeartRateUnitIcon = ivHeartRateUnitIcon;
    this.tvTimeDate = tvTimeDate;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyHeartRateNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyHeartRateNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.notify_heart_rate_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyHeartRateNormalBinding bind(@NonNull View rootView) {
    int id;
    // Nine checks run in this order. If, for example, ll_root2 and tv_value are both absent, bind
    // stops at ll_root2 and reports it.
    missingId: {
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      ImageView ivHeartRateUnitIcon = ViewBindings.findChildViewById(rootView, R.id.iv_heart_rate_unit_icon);
      if (ivHeartRateUnitIcon == null) {
        id = R.id.iv_heart_rate_unit_icon;
        break missingId;
      }

      // ll_add, ll_root2 and rl_top are assigned as LinearLayout. A different view class under any
      // of those ids raises a ClassCastException rather than the missing-view error.
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, R.id.ll_add);
      if (llAdd == null) {
        id = R.id.ll_add;
        break missingId;
      }

      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, R.id.ll_root2);
      if (llRoot2 == null) {
        id = R.id.ll_root2;
        break missingId;
      }

      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, R.id.rl_top);
      if (rlTop == null) {
        id = R.id.rl_top;
        break missingId;
      }

      TextView tvAddNow = ViewBindings.findChildViewById(rootView, R.id.tv_add_now);
      if (tvAddNow == null) {
        id = R.id.tv_add_now;
        break missingId;
      }

      TextView tvLogoName = ViewBindings.findChildViewById(rootView, R.id.tv_logo_name);
      if (tvLogoName == null) {
        id = R.id.tv_logo_name;
        break missingId;
      }

      TextView tvTimeDate = ViewBindings.findChildViewById(rootView, R.id.tv_time_date);
      if (tvTimeDate == null) {
        id = R.id.tv_time_date;
        break missingId;
      }

      TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
      if (tvValue == null) {
        id = R.id.tv_value;
        break missingId;
      }

      // Only four of the nine found views reach the constructor. The rest are discarded after
      // their presence check.
      return new NotifyHeartRateNormalBinding((LinearLayout) rootView, ivClose, ivHeartRateUnitIcon,
          tvTimeDate, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
