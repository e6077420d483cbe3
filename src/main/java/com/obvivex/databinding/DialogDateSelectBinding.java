/*
 * Binds the dialog_date_select layout, exposing its DateTimePicker from the date_time_picker
 * library and an ok text view under a ConstraintLayout root. inflate builds the tree and passes it
 * to bind, which requires both child ids to be present and throws otherwise.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.loper7.date_time_picker.DateTimePicker;

public final class DialogDateSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DateTimePicker dateTimePicker;

  @NonNull
  public final TextView okText;

  public DialogDateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateTimePicker dateTimePicker, @NonNull TextView okText) {
    this.rootView = rootView;
    this.dateTimePicker = dateTimePicker;
    this.okText = okText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, not during it, keeps root as the layout's own root view for bind.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // pick_time is checked before tv_ok, so if both are missing the error names pick_time.
    missingId: {
      id = R.id.pick_time;
      DateTimePicker pickTime = ViewBindings.findChildViewById(rootView, id);
      if (pickTime == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The views found under pick_time and tv_ok fill the fields dateTimePicker and okText. The
      // root must be a ConstraintLayout or the cast throws.
      return new DialogDateSelectBinding((ConstraintLayout) rootView, pickTime, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
