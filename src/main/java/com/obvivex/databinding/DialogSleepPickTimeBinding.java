/*
 * Binds a time-picking dialog whose root is a FrameLayout. It exposes a continue button, a close
 * icon, a switch row with its SwitchCompat, and a DateTimePicker from the date_time_picker
 * library. inflate creates the layout and passes its root to bind. bind verifies six IDs in order
 * and throws, naming the first one absent, before any holder exists.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.loper7.date_time_picker.DateTimePicker;

public final class DialogSleepPickTimeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final DateTimePicker pickTime;

  @NonNull
  public final SwitchCompat switchView;

  public DialogSleepPickTimeBinding(@NonNull FrameLayout rootView, @NonNull Button btnContinue,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llSwitch,
      @NonNull DateTimePicker pickTime, @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.llSwitch = llSwitch;
    this.pickTime = pickTime;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSleepPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSleepPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated FrameLayout itself comes back, which the cast in bind
    // requires; the parent, if given, only contributes layout params unless attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_sleep_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSleepPickTimeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      // lly_menu is checked for presence only; the layout must contain it or bind fails, but no
      // field refers to it.
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      id = R.id.pick_time;
      // The generic lookup infers DateTimePicker from the assignment, so a view with this ID of
      // another type fails with a ClassCastException rather than a missing-view error.
      DateTimePicker pickTime = ViewBindings.findChildViewById(rootView, id);
      if (pickTime == null) {
        break missingId;
      }

      id = R.id.switch_view;
      // switchView and its container llSwitch are separate fields, so code can react to taps on
      // the row as well as on the switch itself.
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // Argument order must match the constructor: button, close icon, switch row, picker, switch.
      // lly_menu is left out.
      return new DialogSleepPickTimeBinding((FrameLayout) rootView, btnContinue, ivClose,
          llSwitch, pickTime, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
