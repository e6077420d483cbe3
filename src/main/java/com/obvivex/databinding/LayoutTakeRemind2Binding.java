/*
 * Binds the layout_take_remind2 layout, whose ConstraintLayout root must contain a
 * MedicationReminderCard2, and exposes that card as a final field. Either inflate overload creates
 * the view tree and hands it to bind. bind requires the card under id v_medication_reminder_card
 * and throws a NullPointerException naming that id if it is absent.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.widget.MedicationReminderCard2;

public final class LayoutTakeRemind2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MedicationReminderCard2 medicationReminderCard;

  public LayoutTakeRemind2Binding(@NonNull ConstraintLayout root,
      @NonNull MedicationReminderCard2 medicationReminderCard) {
    this.root = root;
    this.medicationReminderCard = medicationReminderCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTakeRemind2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, with no parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeRemind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_take_remind2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeRemind2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingView: {
      // LayoutTakeRemindBinding uses the same id but types it as MedicationReminderCard. A view of
      // a different class under this id fails the assignment with ClassCastException.
      id = R.id.v_medication_reminder_card;
      MedicationReminderCard2 medicationReminderCard = ViewBindings.findChildViewById(rootView, id);
      if (medicationReminderCard == null) {
        break missingView;
      }

      // The cast succeeds only if the root is a ConstraintLayout.
      return new LayoutTakeRemind2Binding((ConstraintLayout) rootView, medicationReminderCard);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
