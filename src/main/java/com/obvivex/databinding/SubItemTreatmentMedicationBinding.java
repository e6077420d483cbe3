/*
 * Inflates the sub_item_treatment_medication layout and wraps its FrameLayout root together with
 * the v_divider child. Both inflate overloads end in bind. bind checks that the tv_treatment,
 * tv_unit and v_divider children exist before it builds the binding. If any of them is absent, it
 * throws a NullPointerException that names the first missing ID.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class SubItemTreatmentMedicationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * The child found under R.id.v_divider, passed as the constructor's second argument.
   */
  @NonNull
  public final View divider;

  public SubItemTreatmentMedicationBinding(@NonNull FrameLayout root,
      @NonNull View divider) {
    this.root = root;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SubItemTreatmentMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, so the parent only supplies layout parameters; addView then
   * attaches it by hand. Passing attachToParent true with a null parent throws on addView.
   */
  @NonNull
  public static SubItemTreatmentMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_item_treatment_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemTreatmentMedicationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id still set to the failing lookup. For example, a missing
    // tv_unit leaves id equal to R.id.tv_unit for the message below.
    missingId: {
      id = R.id.tv_treatment;
      TextView tvTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatment == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // All three checks passed; rootView must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new SubItemTreatmentMedicationBinding((FrameLayout) rootView, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
