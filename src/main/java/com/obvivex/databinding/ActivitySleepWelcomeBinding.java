/*
 * Binds the sleep-welcome screen, whose root is a ConstraintLayout, and exposes a continue label,
 * a bar container and a nested binding for an embedded placeholder layout. inflate creates the
 * views and calls bind. bind checks thirteen IDs in sequence; at the placeholder ID it hands the
 * found view to LayoutNative1PlaceholderBinding.bind to build the nested holder. Any absent ID
 * ends the sequence with an exception that names it. The remaining checked views are required by
 * bind but are not kept as fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class ActivitySleepWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final LayoutNative1PlaceholderBinding layoutAdPlaceholder;

  @NonNull
  public final LinearLayout llBar;

  public ActivitySleepWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull LayoutNative1PlaceholderBinding layoutAdPlaceholder,
      @NonNull LinearLayout llBar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.layoutAdPlaceholder = layoutAdPlaceholder;
    this.llBar = llBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view for bind, while the parent
    // still supplies layout params; attachment happens afterward only on request.
    View root = inflater.inflate(R.layout.activity_sleep_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepWelcomeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.btn_continue;
      // btn_continue is held as a TextView here, not a Button, so callers see only TextView
      // methods on the field.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.layout_ad_placeholder;
      // The placeholder is fetched as a plain View because its contents are wrapped by a separate
      // binding class instead of being read directly here.
      View layoutAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdPlaceholder == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the later IDs are
      // checked. If, say, ll_bar is then missing, this object is discarded and the exception names
      // ll_bar, not the placeholder.
      LayoutNative1PlaceholderBinding binding_layoutAdPlaceholder = LayoutNative1PlaceholderBinding.bind(layoutAdPlaceholder);

      // From here on, each lookup runs only after the nested placeholder binding has been built
      // successfully, so its own failures surface before any of these IDs are checked.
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

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The views that are only checked, iv_back, the three icons, the two content labels, the bar
      // title and the three titles, are not passed to the constructor, so the holder exposes four
      // members.
      return new ActivitySleepWelcomeBinding((ConstraintLayout) rootView, btnContinue,
          binding_layoutAdPlaceholder, llBar);
    }
    // id holds whichever lookup failed last; for example, if tv_title_2 and tv_title_3 are both
    // missing, the message names tv_title_2, because the check stops at the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
