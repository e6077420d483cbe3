/*
 * Wraps item_sleep_faq_detail as its root ConstraintLayout only, because bind looks up no child
 * views.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsinnova.android.bloodpressure.R;

public final class ItemSleepFaqDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSleepFaqDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is attached by addView below, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sleep_faq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepFaqDetailBinding bind(@NonNull View rootView) {
    // Because there are no children to verify, the only check is for a null root, which throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSleepFaqDetailBinding((ConstraintLayout) rootView);
  }
}
