/*
 * Gives typed access to the notify_remind_take_normal views: a close icon, an inner LinearLayout,
 * a top RelativeLayout and a count text. inflate builds the tree and hands it to bind. bind checks
 * four ids in order and throws at once through the missing helper on the first absent one. A
 * successful call returns a binding whose references are all set.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

/**
 * Binds notify_remind_take_normal (also the notification's normal RemoteViews layout).
 */
public final class NotifyRemindTakeNormalBinding implements ViewBinding {
    /**
     * Top-level LinearLayout returned by getRoot; bind casts the given root to it without a type
     * check.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvCount;

    private NotifyRemindTakeNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlTop, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llRoot = llRoot;
        this.rlTop = rlTop;
        this.tvCount = tvCount;
    }

    @NonNull
    public static NotifyRemindTakeNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout detached; the caller decides where, or whether, to add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyRemindTakeNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is never delegated to the inflater; the explicit addView below throws if the flag
        // is set and parent is null.
        View root = inflater.inflate(R.layout.notify_remind_take_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyRemindTakeNormalBinding bind(@NonNull View rootView) {
        // Each id is stored before its lookup only so it can be passed to missing when that lookup
        // returns null.
        int id;
        // iv_close is checked first, so if several views are absent the error names iv_close.
        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw missing(rootView, id);
        }
        // ll_root is a child found below rootView, separate from the top-level root kept in
        // rootView.
        id = R.id.ll_root;
        LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
        if (llRoot == null) {
            throw missing(rootView, id);
        }
        id = R.id.rl_top;
        RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
        if (rlTop == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_count;
        TextView tvCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCount == null) {
            throw missing(rootView, id);
        }
        return new NotifyRemindTakeNormalBinding((LinearLayout) rootView, ivClose, llRoot, rlTop, tvCount);
    }

    /**
     * Returns the exception instead of throwing it, so each call site writes throw and the
     * compiler knows that branch ends; the message uses the id's full resource name.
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
