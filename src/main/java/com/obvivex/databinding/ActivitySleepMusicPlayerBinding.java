/*
 * Gives typed, final references to the views of the music player screen layout, so callers reach
 * its controls without repeated findViewById calls. Either inflate overload inflates the layout
 * detached, optionally adds it to the given parent, and hands the new root to bind. Bind looks up
 * each required child by id in a fixed order, and the first one it cannot find aborts the whole
 * bind with an exception naming that id. Only when every lookup succeeds does it cast the root and
 * call the constructor. All fields are set once in the constructor and never change.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivitySleepMusicPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final AppCompatImageView listButton;

  @NonNull
  public final AppCompatImageView modeButton;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView previousButton;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView title;

  @NonNull
  public final View coverBackground;

  @NonNull
  public final View mask;

  /**
   * Stores the views exactly as given; bind passes them by position, so any change to the
   * parameter order must be matched in bind's call.
   */
  public ActivitySleepMusicPlayerBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView backgroundImage, @NonNull ShapeableImageView cover,
      @NonNull AppCompatImageView listButton, @NonNull AppCompatImageView modeButton,
      @NonNull AppCompatImageView nextButton, @NonNull AppCompatImageView playButton,
      @NonNull AppCompatImageView previousButton, @NonNull LinearLayout backLayout,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView currentTime,
      @NonNull TextView duration, @NonNull TextView title, @NonNull View coverBackground,
      @NonNull View mask) {
    this.root = root;
    this.backgroundImage = backgroundImage;
    this.cover = cover;
    this.listButton = listButton;
    this.modeButton = modeButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.previousButton = previousButton;
    this.backLayout = backLayout;
    this.progressBar = progressBar;
    this.currentTime = currentTime;
    this.duration = duration;
    this.title = title;
    this.coverBackground = coverBackground;
    this.mask = mask;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return root;
  }

  /**
   * Binds the given {@code View} to the corresponding {@link ActivitySleepMusicPlayerBinding} instance.
   * @param rootView The root view to bind the binder to. Cannot be {@code null}.
   * @return A new binder object corresponding to the given view.
   */
  @NonNull
  public static ActivitySleepMusicPlayerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after the block the code can still tell which view was
    // missing.
    int id;
    // Every null lookup breaks out of this labeled block and skips the return, so the code after
    // the block runs only when a required view is absent.
    missingId: {
      // The checks run in field order and stop at the first miss: if both iv_list and iv_next were
      // absent, the error would name iv_list.
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // findChildViewById is generic, so this assignment casts the found view to
      // ShapeableImageView; a view of another type under this id throws ClassCastException rather
      // than yielding null.
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_list;
      AppCompatImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      AppCompatImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.pb;
      ContentLoadingProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_cover_bg;
      View vCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (vCoverBg == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeeded; the cast requires the inflated root itself to
      // be a ConstraintLayout.
      return new ActivitySleepMusicPlayerBinding((ConstraintLayout) rootView, ivBg, ivCover, ivList,
          ivMode, ivNext, ivPlay, ivPrevious, llBack, pb, tvCurTime, tvDuration, tvTitle, vCoverBg,
          vMask);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing R.id.pb
    // is reported by a name ending in id/pb rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout with the {@link LayoutInflater} provided, without a parent.
   */
  @NonNull
  public static ActivitySleepMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with the {@link LayoutInflater} provided.
   * If {@code attachToParent} is true, then the layout will also be added to
   * {@code viewGroup} as its direct parent.
   */
  @NonNull
  public static ActivitySleepMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout's own root; passing
    // true would make inflate return viewGroup instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_sleep_music_player, viewGroup, false);
    // Callers must pass a non-null viewGroup when attachToParent is true, since the view is added
    // to it directly here.
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return ActivitySleepMusicPlayerBinding.bind(root);
  }
}
