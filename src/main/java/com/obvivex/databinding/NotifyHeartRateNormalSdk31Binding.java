/*
 * Binds notify_heart_rate_normal_sdk_31 by confirming that six named views exist beneath the root,
 * then wrapping its LinearLayout root without storing any of them. Both inflate overloads build
 * the tree unattached, add it to the parent only if asked, and end in bind, which throws on the
 * first missing view.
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

public final class NotifyHeartRateNormalSdk31Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyHeartRateNormalSdk31Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyHeartRateNormalSdk31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyHeartRateNormalSdk31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a caller passing attachToParent true must also pass a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.notify_heart_rate_normal_sdk_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyHeartRateNormalSdk31Binding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported. With tv_add_now and tv_value both
    // absent, the message names tv_add_now.
    missingId: {
      ImageView ivHeartRateUnitIcon = ViewBindings.findChildViewById(rootView, R.id.iv_heart_rate_unit_icon);
      if (ivHeartRateUnitIcon == null) {
        id = R.id.iv_heart_rate_unit_icon;
        break missingId;
      }

      // ll_add and ll_root2 are assigned as LinearLayout, so another view class under either id
      // throws a ClassCastException at this assignment.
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

      TextView tvAddNow = ViewBindings.findChildViewById(rootView, R.id.tv_add_now);
      if (tvAddNow == null) {
        id = R.id.tv_add_now;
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

      // The cast requires a LinearLayout root. The found child views are dropped here.
      return new NotifyHeartRateNormalSdk31Binding((LinearLayout) rootView);
    }
    // Resolving the id to its resource name gives a readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
