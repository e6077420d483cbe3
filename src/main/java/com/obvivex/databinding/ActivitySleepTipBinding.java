/*
 * Binds the sleep-tip screen, whose root is a ConstraintLayout, and exposes a start button, a back
 * icon and a "never" label. inflate creates the layout and hands its root to bind. bind checks
 * eight IDs in order and builds the holder only if every one is present; otherwise it throws an
 * exception naming the first ID that is absent. Only three of the checked views, plus the root,
 * become fields, but all eight must exist in the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ActivitySleepTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvNever;

  public ActivitySleepTipBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull AppCompatImageView ivBack, @NonNull TextView tvNever) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivBack = ivBack;
    this.tvNever = tvNever;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that root stays the layout's own top view; when attachToParent
    // is true, the separate addView call below attaches it.
    View root = inflater.inflate(R.layout.activity_sleep_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepTipBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_icon, ll_bar, tv_bar_title, tv_content and tv_title are looked up only as presence
      // checks. Removing any of them from the layout makes bind throw, although the holder does
      // not keep a reference to them.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_never;
      TextView tvNever = ViewBindings.findChildViewById(rootView, id);
      if (tvNever == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the views that are only
      // checked are dropped here.
      return new ActivitySleepTipBinding((ConstraintLayout) rootView, btnStart, ivBack, tvNever);
    }
    // Because the checks run in declaration order, a layout missing both tv_content and tv_title
    // produces a message naming tv_content only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
