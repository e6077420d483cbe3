/*
 * Wraps item_sleep_music_play_list, whose root is a LinearLayout. bind requires iv_playing as an
 * AppCompatImageView and tv_duration and tv_title as TextView, then returns a binding that stores
 * only the root. Each inflate overload funnels into bind, so a layout missing any of the three ids
 * fails at inflation.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ItemSleepMusicPlayListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSleepMusicPlayListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepMusicPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepMusicPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false sizes the root's layout params for parent. The
    // addView below does the attaching and throws when parent is null.
    View root = inflater.inflate(R.layout.item_sleep_music_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepMusicPlayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_playing;
      AppCompatImageView ivPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaying == null) {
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

      // All three children were found. The cast throws ClassCastException if the layout's top view
      // is not a LinearLayout.
      return new ItemSleepMusicPlayListBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
