/*
 * Binds the sleep quit layout: a LinearLayout root with a continue Button and a quit TextView.
 * inflate builds the tree from R.layout.layout_sleep_quit and hands it to bind. bind must find
 * both children by id before it constructs the binding; a missing one raises NullPointerException
 * carrying its resource name. Callers place the tree with getRoot and reach the two children
 * through the fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class LayoutSleepQuitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView tvQuit;

  public LayoutSleepQuitBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepQuitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sleep_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepQuitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // btn_continue is checked first, so it is the id reported when both views are absent.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutSleepQuitBinding((LinearLayout) rootView, btnContinue, tvQuit);
    }
    // id still holds the lookup that failed when control leaves the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
