/*
 * Wraps the health fragment layout, whose root is a NestedScrollView. It exposes the section
 * containers, value texts, an article list, a medication reminder card and two nested bindings as
 * fields. The inflate overloads create the tree and end in bind. bind checks a fixed sequence of
 * child ids and builds the instance only when all of them resolve. Otherwise it throws with the
 * first missing child's resource name.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.widget.MedicationReminderCard;

public final class FragmentHealthBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clSleep;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ConstraintLayout clWater;

  @NonNull
  public final RecyclerView rvArticle;

  /**
   * scrollView refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvStepValue;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final TextView tvWaterValue;

  @NonNull
  public final MedicationReminderCard vMedicationReminderCard;

  @NonNull
  public final LayoutNative9PlaceholderBinding viewAd;

  @NonNull
  public final ItemMoreBinding viewRecipeMore;

  public FragmentHealthBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clSleep, @NonNull ConstraintLayout clStep,
      @NonNull ConstraintLayout clWater, @NonNull RecyclerView rvArticle,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvStepValue, @NonNull TextView tvWater, @NonNull TextView tvWaterValue,
      @NonNull MedicationReminderCard vMedicationReminderCard,
      @NonNull LayoutNative9PlaceholderBinding viewAd, @NonNull ItemMoreBinding viewRecipeMore) {
    this.rootView = rootView;
    this.clSleep = clSleep;
    this.clStep = clStep;
    this.clWater = clWater;
    this.rvArticle = rvArticle;
    this.scrollView = scrollView;
    this.tvArticleTitle = tvArticleTitle;
    this.tvStepValue = tvStepValue;
    this.tvWater = tvWater;
    this.tvWaterValue = tvWaterValue;
    this.vMedicationReminderCard = vMedicationReminderCard;
    this.viewAd = viewAd;
    this.viewRecipeMore = viewRecipeMore;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the fragment's own root instead of parent, while parent
    // still shapes the layout parameters. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    // id tracks the lookup in progress, so a break reports the first absent child. For example, if
    // everything up to tv_sleep resolves but tv_sleep_value is missing, the message names
    // tv_sleep_value, and no id after it is searched.
    missingId: {
      id = R.id.cl_sleep;
      ConstraintLayout clSleep = ViewBindings.findChildViewById(rootView, id);
      if (clSleep == null) {
        break missingId;
      }

      id = R.id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.cl_water;
      ConstraintLayout clWater = ViewBindings.findChildViewById(rootView, id);
      if (clWater == null) {
        break missingId;
      }

      id = R.id.rv_article;
      RecyclerView rvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      // scrollView is not searched for by id; it is the root itself. No id is set here, so this
      // step never reaches the missing-id path. The cast instead throws ClassCastException if the
      // root is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // tv_sleep, tv_sleep_value and tv_step must be present for bind to succeed, even though the
      // constructor does not receive them.
      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_sleep_value;
      TextView tvSleepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepValue == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_value;
      TextView tvStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepValue == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.tv_water_value;
      TextView tvWaterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterValue == null) {
        break missingId;
      }

      id = R.id.v_medication_reminder_card;
      MedicationReminderCard vMedicationReminderCard = ViewBindings.findChildViewById(rootView, id);
      if (vMedicationReminderCard == null) {
        break missingId;
      }

      id = R.id.view_ad;
      View viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }
      // The nested ad and recipe-more bindings are created only after their root views pass the
      // null check.
      LayoutNative9PlaceholderBinding viewAdBinding = LayoutNative9PlaceholderBinding.bind(viewAd);

      id = R.id.view_recipe_more;
      View viewRecipeMore = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipeMore == null) {
        break missingId;
      }
      ItemMoreBinding viewRecipeMoreBinding = ItemMoreBinding.bind(viewRecipeMore);

      // This is the same cast as the one used for scrollView, so both fields end up holding one
      // reference.
      return new FragmentHealthBinding((NestedScrollView) rootView, clSleep, clStep, clWater,
          rvArticle, scrollView, tvArticleTitle, tvStepValue, tvWater, tvWaterValue,
          vMedicationReminderCard, viewAdBinding, viewRecipeMoreBinding);
    }
    // getResourceName gives the package:id/entry form of the id last searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
