/*
 * Binds the dialog_common_bottom_scroll_list layout: a LinearLayout root containing a tv_ok text
 * view and a WheelView widget. inflate builds the tree and passes it to bind. bind looks up both
 * children and throws a NullPointerException naming the first absent ID.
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
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class DialogCommonBottomScrollListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelView wheelView;

  public DialogCommonBottomScrollListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOk, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the LinearLayout root that bind casts; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_bottom_scroll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomScrollListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are absent only tv_ok is named in the error.
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      // The generic lookup is cast to WheelView on assignment, so a view with this ID but another
      // class throws ClassCastException rather than the missing-ID error.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogCommonBottomScrollListBinding((LinearLayout) rootView, tvOk, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
