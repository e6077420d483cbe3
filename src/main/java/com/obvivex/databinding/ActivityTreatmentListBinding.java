/*
 * Binds the activity_treatment_list layout, a FrameLayout root whose tracked descendants are two
 * buttons, three LinearLayouts, a RecyclerView and a ViewStub. inflate turns the layout into views
 * and hands the root to bind. bind resolves ten ids in a fixed order and builds the instance only
 * if all are present, else it throws naming the first missing one. vsEmpty is kept as the ViewStub
 * itself, so any view it later inflates is not referenced by this binding.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ActivityTreatmentListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnNotify;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final RecyclerView rvTreatments;

  /**
   * Once inflated, a ViewStub removes itself from its parent, so this field then refers to a
   * detached stub; keep the view that the stub's inflate returns instead.
   */
  @NonNull
  public final ViewStub vsEmpty;

  public ActivityTreatmentListBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnNotify, @NonNull LinearLayout llAction, @NonNull LinearLayout llData,
      @NonNull LinearLayout llNotify, @NonNull RecyclerView rvTreatments,
      @NonNull ViewStub vsEmpty) {
    // The constructor only stores the arguments; bind is the path that checks each view was found.
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNotify = btnNotify;
    this.llAction = llAction;
    this.llData = llData;
    this.llNotify = llNotify;
    this.rvTreatments = rvTreatments;
    this.vsEmpty = vsEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_treatment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Order matters only for the error: with both ll_data and rv_treatments missing, ll_data is
    // checked first and is the id reported.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_notify;
      Button btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.iv_action;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_notify;
      LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.rv_treatments;
      RecyclerView rvTreatments = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatments == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_notify_tip;
      TextView tvNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTip == null) {
        break missingId;
      }

      id = R.id.vs_empty;
      ViewStub vsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vsEmpty == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException after every lookup
      // has passed.
      return new ActivityTreatmentListBinding((FrameLayout) rootView, btnDelete, btnNotify,
          llAction, llData, llNotify, rvTreatments, vsEmpty);
    }
    // Reached only by a break: if only vs_empty is absent, the nine earlier lookups pass and id
    // holds R.id.vs_empty, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
