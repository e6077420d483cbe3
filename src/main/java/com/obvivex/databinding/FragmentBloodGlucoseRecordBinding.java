/*
 * Wraps the blood glucose record fragment layout and exposes its add button, a nested guide
 * binding, a measure-add view and a recent-items list. The inflate overloads create the tree and
 * pass it to bind. bind resolves each child by id in order and throws with the missing child's
 * resource name if any lookup returns null.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivex.ui.view.MeasureAddView;

public final class FragmentBloodGlucoseRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton ivAdd;

  @NonNull
  public final LayoutAddGuideBinding viewGuide;

  @NonNull
  public final MeasureAddView viewMeasureAdd;

  @NonNull
  public final RecyclerView viewRecent;

  public FragmentBloodGlucoseRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton ivAdd, @NonNull LayoutAddGuideBinding viewGuide,
      @NonNull MeasureAddView viewMeasureAdd, @NonNull RecyclerView viewRecent) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.viewGuide = viewGuide;
    this.viewMeasureAdd = viewMeasureAdd;
    this.viewRecent = viewRecent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodGlucoseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodGlucoseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the fragment layout's root, which is what
    // bind expects. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blood_glucose_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodGlucoseRecordBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // id always holds the id most recently searched, so a break reports exactly the first absent
    // child. For example, a layout with iv_add but no view_guide yields a message naming
    // view_guide.
    missingId: {
      id = R.id.iv_add;
      FloatingActionButton ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }
      // The guide child is found as a plain View and wrapped in its own binding. This happens only
      // after the null check, so that binding never receives a null root.
      LayoutAddGuideBinding viewGuideBinding = LayoutAddGuideBinding.bind(viewGuide);

      id = R.id.view_measure_add;
      MeasureAddView viewMeasureAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewMeasureAdd == null) {
        break missingId;
      }

      id = R.id.view_recent;
      RecyclerView viewRecent = ViewBindings.findChildViewById(rootView, id);
      if (viewRecent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentBloodGlucoseRecordBinding((ConstraintLayout) rootView, ivAdd,
          viewGuideBinding, viewMeasureAdd, viewRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
