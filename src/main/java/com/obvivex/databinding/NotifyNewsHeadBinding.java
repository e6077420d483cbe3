/*
 * Wraps the notify_news_head layout, rooted in a LinearLayout. It works the same way as the other
 * news bindings: inflate detaches, optionally attaches, then calls bind. bind checks for iv_image
 * and then tv_title, and the resulting instance exposes only the root view.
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

public final class NotifyNewsHeadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NotifyNewsHeadBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static NotifyNewsHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyNewsHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false defers attachment to the explicit addView, which needs a non-null
        // viewGroup whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.notify_news_head, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotifyNewsHeadBinding bind(@NonNull View view) {
        int i;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
        if (imageView != null) {
            // This cast throws ClassCastException if the inflated root is not a LinearLayout, but
            // it is reached only once iv_image has been found.
            LinearLayout linearLayout = (LinearLayout) view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (textView != null) {
                return new NotifyNewsHeadBinding(linearLayout);
            }
            i = R.id.tv_title;
        } else {
            i = R.id.iv_image;
        }
        // The nested checks leave i at the first absent ID, checked in the order iv_image and then
        // tv_title. A layout missing both reports iv_image.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout given to the constructor; callers use it as the view to display
        // or attach.
        return this.rootView;
    }
}
