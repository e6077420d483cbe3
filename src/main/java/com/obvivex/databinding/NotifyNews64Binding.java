/*
 * Wraps the notify_news_64 layout, whose root must be a LinearLayout. inflate builds the view tree
 * detached, attaches it only on request, then hands it to bind. bind succeeds only when iv_image
 * and tv_title both exist, and the instance it returns keeps just the root.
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

public final class NotifyNews64Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NotifyNews64Binding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static NotifyNews64Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyNews64Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is always inflated with attachToRoot false and added below by hand, so when z
        // is true viewGroup must be non-null or addView fails.
        View inflate = layoutInflater.inflate(R.layout.notify_news_64, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotifyNews64Binding bind(@NonNull View view) {
        int i;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
        if (imageView != null) {
            // The root is cast only after iv_image is found, so a layout with neither a
            // LinearLayout root nor iv_image reports the missing ID rather than a
            // ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (textView != null) {
                return new NotifyNews64Binding(linearLayout);
            }
            i = R.id.tv_title;
        } else {
            i = R.id.iv_image;
        }
        // i is the first required ID not found. For example, if iv_image exists but tv_title does
        // not, i is tv_title, and getResourceName expands it to its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
