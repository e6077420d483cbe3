/*
 * Binds the activity_water layout: toolbar views, a LottieAnimationView, several BoldTextView
 * fields, a FrameLayout stored as tvDrinking, and two included layouts exposed as their own
 * bindings. inflate produces the views and calls bind, which resolves eleven ids in order. The two
 * include roots are wrapped through LayoutWaterInsightBinding.bind and
 * LayoutWaterReminderBinding.bind. The instance is constructed only when every lookup succeeds; a
 * missing id aborts with a NullPointerException naming it, so bind never returns a partly filled
 * binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityWaterBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final LottieAnimationView lvWaterBall;

  @NonNull
  public final BoldTextView tvCups;

  /**
   * Typed as FrameLayout despite the tv prefix; bind assigns the view found under tv_drinking to
   * this type, so a view of another type there would throw ClassCastException during bind.
   */
  @NonNull
  public final FrameLayout tvDrinking;

  @NonNull
  public final BoldTextView tvDrinkingBtn;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final BoldTextView tvTotalWater;

  /**
   * Both include fields hold nested bindings, not raw views, so their children are reached through
   * these objects.
   */
  @NonNull
  public final LayoutWaterInsightBinding viewInsight;

  @NonNull
  public final LayoutWaterReminderBinding viewReminder;

  /**
   * The constructor only stores what it is given; bind is what guarantees each argument was found.
   */
  public ActivityWaterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivSet,
      @NonNull AppCompatImageView ivToolbarBack, @NonNull LottieAnimationView lvWaterBall,
      @NonNull BoldTextView tvCups, @NonNull FrameLayout tvDrinking,
      @NonNull BoldTextView tvDrinkingBtn, @NonNull TextView tvToolbarTitle,
      @NonNull BoldTextView tvTotalWater, @NonNull LayoutWaterInsightBinding viewInsight,
      @NonNull LayoutWaterReminderBinding viewReminder) {
    this.rootView = rootView;
    this.ivSet = ivSet;
    this.ivToolbarBack = ivToolbarBack;
    this.lvWaterBall = lvWaterBall;
    this.tvCups = tvCups;
    this.tvDrinking = tvDrinking;
    this.tvDrinkingBtn = tvDrinkingBtn;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalWater = tvTotalWater;
    this.viewInsight = viewInsight;
    this.viewReminder = viewReminder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, so passing true without a parent is not
    // allowed.
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out with id left on the failing resource; the return below runs
    // only if all eleven lookups succeed.
    missingId: {
      id = R.id.iv_set;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.lv_water_ball;
      LottieAnimationView lvWaterBall = ViewBindings.findChildViewById(rootView, id);
      if (lvWaterBall == null) {
        break missingId;
      }

      id = R.id.pro_water;
      CardView proWater = ViewBindings.findChildViewById(rootView, id);
      if (proWater == null) {
        break missingId;
      }

      id = R.id.tv_cups;
      BoldTextView tvCups = ViewBindings.findChildViewById(rootView, id);
      if (tvCups == null) {
        break missingId;
      }

      id = R.id.tv_drinking;
      FrameLayout tvDrinking = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinking == null) {
        break missingId;
      }

      id = R.id.tv_drinking_btn;
      BoldTextView tvDrinkingBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkingBtn == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_water;
      BoldTextView tvTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWater == null) {
        break missingId;
      }

      id = R.id.view_insight;
      View viewInsight = ViewBindings.findChildViewById(rootView, id);
      if (viewInsight == null) {
        break missingId;
      }
      // The insight include is bound before view_reminder is looked up, so if this nested bind
      // throws, the reminder lookup never runs.
      LayoutWaterInsightBinding binding_viewInsight = LayoutWaterInsightBinding.bind(viewInsight);

      id = R.id.view_reminder;
      View viewReminder = ViewBindings.findChildViewById(rootView, id);
      if (viewReminder == null) {
        break missingId;
      }
      // Built only once view_reminder is found, so the nested bind never receives null.
      LayoutWaterReminderBinding binding_viewReminder = LayoutWaterReminderBinding.bind(viewReminder);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityWaterBinding((ConstraintLayout) rootView, ivSet, ivToolbarBack,
          lvWaterBall, tvCups, tvDrinking, tvDrinkingBtn, tvToolbarTitle, tvTotalWater,
          binding_viewInsight, binding_viewReminder);
    }
    // Reached only by a break: if only view_reminder is absent, the ten earlier lookups and the
    // insight binding succeed, then id holds R.id.view_reminder and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
