/*
 * Gives typed access to the dialog_update_version layout, holding its close, content, ok and
 * version texts and a spacer view. The inflate overloads create the tree and delegate to bind.
 * bind requires eight children and throws on the first one that is absent; otherwise it builds the
 * holder from the root and five of them.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * tvClose, tvOk and tvVersion are BoldTextView while tvContent is an AppCompatTextView, so the
   * views under those ids must be of these classes for bind's assignments to succeed.
   */
  @NonNull
  public final BoldTextView tvClose;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final BoldTextView tvOk;

  @NonNull
  public final BoldTextView tvVersion;

  /**
   * Declared as plain View, so any view class under v_space satisfies bind.
   */
  @NonNull
  public final View vSpace;

  /**
   * Stores each argument as given; presence and types are settled in bind before this runs.
   */
  public DialogUpdateVersionBinding(@NonNull ConstraintLayout root, @NonNull BoldTextView tvClose,
      @NonNull AppCompatTextView tvContent, @NonNull BoldTextView tvOk,
      @NonNull BoldTextView tvVersion, @NonNull View vSpace) {
    this.root = root;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvVersion = tvVersion;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately so bind always
    // receives the layout root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out here with id left at that lookup; success returns from inside the
    // block.
    missingId: {
      // iv_top_bg, sl_content and tv_title are checked for presence, but no field keeps them.
      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.sl_content;
      NestedScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      BoldTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BoldTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      BoldTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast expects a ConstraintLayout root.
      return new DialogUpdateVersionBinding((ConstraintLayout) rootView, tvClose, tvContent, tvOk,
          tvVersion, vSpace);
    }
    // For example, if the layout lacked sl_content, the lookup of iv_top_bg would pass and id
    // would be R.id.sl_content here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
