/*
 * Binds the dialog_contact_us layout, whose ConstraintLayout root holds a close image, a
 * copy-email text, bold developer and email texts, and a background view. Both inflate overloads
 * funnel into bind, which looks up five ids in turn. It returns a binding only when all five are
 * found; otherwise it throws, naming the first missing id. The fields are final, so a binding
 * stays tied to the one view tree it was built from.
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

public final class DialogContactUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView copyEmailText;

  @NonNull
  public final BoldTextView developerText;

  @NonNull
  public final BoldTextView emailText;

  @NonNull
  public final View infoBackground;

  /**
   * Takes views that are already resolved; constructing directly skips the existence checks that
   * bind performs.
   */
  public DialogContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatTextView copyEmailText,
      @NonNull BoldTextView developerText, @NonNull BoldTextView emailText,
      @NonNull View infoBackground) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.copyEmailText = copyEmailText;
    this.developerText = developerText;
    this.emailText = emailText;
    this.infoBackground = infoBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching manually afterwards means bind always gets the inflated
    // ConstraintLayout, never the parent. A null parent with attachToParent set to true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is a single exit for every failed lookup: falling out of it means some
    // view was null, and id holds which one. For example, id is R.id.tv_email when the developer
    // text was found but the email text was not.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_copy_email;
      AppCompatTextView copyEmailText = ViewBindings.findChildViewById(rootView, id);
      if (copyEmailText == null) {
        break missingId;
      }

      id = R.id.tv_developer;
      BoldTextView developerText = ViewBindings.findChildViewById(rootView, id);
      if (developerText == null) {
        break missingId;
      }

      id = R.id.tv_email;
      BoldTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.view_info_bg;
      View viewInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoBg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogContactUsBinding((ConstraintLayout) rootView, closeImage, copyEmailText,
          developerText, emailText, viewInfoBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
