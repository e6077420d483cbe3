/*
 * Binds the fragment_main_more layout to a set of typed, final view references, so callers reach
 * its three cards, value texts, tip texts, unit views and divider lines without doing their own id
 * lookups. Control runs from either inflate overload, which builds the view tree, into bind, which
 * looks up each required id in a fixed order and then calls the constructor. A single missing id
 * ends binding with a NullPointerException naming that id, so an instance exists only when every
 * lookup has succeeded. getRoot hands back the LinearLayout root, which a fragment can return as
 * its view.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.view.MainTopView;
import com.project.baseres.widget.BoldTextView;

/**
 * Instances never change: every field is final and set once in the constructor, so a binding stays
 * tied to the tree it was made from and must be rebuilt if the layout is inflated again.
 */
public final class FragmentMainMoreBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, already cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView bloodGlucoseCard;

  @NonNull
  public final CardView heartRateCard;

  @NonNull
  public final CardView pressureCard;

  @NonNull
  public final AppCompatImageView heartRateUnitIcon;

  @NonNull
  public final MainTopView mainTopView;

  @NonNull
  public final LinearLayout addNowLayout;

  @NonNull
  public final LinearLayout measureNowLayout;

  @NonNull
  public final LinearLayout pressureAddNowLayout;

  /**
   * Field types mirror the view classes declared in the layout, so the value fields are
   * BoldTextView while some time and tip fields are AppCompatTextView. Changing a view's class in
   * the layout means changing the field type here, or bind throws ClassCastException.
   */
  @NonNull
  public final BoldTextView bloodGlucoseLastValue;

  @NonNull
  public final AppCompatTextView bloodGlucoseTime;

  @NonNull
  public final BoldTextView bloodGlucoseTimeDate;

  @NonNull
  public final AppCompatTextView bloodGlucoseTip;

  @NonNull
  public final AppCompatTextView bloodGlucoseUnit;

  @NonNull
  public final BoldTextView heartRateLastValue;

  @NonNull
  public final AppCompatTextView heartRateTime;

  @NonNull
  public final BoldTextView heartRateTimeDate;

  @NonNull
  public final AppCompatTextView heartRateTip;

  @NonNull
  public final AppCompatTextView heartRateUnit;

  @NonNull
  public final BoldTextView pressureDate;

  @NonNull
  public final BoldTextView pressureLastValueContract;

  @NonNull
  public final BoldTextView pressureLastValueDiastole;

  @NonNull
  public final AppCompatTextView pressureTime;

  @NonNull
  public final AppCompatTextView pressureTip;

  /**
   * Held as a plain View even though it is found under the tv_pressure_unit id, so only View
   * methods are available without a cast.
   */
  @NonNull
  public final View pressureUnit;

  /**
   * Divider lines are held as plain View, so callers can use only View methods such as
   * setVisibility on them.
   */
  @NonNull
  public final View vLineBloodGlucose;

  @NonNull
  public final View vLineHeartRate;

  @NonNull
  public final View vLinePressure;

  public FragmentMainMoreBinding(@NonNull LinearLayout rootView, @NonNull CardView bloodGlucoseCard,
      @NonNull CardView heartRateCard, @NonNull CardView pressureCard,
      @NonNull AppCompatImageView heartRateUnitIcon, @NonNull MainTopView mainTopView,
      @NonNull LinearLayout addNowLayout, @NonNull LinearLayout measureNowLayout,
      @NonNull LinearLayout pressureAddNowLayout, @NonNull BoldTextView bloodGlucoseLastValue,
      @NonNull AppCompatTextView bloodGlucoseTime, @NonNull BoldTextView bloodGlucoseTimeDate,
      @NonNull AppCompatTextView bloodGlucoseTip, @NonNull AppCompatTextView bloodGlucoseUnit,
      @NonNull BoldTextView heartRateLastValue, @NonNull AppCompatTextView heartRateTime,
      @NonNull BoldTextView heartRateTimeDate, @NonNull AppCompatTextView heartRateTip,
      @NonNull AppCompatTextView heartRateUnit, @NonNull BoldTextView pressureDate,
      @NonNull BoldTextView pressureLastValueContract,
      @NonNull BoldTextView pressureLastValueDiastole, @NonNull AppCompatTextView pressureTime,
      @NonNull AppCompatTextView pressureTip, @NonNull View pressureUnit,
      @NonNull View vLineBloodGlucose, @NonNull View vLineHeartRate, @NonNull View vLinePressure) {
    // Assignments follow the parameter order. Adding a view means adding it to the fields, to this
    // list, to the parameter list and to the constructor call at the end of bind.
    this.rootView = rootView;
    this.bloodGlucoseCard = bloodGlucoseCard;
    this.heartRateCard = heartRateCard;
    this.pressureCard = pressureCard;
    this.heartRateUnitIcon = heartRateUnitIcon;
    this.mainTopView = mainTopView;
    this.addNowLayout = addNowLayout;
    this.measureNowLayout = measureNowLayout;
    this.pressureAddNowLayout = pressureAddNowLayout;
    this.bloodGlucoseLastValue = bloodGlucoseLastValue;
    this.bloodGlucoseTime = bloodGlucoseTime;
    this.bloodGlucoseTimeDate = bloodGlucoseTimeDate;
    this.bloodGlucoseTip = bloodGlucoseTip;
    this.bloodGlucoseUnit = bloodGlucoseUnit;
    this.heartRateLastValue = heartRateLastValue;
    this.heartRateTime = heartRateTime;
    this.heartRateTimeDate = heartRateTimeDate;
    this.heartRateTip = heartRateTip;
    this.heartRateUnit = heartRateUnit;
    this.pressureDate = pressureDate;
    this.pressureLastValueContract = pressureLastValueContract;
    this.pressureLastValueDiastole = pressureLastValueDiastole;
    this.pressureTime = pressureTime;
    this.pressureTip = pressureTip;
    this.pressureUnit = pressureUnit;
    this.vLineBloodGlucose = vLineBloodGlucose;
    this.vLineHeartRate = vLineHeartRate;
    this.vLinePressure = vLinePressure;
  }

  /**
   * Satisfies ViewBinding by returning the root field, the top of the tree that holds every other
   * field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from that
    // parent, while the attach itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_main_more, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with every id below somewhere under it. Otherwise a
   * lookup fails and a NullPointerException is thrown, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMainMoreBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw, with id still holding the id that failed. When several ids are missing, the order of
    // lookups decides which one is reported.
    missingId: {
      id = R.id.barrier_blood_glucose;
      // The generic result is cast to the declared variable type. A view that has this id but is
      // of another class therefore throws ClassCastException here instead of yielding null.
      Barrier barrierBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (barrierBloodGlucose == null) {
        break missingId;
      }

      id = R.id.barrier_blood_glucose_bottom;
      Barrier barrierBloodGlucoseBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBloodGlucoseBottom == null) {
        break missingId;
      }

      id = R.id.barrier_heart_rate;
      Barrier barrierHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeartRate == null) {
        break missingId;
      }

      id = R.id.barrier_heart_rate_bottom;
      Barrier barrierHeartRateBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeartRateBottom == null) {
        break missingId;
      }

      id = R.id.barrier_pressure;
      Barrier barrierPressure = ViewBindings.findChildViewById(rootView, id);
      if (barrierPressure == null) {
        break missingId;
      }

      id = R.id.barrier_pressure_bottom;
      Barrier barrierPressureBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierPressureBottom == null) {
        break missingId;
      }

      id = R.id.barrier_pressure_line;
      Barrier barrierPressureLine = ViewBindings.findChildViewById(rootView, id);
      if (barrierPressureLine == null) {
        break missingId;
      }

      id = R.id.card_view_blood_glucose;
      CardView bloodGlucoseCard = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseCard == null) {
        break missingId;
      }

      id = R.id.card_view_heart_rate;
      CardView heartRateCard = ViewBindings.findChildViewById(rootView, id);
      if (heartRateCard == null) {
        break missingId;
      }

      id = R.id.card_view_pressure;
      CardView pressureCard = ViewBindings.findChildViewById(rootView, id);
      if (pressureCard == null) {
        break missingId;
      }

      id = R.id.iv_blood_glucose;
      AppCompatImageView ivBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodGlucose == null) {
        break missingId;
      }

      id = R.id.iv_heart_rate;
      AppCompatImageView ivHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRate == null) {
        break missingId;
      }

      id = R.id.iv_heart_rate_unit_icon;
      AppCompatImageView heartRateUnitIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartRateUnitIcon == null) {
        break missingId;
      }

      id = R.id.iv_pressure;
      AppCompatImageView ivPressure = ViewBindings.findChildViewById(rootView, id);
      if (ivPressure == null) {
        break missingId;
      }

      // Typed as the app's MainTopView, so the view under this id in the layout must be that class
      // or a subclass of it.
      id = R.id.layout_main_top;
      MainTopView mainTopView = ViewBindings.findChildViewById(rootView, id);
      if (mainTopView == null) {
        break missingId;
      }

      id = R.id.ll_add_now;
      LinearLayout addNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNowLayout == null) {
        break missingId;
      }

      id = R.id.ll_measure_now;
      LinearLayout measureNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (measureNowLayout == null) {
        break missingId;
      }

      id = R.id.ll_pressure_add_now;
      LinearLayout pressureAddNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressureAddNowLayout == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose;
      BoldTextView tvBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGlucose == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_last_value;
      BoldTextView bloodGlucoseLastValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseLastValue == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_time;
      AppCompatTextView bloodGlucoseTime = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseTime == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_time_date;
      BoldTextView bloodGlucoseTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_tip;
      AppCompatTextView bloodGlucoseTip = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseTip == null) {
        break missingId;
      }

      id = R.id.tv_blood_glucose_unit;
      AppCompatTextView bloodGlucoseUnit = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseUnit == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      BoldTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_last_value;
      BoldTextView heartRateLastValue = ViewBindings.findChildViewById(rootView, id);
      if (heartRateLastValue == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_time;
      AppCompatTextView heartRateTime = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTime == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_time_date;
      BoldTextView heartRateTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_tip;
      AppCompatTextView heartRateTip = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTip == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_unit;
      AppCompatTextView heartRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (heartRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_pressure;
      BoldTextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tv_pressure_date;
      BoldTextView pressureDate = ViewBindings.findChildViewById(rootView, id);
      if (pressureDate == null) {
        break missingId;
      }

      id = R.id.tv_pressure_last_value_contract;
      BoldTextView pressureLastValueContract = ViewBindings.findChildViewById(rootView, id);
      if (pressureLastValueContract == null) {
        break missingId;
      }

      id = R.id.tv_pressure_last_value_diastole;
      BoldTextView pressureLastValueDiastole = ViewBindings.findChildViewById(rootView, id);
      if (pressureLastValueDiastole == null) {
        break missingId;
      }

      id = R.id.tv_pressure_time;
      AppCompatTextView pressureTime = ViewBindings.findChildViewById(rootView, id);
      if (pressureTime == null) {
        break missingId;
      }

      id = R.id.tv_pressure_tip;
      AppCompatTextView pressureTip = ViewBindings.findChildViewById(rootView, id);
      if (pressureTip == null) {
        break missingId;
      }

      // Assigned to View, so a view of any class under this id passes the type check.
      id = R.id.tv_pressure_unit;
      View pressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (pressureUnit == null) {
        break missingId;
      }

      id = R.id.v_line_blood_glucose;
      View vLineBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (vLineBloodGlucose == null) {
        break missingId;
      }

      id = R.id.v_line_heart_rate;
      View vLineHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (vLineHeartRate == null) {
        break missingId;
      }

      id = R.id.v_line_pressure;
      View vLinePressure = ViewBindings.findChildViewById(rootView, id);
      if (vLinePressure == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id above was found.
      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another class fails only after
      // all lookups have passed.
      return new FragmentMainMoreBinding((LinearLayout) rootView, bloodGlucoseCard, heartRateCard,
          pressureCard, heartRateUnitIcon, mainTopView, addNowLayout, measureNowLayout,
          pressureAddNowLayout, bloodGlucoseLastValue, bloodGlucoseTime, bloodGlucoseTimeDate,
          bloodGlucoseTip, bloodGlucoseUnit, heartRateLastValue, heartRateTime, heartRateTimeDate,
          heartRateTip, heartRateUnit, pressureDate, pressureLastValueContract,
          pressureLastValueDiastole, pressureTime, pressureTip, pressureUnit, vLineBloodGlucose,
          vLineHeartRate, vLinePressure);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form. A missing tv_pressure_tip, for example, is then reported by that entry name instead of
    // by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended with concat. This is the only failure path for a missing view; every
    // successful lookup sequence returns above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
