/*
 * Binds layout_b1 and keeps two references: the ConstraintLayout root and the FrameLayout found
 * under iv_b62_light, stored as lightFrame. bind also requires tv_content and view_card, though
 * neither is kept. A layout missing any of the three IDs throws instead of returning.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class LayoutB1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view whose ID is iv_b62_light. It must be a FrameLayout, or the lookup's assignment
   * cast fails.
   */
  @NonNull
  public final FrameLayout lightFrame;

  public LayoutB1Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout lightFrame) {
    this.rootView = rootView;
    this.lightFrame = lightFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutB1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutB1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the new root, which bind needs.
    // Attaching happens separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_b1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutB1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when it and later IDs are all missing, the message names iv_b62_light.
      id = R.id.iv_b62_light;
      FrameLayout lightFrame = ViewBindings.findChildViewById(rootView, id);
      if (lightFrame == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_card;
      // view_card must be a CardView to pass, even though the reference is discarded.
      CardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // Only lightFrame goes into the constructor. tvContent and viewCard are dropped after their
      // null checks.
      return new LayoutB1Binding((ConstraintLayout) rootView, lightFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
