package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

/**
 * Binding for the sleep home screen, holding one included layout and three stubs that are inflated
 * later.
 */
public final class ActivitySleepHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LayoutSleepHomeBinding sleepHomeLayout;

  /**
   * The stubs are bound as ViewStub; once a stub is inflated it leaves the hierarchy, so these
   * fields keep pointing to the stub, not to its content.
   */
  @NonNull
  public final ViewStub analyzingStub;

  @NonNull
  public final ViewStub loadingStub;

  @NonNull
  public final ViewStub quitStub;

  public ActivitySleepHomeBinding(@NonNull FrameLayout root,
      @NonNull LayoutSleepHomeBinding sleepHomeLayout, @NonNull ViewStub analyzingStub,
      @NonNull ViewStub loadingStub, @NonNull ViewStub quitStub) {
    this.root = root;
    this.sleepHomeLayout = sleepHomeLayout;
    this.analyzingStub = analyzingStub;
    this.loadingStub = loadingStub;
    this.quitStub = quitStub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Binds the given {@code View} to the corresponding {@link ActivitySleepHomeBinding} instance.
   * @param rootView The root view to bind the binder to. Cannot be {@code null}.
   * @return A new binder object corresponding to the given view.
   */
  @NonNull
  public static ActivitySleepHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path reports the exact id that failed.
    int id;
    missingId: {
      id = R.id.layout_sleep_home;
      View layoutSleepHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleepHome == null) {
        break missingId;
      }
      // The include is bound before the stubs are checked, so a missing child inside it throws
      // before any stub id is looked at.
      LayoutSleepHomeBinding binding_layoutSleepHome = LayoutSleepHomeBinding.bind(layoutSleepHome);

      // The stubs are looked up while still uninflated; bind after inflating one would fail on
      // that id.
      id = R.id.vs_sleep_analyzing;
      ViewStub vsSleepAnalyzing = ViewBindings.findChildViewById(rootView, id);
      if (vsSleepAnalyzing == null) {
        break missingId;
      }

      id = R.id.vs_sleep_loading;
      ViewStub vsSleepLoading = ViewBindings.findChildViewById(rootView, id);
      if (vsSleepLoading == null) {
        break missingId;
      }

      id = R.id.vs_sleep_quit;
      ViewStub vsSleepQuit = ViewBindings.findChildViewById(rootView, id);
      if (vsSleepQuit == null) {
        break missingId;
      }

      return new ActivitySleepHomeBinding((FrameLayout) rootView, binding_layoutSleepHome,
          vsSleepAnalyzing, vsSleepLoading, vsSleepQuit);
    }
    // Reached only by a break, with id still naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout with the {@link LayoutInflater} provided, without a parent.
   */
  @NonNull
  public static ActivitySleepHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with the {@link LayoutInflater} provided.
   * If {@code attachToParent} is true, then the layout will also be added to
   * {@code viewGroup} as its direct parent.
   */
  @NonNull
  public static ActivitySleepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // With attachToParent true, viewGroup must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_sleep_home, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return ActivitySleepHomeBinding.bind(root);
  }
}
