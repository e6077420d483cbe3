/*
 * Wraps the notify_daily_paper_head layout, whose root must be a LinearLayout, and checks the same
 * five ids, in the same order, as the notify_daily_paper_64 binding: ll_add, ll_date, tv_day,
 * tv_month and tv_value. The inflate overloads inflate the layout and pass the root to bind. bind
 * keeps only the root and uses the lookups to confirm the layout's shape.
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

public final class NotifyDailyPaperHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyDailyPaperHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDailyPaperHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyPaperHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach false yields the inflated root with the parent's layout
    // parameters, rather than the parent itself.
    View root = inflater.inflate(R.layout.notify_daily_paper_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyPaperHeadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Checks stop at the first absent view, and the id left in place names it. For example, if
    // tv_month and tv_value are both absent, only tv_month is reported.
    missingId: {
      id = R.id.ll_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached once all five ids resolve; the root must be a LinearLayout for the cast to
      // succeed.
      return new NotifyDailyPaperHeadBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
