/*
 * Gives typed access to the dialog_user_logout layout: an avatar image, account and name texts,
 * and cancel and logout texts. The inflate overloads create the tree and delegate to bind. bind
 * checks five children in order and throws with the name of the first absent one; otherwise it
 * keeps all five along with the root.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.project.baseres.widget.BoldTextView;

public final class DialogUserLogoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ShapeableImageView from the Material Components library, so the view under iv_avatar must be
   * that class for bind's assignment to succeed.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvLogout;

  @NonNull
  public final BoldTextView tvName;

  /**
   * Stores each argument as given, with no checks; bind supplies views it has already found.
   */
  public DialogUserLogoutBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView tvAccount,
      @NonNull BoldTextView tvCancel, @NonNull BoldTextView tvLogout,
      @NonNull BoldTextView tvName) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DialogUserLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but passes parent for layout params, so bind gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_user_logout, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLogoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every view checked here is also stored in a field, so the layout has no presence-only
    // requirement; the first null lookup breaks out with id set to that view's id.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      BoldTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects the root handed to bind to be a ConstraintLayout.
      return new DialogUserLogoutBinding((ConstraintLayout) rootView, ivAvatar, tvAccount, tvCancel,
          tvLogout, tvName);
    }
    // Example: if tv_logout is missing, the first three lookups pass, id is R.id.tv_logout, and
    // its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
