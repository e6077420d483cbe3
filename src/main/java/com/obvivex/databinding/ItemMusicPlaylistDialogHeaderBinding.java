/*
 * Inflates or wraps the layout item_music_playlist_dialog_header and exposes its root FrameLayout
 * plus two children as typed fields. Both inflate overloads end in bind, which looks up
 * iv_music_timer and tv_music_timer and throws if either is absent. Callers then read ivMusicTimer
 * and tvMusicTimer directly instead of searching the tree.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ItemMusicPlaylistDialogHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivMusicTimer;

  @NonNull
  public final TextView tvMusicTimer;

  public ItemMusicPlaylistDialogHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivMusicTimer, @NonNull TextView tvMusicTimer) {
    this.rootView = rootView;
    this.ivMusicTimer = ivMusicTimer;
    this.tvMusicTimer = tvMusicTimer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicPlaylistDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicPlaylistDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params built from parent
    // without being added to it. The addView below does the attaching, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.item_music_playlist_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicPlaylistDialogHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the id that failed. For
    // example, when iv_music_timer exists but tv_music_timer does not, the message names
    // tv_music_timer.
    missingId: {
      id = R.id.iv_music_timer;
      AppCompatImageView ivMusicTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicTimer == null) {
        break missingId;
      }

      id = R.id.tv_music_timer;
      TextView tvMusicTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTimer == null) {
        break missingId;
      }

      return new ItemMusicPlaylistDialogHeaderBinding((FrameLayout) rootView, ivMusicTimer,
          tvMusicTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
