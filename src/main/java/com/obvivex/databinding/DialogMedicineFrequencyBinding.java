/*
 * Holds the views of the dialog_medicine_frequency layout. inflate builds the layout and passes
 * its root to bind, which looks up the four option views by id and returns a binding only when all
 * of them exist. The final fields tie each binding to the one view tree it was built from.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

/**
 * Binds the medication frequency sheet: one row per frequency option.
 */
public final class DialogMedicineFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionFirst;

  @NonNull
  public final TextView optionSecond;

  @NonNull
  public final TextView optionThird;

  @NonNull
  public final TextView optionFourth;

  private DialogMedicineFrequencyBinding(@NonNull LinearLayout rootView, @NonNull TextView optionFirst, @NonNull TextView optionSecond, @NonNull TextView optionThird, @NonNull TextView optionFourth) {
    this.rootView = rootView;
    this.optionFirst = optionFirst;
    this.optionSecond = optionSecond;
    this.optionThird = optionThird;
    this.optionFourth = optionFourth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, so the parent still
    // supplies layout params; the view is then added by hand below.
    View root = inflater.inflate(R.layout.dialog_medicine_frequency, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static DialogMedicineFrequencyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id it was
    // looking for, so the message below names that view. The lookups run from the first option to
    // the fourth.
    missingId: {
      id = R.id.option_first;
      TextView optionFirst = ViewBindings.findChildViewById(rootView, id);
      if (optionFirst == null) {
        break missingId;
      }

      id = R.id.option_second;
      TextView optionSecond = ViewBindings.findChildViewById(rootView, id);
      if (optionSecond == null) {
        break missingId;
      }

      id = R.id.option_third;
      TextView optionThird = ViewBindings.findChildViewById(rootView, id);
      if (optionThird == null) {
        break missingId;
      }

      id = R.id.option_fourth;
      TextView optionFourth = ViewBindings.findChildViewById(rootView, id);
      if (optionFourth == null) {
        break missingId;
      }

      // This is reached only when all four lookups found a view; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new DialogMedicineFrequencyBinding((LinearLayout) rootView, optionFirst, optionSecond, optionThird, optionFourth);
    }
    // getResourceName returns the full name in the form package:id/entry, for example ending in
    // id/option_third when the third option is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
