/*
 * Gives typed access to the views of the water-setting layout, found once by bind so callers avoid
 * repeated id lookups. Both inflate overloads build the tree from the layout resource and pass its
 * root to bind. bind checks ten ids in a fixed order under the root. It then either returns a
 * binding whose fields are all non-null or throws a NullPointerException naming the first missing
 * id.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.widget.water.TuneWheel;
import com.project.baseres.widget.BoldTextView;

public final class ActivitySetWaterBinding implements ViewBinding {
    /**
     * The view passed to bind, typed as NestedScrollView and returned by getRoot.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppCompatEditText etCups;

    @NonNull
    public final AppCompatImageView ivCupsAdd;

    @NonNull
    public final AppCompatImageView ivCupsReduce;

    @NonNull
    public final LinearLayout llAddTime;

    @NonNull
    public final RecyclerView rvWaterTime;

    @NonNull
    public final AppCompatTextView tvCancelCups;

    @NonNull
    public final BoldTextView tvCapacity;

    @NonNull
    public final AppCompatTextView tvSaveCups;

    @NonNull
    public final TuneWheel twCapacity;

    /**
     * Only stores the given references; no lookup or check happens here, so direct callers must
     * supply views from the matching tree themselves.
     */
    public ActivitySetWaterBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatEditText etCups, @NonNull AppCompatImageView ivCupsAdd,
            @NonNull AppCompatImageView ivCupsReduce, @NonNull LinearLayout llAddTime,
            @NonNull RecyclerView rvWaterTime, @NonNull AppCompatTextView tvCancelCups,
            @NonNull BoldTextView tvCapacity, @NonNull AppCompatTextView tvSaveCups,
            @NonNull TuneWheel twCapacity) {
        this.rootView = rootView;
        this.etCups = etCups;
        this.ivCupsAdd = ivCupsAdd;
        this.ivCupsReduce = ivCupsReduce;
        this.llAddTime = llAddTime;
        this.rvWaterTime = rvWaterTime;
        this.tvCancelCups = tvCancelCups;
        this.tvCapacity = tvCapacity;
        this.tvSaveCups = tvSaveCups;
        this.twCapacity = twCapacity;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetWaterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root, which is what bind
        // expects. Attachment, when requested, follows in the next step.
        View root = inflater.inflate(R.layout.activity_set_water, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetWaterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each break leaves id on the view that was not found. For example, with ll_add_time
        // absent, the first three lookups pass, the fourth breaks, and the message names
        // ll_add_time.
        missingId: {
            id = R.id.et_cups;
            AppCompatEditText etCups = ViewBindings.findChildViewById(rootView, id);
            if (etCups == null) {
                break missingId;
            }

            id = R.id.iv_cups_add;
            AppCompatImageView ivCupsAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivCupsAdd == null) {
                break missingId;
            }

            id = R.id.iv_cups_reduce;
            AppCompatImageView ivCupsReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivCupsReduce == null) {
                break missingId;
            }

            id = R.id.ll_add_time;
            LinearLayout llAddTime = ViewBindings.findChildViewById(rootView, id);
            if (llAddTime == null) {
                break missingId;
            }

            id = R.id.rv_water_time;
            RecyclerView rvWaterTime = ViewBindings.findChildViewById(rootView, id);
            if (rvWaterTime == null) {
                break missingId;
            }

            id = R.id.tv_cancel_cups;
            AppCompatTextView tvCancelCups = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelCups == null) {
                break missingId;
            }

            id = R.id.tv_capacity;
            BoldTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvCapacity == null) {
                break missingId;
            }

            // tv_cups_title must be present for bind to succeed, but it is not passed to the
            // constructor.
            id = R.id.tv_cups_title;
            AppCompatTextView tvCupsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCupsTitle == null) {
                break missingId;
            }

            id = R.id.tv_save_cups;
            AppCompatTextView tvSaveCups = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveCups == null) {
                break missingId;
            }

            id = R.id.tw_capacity;
            TuneWheel twCapacity = ViewBindings.findChildViewById(rootView, id);
            if (twCapacity == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a NestedScrollView; any other root type
            // throws ClassCastException.
            return new ActivitySetWaterBinding((NestedScrollView) rootView, etCups, ivCupsAdd,
                    ivCupsReduce, llAddTime, rvWaterTime, tvCancelCups, tvCapacity, tvSaveCups,
                    twCapacity);
        }
        // Reached only by a break. getResourceName turns the stored id into its package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
