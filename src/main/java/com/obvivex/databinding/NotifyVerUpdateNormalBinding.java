/*
 * Binds the notify_ver_update_normal layout to just two typed views, a close icon and a title
 * text, plus its LinearLayout root. inflate creates the layout and passes its root to bind. bind
 * checks iv_close and then tv_title and throws via missing for the first one absent. A successful
 * call gives a binding whose references are all set.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

/**
 * Binds notify_ver_update_normal (also the notification's normal RemoteViews layout).
 */
public final class NotifyVerUpdateNormalBinding implements ViewBinding {
    /**
     * The root kept for getRoot; bind casts the given view to LinearLayout, so the layout's top
     * element must be that class.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;

    private NotifyVerUpdateNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static NotifyVerUpdateNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, for callers that place the root
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyVerUpdateNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is applied by the explicit addView below, not by the inflater, so a set
        // flag with a null parent throws there.
        View root = inflater.inflate(R.layout.notify_ver_update_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyVerUpdateNormalBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, on failure, missing can name the exact view that
        // was absent.
        int id;
        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missing(rootView, id);
        }
        // Reached only when both iv_close and tv_title were found.
        return new NotifyVerUpdateNormalBinding((LinearLayout) rootView, ivClose, tvTitle);
    }

    /**
     * Returning instead of throwing lets each null check end with throw, which the compiler treats
     * as the end of that branch.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
