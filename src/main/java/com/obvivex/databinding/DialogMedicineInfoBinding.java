/*
 * inflate turns the dialog_medicine_info layout into a view tree and hands its root to bind. bind
 * looks up seven views by id in field order and wraps them, with the root, in a binding whose
 * final fields keep that one tree. Callers reach the views through the public fields and the root
 * through getRoot.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

/**
 * Binds the medication info sheet: the medicine fields and its edit, delete and close buttons.
 */
public final class DialogMedicineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView onceText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView deleteButton;

  /**
   * This is the only view typed AppCompatImageView; if the view with this id is of another type,
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  private DialogMedicineInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView totalText, @NonNull TextView onceText, @NonNull TextView unitText, @NonNull TextView editButton, @NonNull TextView deleteButton, @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.totalText = totalText;
    this.onceText = onceText;
    this.unitText = unitText;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from no parent and attaching is
    // not possible.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so it can generate layout params for the
    // root; attaching, when asked for, happens by hand below.
    View root = inflater.inflate(R.layout.dialog_medicine_info, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static DialogMedicineInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one exit. Example: if delete_button is absent, the
    // first five lookups succeed, id is left at R.id.delete_button, and the break skips the
    // constructor and goes to the throw.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.once_text;
      TextView onceText = ViewBindings.findChildViewById(rootView, id);
      if (onceText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.edit_button;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This is reached only when all seven views were found; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new DialogMedicineInfoBinding((LinearLayout) rootView, nameText, totalText, onceText, unitText, editButton, deleteButton, closeButton);
    }
    // id still holds the id of the lookup that failed, so the message names exactly one view, in
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
