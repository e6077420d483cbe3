/*
 * Inflates view_medication_reminder_card2 and exposes its LinearLayout root together with the
 * finish-all row, the rv_item list and the tv_take label. Each inflate call routes through bind,
 * which checks five child IDs in a fixed order and throws on the first one absent. iv_right and
 * tv_right must be present for the bind to succeed, though the binding does not hold them.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ViewMedicationReminderCard2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The child found under R.id.ll_finish_all.
   */
  @NonNull
  public final LinearLayout finishAllLayout;

  /**
   * Holds the root view itself, so this is the same object as root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView takeText;

  public ViewMedicationReminderCard2Binding(@NonNull LinearLayout root,
      @NonNull LinearLayout finishAllLayout, @NonNull LinearLayout container,
      @NonNull RecyclerView itemList, @NonNull TextView takeText) {
    this.root = root;
    this.finishAllLayout = finishAllLayout;
    this.container = container;
    this.itemList = itemList;
    this.takeText = takeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ViewMedicationReminderCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added to parent only when attachToParent is true, which
   * then needs a non-null parent.
   */
  @NonNull
  public static ViewMedicationReminderCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_medication_reminder_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedicationReminderCard2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_finish_all;
      LinearLayout llFinishAll = ViewBindings.findChildViewById(rootView, id);
      if (llFinishAll == null) {
        break missingId;
      }

      // This step is a cast, not a lookup: the root itself serves as the container, so id is left
      // unchanged and this view can never be reported missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      // Both casts of rootView yield the same LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ViewMedicationReminderCard2Binding((LinearLayout) rootView, llFinishAll, container,
          rvItem, tvTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
