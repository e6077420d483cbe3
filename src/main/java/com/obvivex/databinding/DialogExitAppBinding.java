/*
 * Binds the dialog_exit_app layout: close and ok text views plus an embedded ad placeholder whose
 * views are wrapped in a LayoutNative8PlaceholderBinding. bind checks five ids in turn, including
 * cl_content and tv_content, which must exist even though the binding keeps no field for them. It
 * then binds the view_ad subtree as a nested binding. Callers reach the placeholder's views
 * through adLayout instead of looking them up again.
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

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView okText;

  /**
   * Nested binding built from the view with id view_ad, so its root is that view rather than this
   * dialog's root.
   */
  @NonNull
  public final LayoutNative8PlaceholderBinding adLayout;

  public DialogExitAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeText,
      @NonNull TextView okText, @NonNull LayoutNative8PlaceholderBinding adLayout) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.okText = okText;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the inflated ConstraintLayout as the view handed to bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup leaves id at that view's value. For example, with tv_close missing,
    // cl_content passes and the message names tv_close.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The nested layout is bound only after view_ad itself has been found; what that bind
      // requires of the placeholder's children is up to that class.
      LayoutNative8PlaceholderBinding adLayout = LayoutNative8PlaceholderBinding.bind(viewAd);

      return new DialogExitAppBinding((ConstraintLayout) rootView, closeText, okText, adLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
