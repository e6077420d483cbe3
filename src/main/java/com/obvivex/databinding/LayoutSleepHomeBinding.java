/*
 * Binds the sleep home layout to typed fields. inflate builds the tree from
 * R.layout.layout_sleep_home and hands its root to bind, which looks up each required child by id
 * and, once all are found, passes them to the constructor. Callers reach the views through the
 * public final fields and the whole tree through getRoot. The fields never change after
 * construction, so a binding stays tied to the one tree it was bound from. If any required id is
 * absent, bind throws NullPointerException naming that id instead of returning a binding.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutSleepHomeBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns. bind fills it by casting the incoming view to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnStart;

  @NonNull
  public final TextView ivArticleContent;

  @NonNull
  public final ShapeableImageView ivArticleCover;

  @NonNull
  public final TextView ivArticleTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSetting;

  /**
   * Holds a nested binding for the included ad placeholder rather than a View. bind builds it from
   * the view found under R.id.layout_ad_placeholder.
   */
  @NonNull
  public final LayoutNative17PlaceholderBinding layoutAdPlaceholder;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llArticle;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llMedication;

  @NonNull
  public final LinearLayout llMoreFocus;

  @NonNull
  public final LinearLayout llMoreNoise;

  @NonNull
  public final LinearLayout llMoreSoothing;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llReportTip;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvFocus;

  @NonNull
  public final RecyclerView rvNoise;

  @NonNull
  public final RecyclerView rvSoothing;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvReportTip;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.v_red_dot.
   */
  @NonNull
  public final View vRedDot;

  public LayoutSleepHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnStart, @NonNull TextView ivArticleContent,
      @NonNull ShapeableImageView ivArticleCover, @NonNull TextView ivArticleTitle,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSetting,
      @NonNull LayoutNative17PlaceholderBinding layoutAdPlaceholder, @NonNull LinearLayout llAlarm,
      @NonNull LinearLayout llArticle, @NonNull LinearLayout llBar, @NonNull LinearLayout llFaq,
      @NonNull LinearLayout llMedication, @NonNull LinearLayout llMoreFocus,
      @NonNull LinearLayout llMoreNoise, @NonNull LinearLayout llMoreSoothing,
      @NonNull LinearLayout llMusic, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llReportTip, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvFocus, @NonNull RecyclerView rvNoise,
      @NonNull RecyclerView rvSoothing, @NonNull TextView tvAlarm, @NonNull TextView tvReportTip,
      @NonNull View vRedDot) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivArticleContent = ivArticleContent;
    this.ivArticleCover = ivArticleCover;
    this.ivArticleTitle = ivArticleTitle;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.layoutAdPlaceholder = layoutAdPlaceholder;
    this.llAlarm = llAlarm;
    this.llArticle = llArticle;
    this.llBar = llBar;
    this.llFaq = llFaq;
    this.llMedication = llMedication;
    this.llMoreFocus = llMoreFocus;
    this.llMoreNoise = llMoreNoise;
    this.llMoreSoothing = llMoreSoothing;
    this.llMusic = llMusic;
    this.llReport = llReport;
    this.llReportTip = llReportTip;
    this.nsv = nsv;
    this.rvFocus = rvFocus;
    this.rvNoise = rvNoise;
    this.rvSoothing = rvSoothing;
    this.tvAlarm = tvAlarm;
    this.tvReportTip = tvReportTip;
    this.vRedDot = vRedDot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-specific layout
   * params. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutSleepHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_sleep_home, parent, false);
    // Attaching is done afterwards through addView. With attachToParent true and a null parent,
    // this throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and keeps the id of the current lookup in id, so the exception
   * names the first one absent. Example: if iv_back is missing, the lookups from btn_start through
   * iv_article_title pass, id is set to R.id.iv_back, the null result breaks out, and the message
   * ends with that id's resource name.
   */
  @NonNull
  public static LayoutSleepHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_start;
      FrameLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.iv_article_content;
      TextView ivArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleContent == null) {
        break missingId;
      }

      id = R.id.iv_article_cover;
      ShapeableImageView ivArticleCover = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleCover == null) {
        break missingId;
      }

      id = R.id.iv_article_title;
      TextView ivArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_ad_placeholder;
      // Looked up as a plain View because it is handed to another binding's bind rather than
      // stored directly.
      View layoutAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdPlaceholder == null) {
        break missingId;
      }
      // Wraps the included view so the field exposes it through LayoutNative17PlaceholderBinding.
      // This call comes before the remaining lookups, so if it throws, that exception surfaces
      // ahead of any later missing id.
      LayoutNative17PlaceholderBinding binding_layoutAdPlaceholder = LayoutNative17PlaceholderBinding.bind(layoutAdPlaceholder);

      id = R.id.ll_alarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.ll_article;
      LinearLayout llArticle = ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_faq;
      LinearLayout llFaq = ViewBindings.findChildViewById(rootView, id);
      if (llFaq == null) {
        break missingId;
      }

      id = R.id.ll_medication;
      LinearLayout llMedication = ViewBindings.findChildViewById(rootView, id);
      if (llMedication == null) {
        break missingId;
      }

      id = R.id.ll_more_focus;
      LinearLayout llMoreFocus = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFocus == null) {
        break missingId;
      }

      id = R.id.ll_more_noise;
      LinearLayout llMoreNoise = ViewBindings.findChildViewById(rootView, id);
      if (llMoreNoise == null) {
        break missingId;
      }

      id = R.id.ll_more_soothing;
      LinearLayout llMoreSoothing = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSoothing == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_report_tip;
      LinearLayout llReportTip = ViewBindings.findChildViewById(rootView, id);
      if (llReportTip == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_focus;
      RecyclerView rvFocus = ViewBindings.findChildViewById(rootView, id);
      if (rvFocus == null) {
        break missingId;
      }

      id = R.id.rv_noise;
      RecyclerView rvNoise = ViewBindings.findChildViewById(rootView, id);
      if (rvNoise == null) {
        break missingId;
      }

      id = R.id.rv_soothing;
      RecyclerView rvSoothing = ViewBindings.findChildViewById(rootView, id);
      if (rvSoothing == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_report_tip;
      TextView tvReportTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTip == null) {
        break missingId;
      }

      id = R.id.v_red_dot;
      View vRedDot = ViewBindings.findChildViewById(rootView, id);
      if (vRedDot == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException instead of the
      // missing-view error.
      return new LayoutSleepHomeBinding((ConstraintLayout) rootView, btnStart, ivArticleContent,
          ivArticleCover, ivArticleTitle, ivBack, ivSetting, binding_layoutAdPlaceholder,
          llAlarm, llArticle, llBar, llFaq, llMedication, llMoreFocus, llMoreNoise,
          llMoreSoothing, llMusic, llReport, llReportTip, nsv, rvFocus, rvNoise, rvSoothing,
          tvAlarm, tvReportTip, vRedDot);
    }
    // Reachable only through a break, with id still holding the lookup that failed.
    // getResourceName turns that int into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
