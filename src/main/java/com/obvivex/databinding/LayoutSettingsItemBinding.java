/*
 * Binds a settings-row layout with a head icon, title, content text, footer icon, a red icon and a
 * switch, all under a ConstraintLayout root. inflate builds the tree from the app's layout
 * resource and passes it to bind, which checks seven ids in order and fails on the first absent
 * one. The R imported here is the material library's, so the app's own resources are written with
 * their full package name.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutSettingsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView footerIcon;

  @NonNull
  public final AppCompatImageView headIcon;

  @NonNull
  public final AppCompatImageView redIcon;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final BoldTextView titleText;

  public LayoutSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView footerIcon, @NonNull AppCompatImageView headIcon,
      @NonNull AppCompatImageView redIcon, @NonNull SwitchCompat switchView,
      @NonNull TextView contentText, @NonNull BoldTextView titleText) {
    this.rootView = rootView;
    this.footerIcon = footerIcon;
    this.headIcon = headIcon;
    this.redIcon = redIcon;
    this.switchView = switchView;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named with the app's full R because the short R refers to the material library
    // import. Attaching is left to addView below, which needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(com.appsinnova.android.bloodpressure.R.layout.layout_settings_item,
        parent, false);
            if (attachToParent==true){
            parent.addView(root);
            }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id resolves through the imported material R, unlike every other id in this method.
      // The Barrier must exist but is not kept as a field.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // From here on ids use the app's R. Each assignment happens before its lookup so the throw
      // below reports the right name.
      id = com.appsinnova.android.bloodpressure.R.id.iv_footer_icon;
      AppCompatImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = com.appsinnova.android.bloodpressure.R.id.iv_head_icon;
      AppCompatImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = com.appsinnova.android.bloodpressure.R.id.iv_red;
      AppCompatImageView redIcon = ViewBindings.findChildViewById(rootView, id);
      if (redIcon == null) {
        break missingId;
      }

      id = com.appsinnova.android.bloodpressure.R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = com.appsinnova.android.bloodpressure.R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = com.appsinnova.android.bloodpressure.R.id.tv_title;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor order: footer, head, red, switch, content, title.
      // Swapping two of the image views would still compile, since they share a type.
      return new LayoutSettingsItemBinding((ConstraintLayout) rootView, footerIcon, headIcon,
          redIcon, switchView, contentText, titleText);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
