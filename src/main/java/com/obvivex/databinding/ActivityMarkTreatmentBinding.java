/*
 * Binds the four child views of the activity_mark_treatment layout, which has a LinearLayout root,
 * into final fields. The inflate overloads create the layout and pass its root to bind, which
 * checks each id in turn and throws on the first one that is absent.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ActivityMarkTreatmentBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the passed root to LinearLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnMark;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvTreatments;

  @NonNull
  public final TextView tvName;

  public ActivityMarkTreatmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnMark,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvTreatments,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnMark = btnMark;
    this.ivClose = ivClose;
    this.rvTreatments = rvTreatments;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and is added by hand only when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mark_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkTreatmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order btn_mark, iv_close, rv_treatments, tv_name; the first null result
    // leaves this block with id still set to that view's id for the error message.
    missingId: {
      id = R.id.btn_mark;
      Button btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_treatments;
      RecyclerView rvTreatments = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatments == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only once all four views were found, which is what makes the @NonNull fields hold.
      return new ActivityMarkTreatmentBinding((LinearLayout) rootView, btnMark, ivClose,
          rvTreatments, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
