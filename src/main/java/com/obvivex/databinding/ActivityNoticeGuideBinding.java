/*
 * Binds the notice-guide layout. Four text views and an embedded ad placeholder are kept as
 * fields, and the placeholder is wrapped in its own binding type. bind checks nine children in
 * order, builds the nested binding for view_ad last, and throws naming the first child it cannot
 * find. inflate builds the layout and passes its root to bind.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityNoticeGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final BoldTextView tvNext;

  @NonNull
  public final AppCompatTextView tvNoticeDesc;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * Wraps the view found under view_ad in its own binding, rather than holding the raw view.
   */
  @NonNull
  public final LayoutNative1PlaceholderBgC2Binding viewAd;

  public ActivityNoticeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvDesc, @NonNull BoldTextView tvNext,
      @NonNull AppCompatTextView tvNoticeDesc, @NonNull AppCompatTextView tvSkip,
      @NonNull LayoutNative1PlaceholderBgC2Binding viewAd) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvNoticeDesc = tvNoticeDesc;
    this.tvSkip = tvSkip;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; attaching is done by hand below so bind gets
    // the layout root.
    View root = inflater.inflate(R.layout.activity_notice_guide, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding the missing ID; the order decides which ID is
    // reported when several are absent.
    missingId: {
      // cl_guide, iv_allow_bg, iv_notice_icon and tv_notice_allow must all be present for bind to
      // succeed, but no field keeps them.
      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.iv_allow_bg;
      AppCompatImageView ivAllowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowBg == null) {
        break missingId;
      }

      id = R.id.iv_notice_icon;
      AppCompatImageView ivNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_next;
      BoldTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_notice_allow;
      BoldTextView tvNoticeAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAllow == null) {
        break missingId;
      }

      id = R.id.tv_notice_desc;
      AppCompatTextView tvNoticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDesc == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_ad;
      // Found as a plain View because the next line wraps it in
      // LayoutNative1PlaceholderBgC2Binding. If that bind throws, the exception leaves this method
      // unchanged rather than through the error path below.
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      LayoutNative1PlaceholderBgC2Binding binding_viewAd = LayoutNative1PlaceholderBgC2Binding.bind(viewAd);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityNoticeGuideBinding((ConstraintLayout) rootView, tvDesc, tvNext,
          tvNoticeDesc, tvSkip, binding_viewAd);
    }
    // Only reached via a break; the message names the missing child in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
