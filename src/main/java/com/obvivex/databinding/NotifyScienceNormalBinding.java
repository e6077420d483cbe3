/*
 * Wraps the notify_science_normal layout in typed references: background, close and content
 * images, an icon row and a title text. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves five ids in a fixed order and throws via missing on the first null
 * lookup. When every lookup succeeds, the binding is built with all five views plus the cast root.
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
 * Binds notify_science_normal (also the notification's normal RemoteViews layout).
 */
public final class NotifyScienceNormalBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given root to LinearLayout, so a different root class
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llIcon;
    @NonNull
    public final TextView tvTitle;

    private NotifyScienceNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull LinearLayout llIcon, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.llIcon = llIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static NotifyScienceNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the returned root stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyScienceNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only guides layout params here; the explicit addView below attaches it and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.notify_science_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyScienceNormalBinding bind(@NonNull View rootView) {
        // The views are checked from iv_bg to tv_title; when more than one is absent, only the
        // earliest in that order is reported, for example iv_image before ll_icon.
        int id;
        id = R.id.iv_bg;
        ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
        if (ivBg == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw missing(rootView, id);
        }
        id = R.id.iv_image;
        ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
            throw missing(rootView, id);
        }
        id = R.id.ll_icon;
        LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
        if (llIcon == null) {
            throw missing(rootView, id);
        }
        // tv_title is checked last, so its absence is reported only when the four image and row
        // views are present.
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missing(rootView, id);
        }
        // All five lookups returned non-null values when control reaches here.
        return new NotifyScienceNormalBinding((LinearLayout) rootView, ivBg, ivClose, ivImage, llIcon, tvTitle);
    }

    /**
     * Builds the exception rather than throwing it, so call sites can write throw and end the
     * branch; getResourceName converts the int id into a readable name.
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
