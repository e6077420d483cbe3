/*
 * Binds the blood glucose history layout to a status row, its text and a RecyclerView. inflate
 * feeds bind, which requires ll_status, tv_status and view_recent in that order and throws naming
 * the first missing id. All three views are kept as fields.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.widget.BoldTextView;

public final class ActivityBloodGlucoseHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final BoldTextView statusText;

    @NonNull
    public final RecyclerView recentView;

    public ActivityBloodGlucoseHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout statusLayout, @NonNull BoldTextView statusText,
            @NonNull RecyclerView recentView) {
        this.rootView = rootView;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.recentView = recentView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBloodGlucoseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBloodGlucoseHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters here. Attaching is left
        // to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_blood_glucose_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBloodGlucoseHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // Example: a layout with ll_status but without tv_status exits the block with id set to
        // R.id.tv_status, and view_recent is never searched.
        missingId: {
            id = R.id.ll_status;
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.tv_status;
            BoldTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.view_recent;
            RecyclerView recentView = ViewBindings.findChildViewById(rootView, id);
            if (recentView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind accepts only views of that type.
            return new ActivityBloodGlucoseHistoryBinding((ConstraintLayout) rootView, statusLayout,
                    statusText, recentView);
        }
        // getResourceName expands the id into its package, type and entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
