/*
 * Holds direct references to the views of the sleep-setting screen, whose root must be a
 * FrameLayout: two row containers and two time labels. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required view by ID in a fixed
 * order and either builds the holder or throws an exception naming the first ID it could not find.
 * getRoot hands back that same root so the caller can install it as the screen's content.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ActivitySleepSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llWakeup;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvWakeupTime;

  public ActivitySleepSettingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llSleep,
      @NonNull LinearLayout llWakeup, @NonNull TextView tvSleepTime,
      @NonNull TextView tvWakeupTime) {
    this.rootView = rootView;
    this.llSleep = llSleep;
    this.llWakeup = llWakeup;
    this.tvSleepTime = tvSleepTime;
    this.tvWakeupTime = tvWakeupTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent and the caller must add
    // it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind would then search from the wrong view; the parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_sleep_setting, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, or this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepSettingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception names the missing one.
    int id;
    // A missing view breaks out of this labeled block, which skips the return and falls through to
    // the throw below with id still set to the ID that failed.
    missingId: {
      id = R.id.ll_sleep;
      LinearLayout llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.ll_wakeup;
      LinearLayout llWakeup = ViewBindings.findChildViewById(rootView, id);
      if (llWakeup == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time;
      TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_wakeup_time;
      TextView tvWakeupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeupTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout, even
      // when all four child IDs are found.
      return new ActivitySleepSettingBinding((FrameLayout) rootView, llSleep, llWakeup, tvSleepTime,
          tvWakeupTime);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // names the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
