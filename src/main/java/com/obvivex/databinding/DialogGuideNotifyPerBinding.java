/*
 * Binds the dialog_guide_notify_per layout, exposing a close image, a bold ok text, a tip text and
 * a bold title text under a ConstraintLayout root. A binding comes from inflate or bind: inflate
 * only creates the tree, and bind resolves and checks every required id. Because bind throws on
 * the first missing view, a binding it returns has no null field.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogGuideNotifyPerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final BoldTextView okText;

  @NonNull
  public final AppCompatTextView openTipText;

  @NonNull
  public final BoldTextView openTitleText;

  /**
   * Fields are assigned straight from the arguments with no lookup, so a caller using this
   * constructor directly must pass the right views.
   */
  public DialogGuideNotifyPerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull BoldTextView okText,
      @NonNull AppCompatTextView openTipText, @NonNull BoldTextView openTitleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.okText = okText;
    this.openTipText = openTipText;
    this.openTitleText = openTitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideNotifyPerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideNotifyPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root itself, and adding it to parent is a separate step. A null
    // parent with attachToParent set to true throws there.
    View root = inflater.inflate(R.layout.dialog_guide_notify_per, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideNotifyPerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_close, tv_ok, tv_open_tip, tv_open_title. id keeps the last one
    // tried, so the thrown message names the first absent view.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BoldTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_open_tip;
      AppCompatTextView openTipText = ViewBindings.findChildViewById(rootView, id);
      if (openTipText == null) {
        break missingId;
      }

      id = R.id.tv_open_title;
      BoldTextView openTitleText = ViewBindings.findChildViewById(rootView, id);
      if (openTitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new DialogGuideNotifyPerBinding((ConstraintLayout) rootView, ivClose, tvOk,
          openTipText, openTitleText);
    }
    // Reached only by a break out of the block above, never after its return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
