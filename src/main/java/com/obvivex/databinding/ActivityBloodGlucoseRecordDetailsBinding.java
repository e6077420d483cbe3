/*
 * Binds the blood glucose record details layout to typed view references. Either inflate method
 * builds the view tree from activity_blood_glucose_record_details and passes its root to bind.
 * bind checks each required child by id and either builds the holder or throws, naming the first
 * id it could not find. The holder's fields are set once in the constructor and afterwards only
 * read, and getRoot returns the top ConstraintLayout.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.view.MeasureAttrView;

public final class ActivityBloodGlucoseRecordDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind gets it by casting, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final AppCompatEditText etBloodGlucoseValue;

  @NonNull
  public final AppCompatTextView tvBloodGlucoseUnitMg;

  @NonNull
  public final AppCompatTextView tvBloodGlucoseUnitMmol;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final MeasureAttrView viewAttr;

  /**
   * Stores the views as given with no null checks of its own; going through bind is what
   * guarantees every argument was actually found.
   */
  public ActivityBloodGlucoseRecordDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull AppCompatEditText etBloodGlucoseValue,
      @NonNull AppCompatTextView tvBloodGlucoseUnitMg,
      @NonNull AppCompatTextView tvBloodGlucoseUnitMmol, @NonNull AppCompatTextView tvSave,
      @NonNull MeasureAttrView viewAttr) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.etBloodGlucoseValue = etBloodGlucoseValue;
    this.tvBloodGlucoseUnitMg = tvBloodGlucoseUnitMg;
    this.tvBloodGlucoseUnitMmol = tvBloodGlucoseUnitMmol;
    this.tvSave = tvSave;
    this.viewAttr = viewAttr;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodGlucoseRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGlucoseRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root;
    // with attachToRoot false the inflater returns the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_blood_glucose_record_details, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGlucoseRecordDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the failed lookup; full
    // success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      // card_value, scroll_view and tv_desc must also exist for bind to succeed, although the
      // holder exposes no field for them.
      id = R.id.card_value;
      CardView cardValue = ViewBindings.findChildViewById(rootView, id);
      if (cardValue == null) {
        break missingId;
      }

      id = R.id.et_blood_glucose_value;
      AppCompatEditText etBloodGlucoseValue = ViewBindings.findChildViewById(rootView, id);
      if (etBloodGlucoseValue == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_unit_mg;
      AppCompatTextView tvBloodGlucoseUnitMg = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucoseUnitMg == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_unit_mmol;
      AppCompatTextView tvBloodGlucoseUnitMmol = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucoseUnitMmol == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_attr;
      MeasureAttrView viewAttr = ViewBindings.findChildViewById(rootView, id);
      if (viewAttr == null) {
        break missingId;
      }

      // The cast is reached only after every lookup passes, and throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new ActivityBloodGlucoseRecordDetailsBinding((ConstraintLayout) rootView, bannerAd,
          etBloodGlucoseValue, tvBloodGlucoseUnitMg, tvBloodGlucoseUnitMmol, tvSave, viewAttr);
    }
    // getResourceName turns the last tried id into its full package:type/entry name for the
    // message; it throws NotFoundException itself if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
