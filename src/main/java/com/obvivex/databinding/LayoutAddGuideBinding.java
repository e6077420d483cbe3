/*
 * Inflates the layout_add_guide layout and exposes three children besides the ConstraintLayout
 * root: the ll_add_now LinearLayout, the tv_add_record text view and the tv_guide BoldTextView.
 * bind checks five IDs in order, including iv_guide_mask and iv_image, which are required but not
 * kept. Fields are final and set once in the constructor, so a binding always refers to the views
 * found at bind time.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

public final class LayoutAddGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addNowLayout;

  @NonNull
  public final AppCompatTextView addRecordText;

  @NonNull
  public final BoldTextView guideText;

  /**
   * Stores the references as given with no checks of its own. bind is the path that guarantees
   * they are non-null.
   */
  public LayoutAddGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addNowLayout, @NonNull AppCompatTextView addRecordText,
      @NonNull BoldTextView guideText) {
    this.rootView = rootView;
    this.addNowLayout = addNowLayout;
    this.addRecordText = addRecordText;
    this.guideText = guideText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so bind gets the new root. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.layout_add_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_guide_mask;
      // iv_guide_mask and iv_image must exist, but both are dropped after their checks.
      AppCompatImageView ivGuideMask = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideMask == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_add_now;
      LinearLayout addNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNowLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_record;
      AppCompatTextView addRecordText = ViewBindings.findChildViewById(rootView, id);
      if (addRecordText == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      // tv_guide must be a BoldTextView. A view of another type with this ID fails the assignment
      // cast with ClassCastException.
      BoldTextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: root, then addNowLayout, addRecordText and
      // guideText.
      return new LayoutAddGuideBinding((ConstraintLayout) rootView, addNowLayout, addRecordText,
          guideText);
    }
    // Example: if iv_image is absent, iv_guide_mask passes, id holds iv_image, and the three kept
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
