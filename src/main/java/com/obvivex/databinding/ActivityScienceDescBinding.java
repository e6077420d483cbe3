/*
 * Holds typed references to the views of the science description layout, built either by inflate
 * or by bind on an existing tree. bind checks each required id in order under the root and throws
 * a NullPointerException naming the first absent one. On success it wraps the included layouts in
 * their own bindings.
 */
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

public final class ActivityScienceDescBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout bannerAd;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Binding for the included no-network layout. The no-data include is also checked and bound in
     * bind, but no field here holds it.
     */
    @NonNull
    public final LayoutCommonNoNetworkBinding viewNoNetwork;

    public ActivityScienceDescBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout bannerAd, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull LayoutCommonNoNetworkBinding viewNoNetwork) {
        this.rootView = rootView;
        this.bannerAd = bannerAd;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.viewNoNetwork = viewNoNetwork;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScienceDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScienceDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens below, so bind gets the
        // layout's own root.
        View root = inflater.inflate(R.layout.activity_science_desc, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScienceDescBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id set to the missing view, so the message
        // after the block names it. For example, a missing swipe_refresh stops the search before
        // view_no_data is looked up.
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
            // Binding view_no_data must succeed for bind to return, though the result is not
            // passed to the constructor.
            LayoutCommonNoContentBinding binding_viewNoData = LayoutCommonNoContentBinding.bind(viewNoData);

            id = R.id.view_no_network;
            View viewNoNetwork = ViewBindings.findChildViewById(rootView, id);
            if (viewNoNetwork == null) {
                break missingId;
            }
            LayoutCommonNoNetworkBinding binding_viewNoNetwork = LayoutCommonNoNetworkBinding.bind(viewNoNetwork);

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActivityScienceDescBinding((ConstraintLayout) rootView, bannerAd, recyclerView,
                    swipeRefresh, binding_viewNoNetwork);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
