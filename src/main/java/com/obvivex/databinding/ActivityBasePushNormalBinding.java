/*
 * Binds a FrameLayout-rooted layout holding a content frame and a SwipeBackLayout. inflate creates
 * the view tree and hands it to bind. bind checks fly_content and then swipe_view, and throws
 * naming whichever is missing first.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.widget.SwipeBackLayout;

public final class ActivityBasePushNormalBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flyContent;

    @NonNull
    public final SwipeBackLayout swipeView;

    public ActivityBasePushNormalBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flyContent, @NonNull SwipeBackLayout swipeView) {
        this.rootView = rootView;
        this.flyContent = flyContent;
        this.swipeView = swipeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBasePushNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBasePushNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching to the parent is done by addView rather than by the inflater; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_base_push_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBasePushNormalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // fly_content is searched before swipe_view, so when both are absent the error names
        // fly_content.
        missingId: {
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

            // The root must be a FrameLayout for this cast to succeed.
            return new ActivityBasePushNormalBinding((FrameLayout) rootView, flyContent, swipeView);
        }
        // The fully qualified resource name of the missing id becomes part of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
