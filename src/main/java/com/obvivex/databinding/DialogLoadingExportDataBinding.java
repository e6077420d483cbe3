/*
 * Binds the dialog_loading_export_data layout, a LinearLayout root that must contain a loading
 * tips text and a Lottie animation view. bind checks that both ids are present but hands back only
 * the root. Callers reach those children through getRoot or their own lookups.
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

import com.airbnb.lottie.LottieAnimationView;
import com.appsinnova.android.bloodpressure.R;

public final class DialogLoadingExportDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogLoadingExportDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards instead of during inflation keeps root as the LinearLayout that bind
    // needs. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_export_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingExportDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // loading_tips is checked before lottie_pro, so if both are absent the exception names
    // loading_tips.
    missingId: {
      id = R.id.loading_tips;
      TextView loadingTips = ViewBindings.findChildViewById(rootView, id);
      if (loadingTips == null) {
        break missingId;
      }

      id = R.id.lottie_pro;
      LottieAnimationView lottiePro = ViewBindings.findChildViewById(rootView, id);
      if (lottiePro == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogLoadingExportDataBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
