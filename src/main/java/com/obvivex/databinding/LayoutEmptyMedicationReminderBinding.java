/*
 * Binds a LinearLayout-rooted layout holding an ll_add container and a nested section under
 * view_ad. bind checks ll_add first, then finds view_ad and hands it to
 * LayoutNative1PlaceholderBinding.bind, so the nested binding is built before this object is. The
 * result keeps the root, ll_add and the nested binding.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class LayoutEmptyMedicationReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * A binding, not a View: the view_ad subtree is wrapped by its own binding class and is reached
   * through this field.
   */
  @NonNull
  public final LayoutNative1PlaceholderBinding viewAd;

  public LayoutEmptyMedicationReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull LayoutNative1PlaceholderBinding viewAd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMedicationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMedicationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_medication_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMedicationReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // view_ad is checked for presence first, so if it is absent the error names view_ad and the
      // nested bind never runs.
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here and passes straight to the
      // caller.
      LayoutNative1PlaceholderBinding binding_viewAd = LayoutNative1PlaceholderBinding.bind(viewAd);

      return new LayoutEmptyMedicationReminderBinding((LinearLayout) rootView, llAdd,
          binding_viewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
