/*
 * Wraps the inflated water-drinking dialog layout and exposes its root, its Lottie animation view
 * and a nested placeholder binding as fields. Both inflate overloads build the view tree and hand
 * it to bind, which looks up each required child by id before constructing the instance.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appsinnova.android.bloodpressure.R;

public final class DialogWaterDrinkingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView waterBallView;

  @NonNull
  public final LayoutNative11PlaceholderBinding view;

  public DialogWaterDrinkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView waterBallView, @NonNull LayoutNative11PlaceholderBinding view) {
    this.rootView = rootView;
    this.waterBallView = waterBallView;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterDrinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterDrinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters, and the call
    // then returns the layout's own root, which bind needs. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_water_drinking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterDrinkingBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // Each lookup sets id before it is tested, so a break leaves id holding the first missing
    // child. For example, if lv_water_ball is found but view_ad is not, the exception names
    // view_ad.
    missingId: {
      id = R.id.lv_water_ball;
      LottieAnimationView waterBallView = ViewBindings.findChildViewById(rootView, id);
      if (waterBallView == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The nested binding is built only after view_ad is known to exist.
      LayoutNative11PlaceholderBinding viewBinding = LayoutNative11PlaceholderBinding.bind(view);

      return new DialogWaterDrinkingBinding((ConstraintLayout) rootView, waterBallView,
          viewBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
