/*
 * Binds a music-timer dialog laid out as a menu of four rows, each a copy of the
 * item_dialog_music_timer layout. bind finds each row's root by ID and wraps it with
 * ItemDialogMusicTimerBinding.bind, so each row exposes its own checkbox image and title. It then
 * requires the lly_menu container before building the holder. Any absent ID, or a row whose own
 * views are missing, makes bind throw.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class DialogMusicTimerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ItemDialogMusicTimerBinding ll15;

  @NonNull
  public final ItemDialogMusicTimerBinding ll30;

  @NonNull
  public final ItemDialogMusicTimerBinding ll60;

  @NonNull
  public final ItemDialogMusicTimerBinding llCancel;

  public DialogMusicTimerBinding(@NonNull FrameLayout rootView,
      @NonNull ItemDialogMusicTimerBinding ll15, @NonNull ItemDialogMusicTimerBinding ll30,
      @NonNull ItemDialogMusicTimerBinding ll60,
      @NonNull ItemDialogMusicTimerBinding llCancel) {
    this.rootView = rootView;
    this.ll15 = ll15;
    this.ll30 = ll30;
    this.ll60 = ll60;
    this.llCancel = llCancel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing attachToRoot false keeps root as the
    // dialog's FrameLayout, and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_music_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicTimerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.ll_15;
      // Each row is looked up as a plain View because ItemDialogMusicTimerBinding.bind does the
      // type check and the lookups inside it.
      View ll15 = ViewBindings.findChildViewById(rootView, id);
      if (ll15 == null) {
        break missingId;
      }
      // The row's bind throws its own exception if the row lacks iv_cb or tv_title, so that
      // failure escapes directly instead of going through the missingId path here.
      ItemDialogMusicTimerBinding binding_ll15 = ItemDialogMusicTimerBinding.bind(ll15);

      id = R.id.ll_30;
      View ll30 = ViewBindings.findChildViewById(rootView, id);
      if (ll30 == null) {
        break missingId;
      }
      ItemDialogMusicTimerBinding binding_ll30 = ItemDialogMusicTimerBinding.bind(ll30);

      id = R.id.ll_60;
      View ll60 = ViewBindings.findChildViewById(rootView, id);
      if (ll60 == null) {
        break missingId;
      }
      ItemDialogMusicTimerBinding binding_ll60 = ItemDialogMusicTimerBinding.bind(ll60);

      id = R.id.ll_cancel;
      View llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }
      ItemDialogMusicTimerBinding binding_llCancel = ItemDialogMusicTimerBinding.bind(llCancel);

      // lly_menu must be present for bind to succeed, but it is not stored, so callers reach the
      // rows only through the four row bindings.
      id = R.id.lly_menu;
      LinearLayout llyMenu = ViewBindings.findChildViewById(rootView, id);
      if (llyMenu == null) {
        break missingId;
      }

      // The four row bindings are passed in lookup order: 15, 30, 60, then cancel. Swapping
      // arguments here would attach each field to the wrong row.
      return new DialogMusicTimerBinding((FrameLayout) rootView, binding_ll15, binding_ll30,
          binding_ll60, binding_llCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
