/*
 * Binds the activity_measure_result layout. Plain views go straight into fields, while six
 * included sub-layouts are each wrapped in their own binding class. bind walks the ids in a fixed
 * order, and for each include it first finds the include's root view, then hands that view to the
 * sub-layout's bind. A missing id here ends binding with a NullPointerException naming that id;
 * otherwise all fifteen constructor arguments are set and stay final.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivex.ui.widget.RecordDetailsProgress;
import com.project.baseres.widget.BoldTextView;

public final class ActivityMeasureResultBinding implements ViewBinding {
  /**
   * Root view as passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final RecyclerView recyclerScience;

  @NonNull
  public final BoldTextView tvAdd;

  @NonNull
  public final BoldTextView tvExplain1;

  @NonNull
  public final AppCompatTextView tvExplain2;

  @NonNull
  public final BoldTextView tvViewExplain;

  /**
   * This and the other Layout...Binding fields are bindings for included layouts, built in bind
   * from the include's root view rather than being views themselves.
   */
  @NonNull
  public final LayoutNative2PlaceholderBinding viewAd;

  @NonNull
  public final LayoutBarchartMeasureBinding viewBarchart;

  @NonNull
  public final LayoutResultIndexBinding viewIndex;

  @NonNull
  public final LayoutResultMeasureRemindBinding viewMeasureRemind;

  @NonNull
  public final LayoutResultMoreRecordBinding viewMoreRecord;

  @NonNull
  public final RecordDetailsProgress viewProgress;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final LayoutResultTakeRemindBinding viewTakeRemind;

  /**
   * Takes views and nested bindings as given; only bind guarantees that they are all present.
   */
  public ActivityMeasureResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull RecyclerView recyclerScience,
      @NonNull BoldTextView tvAdd, @NonNull BoldTextView tvExplain1,
      @NonNull AppCompatTextView tvExplain2, @NonNull BoldTextView tvViewExplain,
      @NonNull LayoutNative2PlaceholderBinding viewAd,
      @NonNull LayoutBarchartMeasureBinding viewBarchart, @NonNull LayoutResultIndexBinding viewIndex,
      @NonNull LayoutResultMeasureRemindBinding viewMeasureRemind,
      @NonNull LayoutResultMoreRecordBinding viewMoreRecord,
      @NonNull RecordDetailsProgress viewProgress, @NonNull NestedScrollView viewScroll,
      @NonNull LayoutResultTakeRemindBinding viewTakeRemind) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.recyclerScience = recyclerScience;
    this.tvAdd = tvAdd;
    this.tvExplain1 = tvExplain1;
    this.tvExplain2 = tvExplain2;
    this.tvViewExplain = tvViewExplain;
    this.viewAd = viewAd;
    this.viewBarchart = viewBarchart;
    this.viewIndex = viewIndex;
    this.viewMeasureRemind = viewMeasureRemind;
    this.viewMoreRecord = viewMoreRecord;
    this.viewProgress = viewProgress;
    this.viewScroll = viewScroll;
    this.viewTakeRemind = viewTakeRemind;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that attaching is controlled only by the flag below; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_measure_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // Each failed check breaks out of this labeled block; id then holds the id that failed, so the
    // message names the earliest missing view in lookup order.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.cl_explain;
      ConstraintLayout clExplain = ViewBindings.findChildViewById(rootView, id);
      if (clExplain == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      ConstraintLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_add;
      FloatingActionButton ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.recycler_science;
      RecyclerView recyclerScience = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScience == null) {
        break missingId;
      }

      id = R.id.tv_add;
      BoldTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_explain1;
      BoldTextView tvExplain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain1 == null) {
        break missingId;
      }

      id = R.id.tv_explain2;
      AppCompatTextView tvExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain2 == null) {
        break missingId;
      }

      id = R.id.tv_view_explain;
      BoldTextView tvViewExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvViewExplain == null) {
        break missingId;
      }

      // For an include, the lookup finds the include's root view by the include's id, and the
      // nested class's bind then wraps it; the nested bind runs only after this null check passes.
      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method directly and skips the
      // labeled-block handling below.
      LayoutNative2PlaceholderBinding binding_viewAd = LayoutNative2PlaceholderBinding.bind(viewAd);

      id = R.id.view_barchart;
      View viewBarchart = ViewBindings.findChildViewById(rootView, id);
      if (viewBarchart == null) {
        break missingId;
      }
      // Same find-then-bind pattern as view_ad; the same applies to view_index,
      // view_measure_remind, view_more_record and view_take_remind.
      LayoutBarchartMeasureBinding binding_viewBarchart = LayoutBarchartMeasureBinding.bind(viewBarchart);

      id = R.id.view_index;
      View viewIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex == null) {
        break missingId;
      }
      LayoutResultIndexBinding binding_viewIndex = LayoutResultIndexBinding.bind(viewIndex);

      id = R.id.view_measure_remind;
      View viewMeasureRemind = ViewBindings.findChildViewById(rootView, id);
      if (viewMeasureRemind == null) {
        break missingId;
      }
      LayoutResultMeasureRemindBinding binding_viewMeasureRemind = LayoutResultMeasureRemindBinding.bind(viewMeasureRemind);

      id = R.id.view_more_record;
      View viewMoreRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreRecord == null) {
        break missingId;
      }
      LayoutResultMoreRecordBinding binding_viewMoreRecord = LayoutResultMoreRecordBinding.bind(viewMoreRecord);

      // The generic lookup casts to the declared local type, so a view with this id but of another
      // class throws ClassCastException here instead of breaking out.
      id = R.id.view_progress;
      RecordDetailsProgress viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_take_remind;
      View viewTakeRemind = ViewBindings.findChildViewById(rootView, id);
      if (viewTakeRemind == null) {
        break missingId;
      }
      LayoutResultTakeRemindBinding binding_viewTakeRemind = LayoutResultTakeRemindBinding.bind(viewTakeRemind);

      // Reached only when every lookup and nested bind succeeded; the cast requires the layout
      // root to be a ConstraintLayout.
      return new ActivityMeasureResultBinding((ConstraintLayout) rootView, bannerAd,
          recyclerScience, tvAdd, tvExplain1, tvExplain2, tvViewExplain, binding_viewAd,
          binding_viewBarchart, binding_viewIndex, binding_viewMeasureRemind,
          binding_viewMoreRecord, viewProgress, viewScroll, binding_viewTakeRemind);
    }
    // getResourceName turns the numeric id into its full resource name, for example a name ending
    // in id/view_scroll when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
