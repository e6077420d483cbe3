/*
 * Binds notify_news_normal and, unlike the smaller news bindings, stores every child it checks.
 * bind requires six children, checked in order: fl_image, iv_close, iv_image, iv_media, ll_icon
 * and tv_title. Each one becomes a field alongside the root. inflate always ends in bind, so an
 * inflated instance has all fields non-null.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class NotifyNewsNormalBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flImage;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivMedia;
    @NonNull
    public final LinearLayout llIcon;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Several parameters are ImageView or LinearLayout, so argument order matters. bind passes
     * iv_close, iv_image and iv_media as imageView, imageView2 and imageView3, and ll_icon as
     * linearLayout2.
     */
    public NotifyNewsNormalBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.flImage = frameLayout;
        this.ivClose = imageView;
        this.ivImage = imageView2;
        this.ivMedia = imageView3;
        this.llIcon = linearLayout2;
        this.tvTitle = textView;
    }

    @NonNull
    public static NotifyNewsNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyNewsNormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached and attached by hand only when z is true; viewGroup must not be null
        // in that case.
        View inflate = layoutInflater.inflate(R.layout.notify_news_normal, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotifyNewsNormalBinding bind(@NonNull View view) {
        int i;
        // Lookups nest in check order, so the exception names the earliest missing view. For
        // example, if iv_image and ll_icon are both missing, it names iv_image.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_image);
        if (frameLayout != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
                if (imageView2 != null) {
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_media);
                    if (imageView3 != null) {
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_icon);
                        if (linearLayout != null) {
                            // The root cast comes after ll_icon is found, so a root of the wrong
                            // type is detected only once the first five children exist.
                            LinearLayout linearLayout2 = (LinearLayout) view;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (textView != null) {
                                return new NotifyNewsNormalBinding(linearLayout2, frameLayout, imageView, imageView2, imageView3, linearLayout, textView);
                            }
                            i = R.id.tv_title;
                        } else {
                            i = R.id.ll_icon;
                        }
                    } else {
                        i = R.id.iv_media;
                    }
                } else {
                    i = R.id.iv_image;
                }
            } else {
                i = R.id.iv_close;
            }
        } else {
            i = R.id.fl_image;
        }
        // i holds the first missing ID, expanded by getResourceName for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
