/*
 * Wraps the notify_daily_paper_normal layout and exposes a close icon, a daily icon, a no-data tip
 * text and a watch text as fields beside the LinearLayout root. bind checks seven ids in a fixed
 * order; ll_root2, rl_top and tv_logo_name are checked but not kept. The inflate overloads
 * delegate to bind, so a binding built that way has all four fields found in the layout.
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

public final class NotifyDailyPaperNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view found under iv_close; dailyIcon comes from iv_daily.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView dailyIcon;

  /**
   * The view found under tv_no_data_tip; watch comes from tv_watch.
   */
  @NonNull
  public final TextView noDataTip;

  @NonNull
  public final TextView watch;

  /**
   * Stores the views as given with no checks; only bind guarantees they come from this layout.
   */
  public NotifyDailyPaperNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView dailyIcon, @NonNull TextView noDataTip,
      @NonNull TextView watch) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.dailyIcon = dailyIcon;
    this.noDataTip = noDataTip;
    this.watch = watch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyDailyPaperNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyDailyPaperNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned and bound; the parent only contributes
    // layout parameters unless attachToParent is set.
    View root = inflater.inflate(R.layout.notify_daily_paper_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyDailyPaperNormalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first, so the first null leaves id naming the missing view. For example,
    // without rl_top, the checks pass iv_close, iv_daily and ll_root2, then break on the fourth.
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_daily;
      ImageView dailyIcon = ViewBindings.findChildViewById(rootView, id);
      if (dailyIcon == null) {
        break missingId;
      }

      id = R.id.ll_root2;
      LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot2 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tip;
      TextView noDataTip = ViewBindings.findChildViewById(rootView, id);
      if (noDataTip == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      // The two ImageViews and the two TextViews must be passed in constructor order, since a swap
      // within either pair would still compile.
      return new NotifyDailyPaperNormalBinding((LinearLayout) rootView, closeIcon, dailyIcon,
          noDataTip, watch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
