package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

/**
 * Binding for the sleep FAQ detail screen; every listed child must exist or bind throws.
 */
public final class ActivitySleepFaqDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutCommonNoNetworkBinding noNetworkBinding;

  /**
   * noNetworkBinding is a nested binding for an included layout, not a plain view.
   */
  public ActivitySleepFaqDetailBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout bannerAd, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LayoutCommonNoNetworkBinding noNetworkBinding) {
    this.root = root;
    this.bannerAd = bannerAd;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.noNetworkBinding = noNetworkBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Binds the given {@code View} to the corresponding {@link ActivitySleepFaqDetailBinding} instance.
   * @param rootView The root view to bind the binder to. Cannot be {@code null}.
   * @return A new binder object corresponding to the given view.
   */
  @NonNull
  public static ActivitySleepFaqDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below, skipping the
    // return.
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // The no-content include is bound only to check that its own children exist; the result is
      // discarded and not kept in a field.
      LayoutCommonNoContentBinding.bind(viewNoData);

      id = R.id.view_no_network;
      View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNoNetwork == null) {
        break missingId;
      }
      // A missing child inside the include throws from the nested bind, not from the missing-id
      // path here.
      LayoutCommonNoNetworkBinding binding_viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

      return new ActivitySleepFaqDetailBinding((ConstraintLayout) rootView, bannerAd, recyclerView,
          swipeRefresh, binding_viewNoNetwork);
    }
    // Resolves the id to its resource name, for example a package-qualified id like the banner_ad
    // entry, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to mark a required view as absent rather than a bad argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout with the {@link LayoutInflater} provided, without a parent.
   */
  @NonNull
  public static ActivitySleepFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with the {@link LayoutInflater} provided.
   * If {@code attachToParent} is true, then the layout will also be added to
   * {@code viewGroup} as its direct parent.
   */
  @NonNull
  public static ActivitySleepFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // Inflates detached first so bind runs on the same root whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_sleep_faq_detail, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(root);
    }
    return ActivitySleepFaqDetailBinding.bind(root);
  }
}
