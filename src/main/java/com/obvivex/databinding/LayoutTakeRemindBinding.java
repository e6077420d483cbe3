/*
 * Binds the layout_take_remind layout, whose ConstraintLayout root must contain a
 * MedicationReminderCard, and exposes that card as a final field. Both inflate overloads create
 * the view tree and pass it to bind. bind finds the card under v_medication_reminder_card, or
 * throws a NullPointerException naming that id when it is absent.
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
import com.obvivex.ui.widget.MedicationReminderCard;

public final class LayoutTakeRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MedicationReminderCard medicationReminderCard;

  public LayoutTakeRemindBinding(@NonNull ConstraintLayout root,
      @NonNull MedicationReminderCard medicationReminderCard) {
    this.root = root;
    this.medicationReminderCard = medicationReminderCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTakeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML layout attributes of the root are not resolved, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it afterwards. That call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_take_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeRemindBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingView: {
      // LayoutTakeRemind2Binding uses this same id typed as MedicationReminderCard2. A view of
      // another class here fails the assignment with ClassCastException.
      id = R.id.v_medication_reminder_card;
      MedicationReminderCard medicationReminderCard = ViewBindings.findChildViewById(rootView, id);
      if (medicationReminderCard == null) {
        break missingView;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new LayoutTakeRemindBinding((ConstraintLayout) rootView, medicationReminderCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
