/*
 * Wraps the dialog_pick_time layout in typed references to its date-time picker and three text
 * buttons, either by inflating the layout or by taking a root that is already inflated. Both
 * inflate overloads end in bind. bind looks up every required child by id in a fixed order and
 * stops at the first one that is absent, so any binding it returns has every field set.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.loper7.date_time_picker.DateTimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

/**
 * Binds the time picking sheet: the picker and its confirm, delete and cancel buttons.
 */
public final class DialogPickTimeBinding implements ViewBinding {
  /**
   * Top-level LinearLayout handed out by getRoot; bind casts the given root to this type, so a
   * root of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateTimePicker timePicker;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnCancel;

  private DialogPickTimeBinding(@NonNull LinearLayout rootView, @NonNull DateTimePicker timePicker, @NonNull TextView btnConfirm, @NonNull TextView btnDelete, @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.timePicker = timePicker;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it while
    // attaching nothing; the attach happens just below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static DialogPickTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found; if btn_delete is missing, the search ends there and btn_cancel is never checked.
    missingId: {
      id = R.id.time_picker;
      DateTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new DialogPickTimeBinding((LinearLayout) rootView, timePicker, btnConfirm, btnDelete, btnCancel);
    }
    // getResourceName turns the numeric id into its package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
