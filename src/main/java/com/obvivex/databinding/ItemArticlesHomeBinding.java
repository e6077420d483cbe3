/*
 * Binds the item_articles_home layout, which must contain iv_bg, iv_icon and tv_title. Either
 * inflate overload leads into bind, which checks those children in order and returns a binding
 * holding only the root ConstraintLayout.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemArticlesHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemArticlesHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with a
   * null parent the root also gets no layout parameters from inflation.
   */
  @NonNull
  public static ItemArticlesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_articles_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesHomeBinding bind(@NonNull View rootView) {
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // id holds the view checked last, so a missing one can be named in the error.
    int id;
    // Each failed lookup uses the labeled block to skip the return and fall through to the throw.
    // For example, if tv_title is absent, iv_bg and iv_icon pass, id is left at R.id.tv_title, and
    // the message carries that view's full resource name.
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemArticlesHomeBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
