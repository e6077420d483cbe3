/*
 * Gives typed access to the views of the fragment_main layout, which has the same four child ids
 * as the heart rate record screen. inflate loads the layout and passes its root to bind. bind
 * finds each id in turn, binds the included guide layout through its own class, and builds the
 * object only when every view is present. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton ivAdd;

  /**
   * Binding for the included guide layout, giving typed access to its children.
   */
  @NonNull
  public final LayoutAddGuideBinding viewGuide;

  @NonNull
  public final MeasureAddView viewMeasureAdd;

  @NonNull
  public final RecyclerView viewRecent;

  public FragmentMainBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root, which bind needs; a
    // parent passed here only supplies layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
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
      // Created as soon as the guide's root is found; if a later id is missing, this binding is
      // discarded along with the throw.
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

      // Only reached when no lookup failed; the root view must be a ConstraintLayout, or the cast
      // throws.
      return new FragmentMainBinding((ConstraintLayout) rootView, ivAdd, binding_viewGuide,
          viewMeasureAdd, viewRecent);
    }
    // The message uses the resource name of the last id tried, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
