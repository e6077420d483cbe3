/*
 * Gives typed access to the dialog_score_guide layout: a content text, a close icon, five separate
 * star images and a guide image, all under one LinearLayout root. The inflate overloads create the
 * view tree and pass it to bind. bind checks each required child in a fixed sequence and either
 * builds the binding with all nine references or throws for the first id it cannot find. Callers
 * use getRoot as the dialog's content and the public fields to wire clicks and images.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

/**
 * Binds the first rating sheet: five stars, the pulsing guide image and the close icon.
 */
public final class DialogScoreGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's top element
   * must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The stars are five independent fields, not an array, so code that treats them as a row has to
   * list them by hand in order 1 to 5.
   */
  @NonNull
  public final AppCompatImageView ivStar1;

  @NonNull
  public final AppCompatImageView ivStar2;

  @NonNull
  public final AppCompatImageView ivStar3;

  @NonNull
  public final AppCompatImageView ivStar4;

  @NonNull
  public final AppCompatImageView ivStar5;

  @NonNull
  public final AppCompatImageView ivGuide;

  private DialogScoreGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivStar1, @NonNull AppCompatImageView ivStar2, @NonNull AppCompatImageView ivStar3, @NonNull AppCompatImageView ivStar4, @NonNull AppCompatImageView ivStar5, @NonNull AppCompatImageView ivGuide) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.ivClose = ivClose;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach, used when the caller adds the root itself, for
    // example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded; the view is added explicitly afterwards, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_score_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is missing.
   */
  @NonNull
  public static DialogScoreGuideBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view is reported: if iv_star_3 and iv_star_4 are both absent, the
    // loop breaks at iv_star_3 and id still holds that id when the message is built.
    missingId: {
      // tv_content is checked first, so a layout that lacks it is reported by that name regardless
      // of the other views.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      AppCompatImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      AppCompatImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      AppCompatImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      AppCompatImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      AppCompatImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new DialogScoreGuideBinding((LinearLayout) rootView, tvContent, ivClose, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, ivGuide);
    }
    // Runs only after a break, when id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
