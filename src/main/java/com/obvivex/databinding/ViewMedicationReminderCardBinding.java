/*
 * Inflates view_medication_reminder_card and exposes the add button, the empty and finish-all
 * rows, the card, and two RecyclerViews under a LinearLayout root. bind checks twelve child IDs in
 * a fixed order and throws on the first one absent. The barrier, iv_right, the three title
 * TextViews and tv_right must all be present, but the binding does not keep them. rootLayout is
 * the root itself, not a looked-up child.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ViewMedicationReminderCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button addButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout finishAllLayout;

  /**
   * The same object as root, because bind passes the cast root view for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The CardView found under R.id.medication_reminder_card.
   */
  @NonNull
  public final CardView reminderCard;

  /**
   * itemList comes from rv_item and timeList from rv_time; bind checks rv_item first.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView timeList;

  public ViewMedicationReminderCardBinding(@NonNull LinearLayout root, @NonNull Button addButton,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout finishAllLayout,
      @NonNull LinearLayout rootLayout, @NonNull CardView reminderCard,
      @NonNull RecyclerView itemList, @NonNull RecyclerView timeList) {
    this.root = root;
    this.addButton = addButton;
    this.emptyLayout = emptyLayout;
    this.finishAllLayout = finishAllLayout;
    this.rootLayout = rootLayout;
    this.reminderCard = reminderCard;
    this.itemList = itemList;
    this.timeList = timeList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ViewMedicationReminderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached so the parent only supplies layout parameters; attaching then
   * goes through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ViewMedicationReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_medication_reminder_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedicationReminderCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // A Barrier is a ConstraintLayout helper, yet it is looked up like any other child, and its
      // absence fails the bind.
      id = R.id.barrier_right;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_finish_all;
      LinearLayout llFinishAll = ViewBindings.findChildViewById(rootView, id);
      if (llFinishAll == null) {
        break missingId;
      }

      // This is not a lookup: id still holds R.id.ll_finish_all here, and any later failure
      // overwrites it before the throw.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.medication_reminder_card;
      CardView medicationReminderCard = ViewBindings.findChildViewById(rootView, id);
      if (medicationReminderCard == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.title_statue;
      TextView titleStatue = ViewBindings.findChildViewById(rootView, id);
      if (titleStatue == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.title_treatment;
      TextView titleTreatment = ViewBindings.findChildViewById(rootView, id);
      if (titleTreatment == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ViewMedicationReminderCardBinding((LinearLayout) rootView, btnAdd, llEmpty,
          llFinishAll, rootLayout, medicationReminderCard, rvItem, rvTime);
    }
    // This point is reached only through a break, so id holds the last ID tried, which is the
    // missing one; getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
