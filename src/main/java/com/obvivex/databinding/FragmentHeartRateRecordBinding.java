/*
 * Gives typed access to the views of fragment_heart_rate_record: a floating add button, an
 * included guide layout, a measure-add view and a recent list. inflate loads the layout and calls
 * bind, which resolves the four ids in order and wraps the guide's root in its own binding before
 * building the object. Any id that is not found makes bind throw a NullPointerException naming
 * that id.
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

public final class FragmentHeartRateRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton ivAdd;

  /**
   * Wraps the included guide layout, so its children are reached through this binding.
   */
  @NonNull
  public final LayoutAddGuideBinding viewGuide;

  @NonNull
  public final MeasureAddView viewMeasureAdd;

  @NonNull
  public final RecyclerView viewRecent;

  public FragmentHeartRateRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root view itself comes back; the optional addView below
    // attaches it, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_heart_rate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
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
      // Bound right after its root is found, before view_measure_add and view_recent are checked,
      // so it is created even when a later id turns out to be missing.
      LayoutAddGuideBinding binding_viewGuide = LayoutAddGuideBinding.bind(viewGuide);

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

      // Runs only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentHeartRateRecordBinding((ConstraintLayout) rootView, ivAdd,
          binding_viewGuide, viewMeasureAdd, viewRecent);
    }
    // id still holds whichever lookup failed, so for example a missing view_recent is reported by
    // the name of R.id.view_recent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
