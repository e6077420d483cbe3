package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appsinnova.android.bloodpressure.R;

import java.util.Objects;

/**
 * Binding for a layout whose root view is itself the list, so there are no child lookups and no
 * missing-view error path.
 */
public final class ActivitySleepFaqBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both arguments are expected to be the same RecyclerView instance, as bind passes it twice.
   */
  public ActivitySleepFaqBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Binds the given {@code View} to the corresponding {@link ActivitySleepFaqBinding} instance.
   * @param rootView The root view to bind the binder to. Cannot be {@code null}.
   * @return A new binder object corresponding to the given view.
   */
  @NonNull
  public static ActivitySleepFaqBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // The cast throws ClassCastException if the root is not a RecyclerView; no id check is made
    // because the root has no children to look up.
    RecyclerView view = (RecyclerView) rootView;
    // The same view fills both fields, so root and recyclerView always refer to one object.
    return new ActivitySleepFaqBinding(view, view);
  }

  /**
   * Inflates the layout with the {@link LayoutInflater} provided, without a parent.
   */
  @NonNull
  public static ActivitySleepFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with the {@link LayoutInflater} provided.
   * If {@code attachToParent} is true, then the layout will also be added to
   * {@code viewGroup} as its direct parent.
   */
  @NonNull
  public static ActivitySleepFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflates with attachToParent false so the parent can still supply layout params, then
    // attaches by hand below.
    View root = inflater.inflate(R.layout.activity_sleep_faq, viewGroup, false);
    if (attachToParent) {
      // A null viewGroup with attachToParent true throws here, after inflation has already
      // happened.
      viewGroup.addView(root);
    }
    return ActivitySleepFaqBinding.bind(root);
  }
}
