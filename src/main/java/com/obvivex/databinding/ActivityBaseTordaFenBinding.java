/*
 * Binds the activity_base_push_lock layout, rooted in a ConstraintLayout, to its content frame,
 * swipe layout and date and time text views. bind checks five ids in order and throws naming the
 * first one missing. cl_content must be present but is not kept as a field.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.widget.SwipeBackLayout;

public final class ActivityBaseTordaFenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flyContent;

    @NonNull
    public final SwipeBackLayout swipeView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final AppCompatTextView timeText;

    public ActivityBaseTordaFenBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flyContent, @NonNull SwipeBackLayout swipeView,
            @NonNull TextView dateText, @NonNull AppCompatTextView timeText) {
        this.rootView = rootView;
        this.flyContent = flyContent;
        this.swipeView = swipeView;
        this.dateText = dateText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseTordaFenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseTordaFenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates R.layout.activity_base_push_lock. The parent only supplies layout parameters,
        // and attaching happens in the addView call.
        View root = inflater.inflate(R.layout.activity_base_push_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseTordaFenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        missingId: {
            // cl_content must exist for binding to succeed, yet its reference is discarded. It is
            // checked first, so a layout lacking it reports cl_content even if other ids are also
            // missing.
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.fly_content;
            FrameLayout flyContent = ViewBindings.findChildViewById(rootView, id);
            if (flyContent == null) {
                break missingId;
            }

            id = R.id.swipe_view;
            SwipeBackLayout swipeView = ViewBindings.findChildViewById(rootView, id);
            if (swipeView == null) {
                break missingId;
            }

            id = R.id.tv_date;
            // tv_date is looked up as a plain TextView while tv_time is an AppCompatTextView,
            // matching the field types.
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException, even
            // after all five lookups succeed.
            return new ActivityBaseTordaFenBinding((ConstraintLayout) rootView, flyContent,
                    swipeView, dateText, timeText);
        }
        // Only reachable by a break, so id names the first missing view in the order above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
