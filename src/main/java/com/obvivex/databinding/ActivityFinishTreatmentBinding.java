/*
 * Binds the finish-treatment layout to a Button, a nested binding for the ad area, and its
 * ConstraintLayout root. inflate builds activity_finish_treatment and calls bind. bind checks five
 * ids in order and throws, naming the first absent one. For view_ad it does not keep the raw view
 * but wraps it by calling LayoutNative1PlaceholderBgC2Binding.bind, so the holder carries two
 * levels of binding.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appsinnova.android.bloodpressure.R;

public final class ActivityFinishTreatmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  /**
   * Holds a binding object rather than a view; reach the inner views of view_ad through it.
   */
  @NonNull
  public final LayoutNative1PlaceholderBgC2Binding viewAd;

  public ActivityFinishTreatmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinish, @NonNull LayoutNative1PlaceholderBgC2Binding viewAd) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, and the parent is used only for
    // its layout params; a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_finish_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishTreatmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out here with id left at that lookup, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // lottie_like, tv_content and tv_title are checked only so that bind fails early when they
      // are absent.
      id = R.id.lottie_like;
      LottieAnimationView lottieLike = ViewBindings.findChildViewById(rootView, id);
      if (lottieLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // Only the presence of view_ad is checked here; validating its inner structure is left to
      // the nested bind, which runs last, after all five ids have passed.
      LayoutNative1PlaceholderBgC2Binding binding_viewAd = LayoutNative1PlaceholderBgC2Binding.bind(viewAd);

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivityFinishTreatmentBinding((ConstraintLayout) rootView, btnFinish,
          binding_viewAd);
    }
    // getResourceName gives the full resource name of the failed id, and NotFoundException is
    // thrown if that id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
