/*
 * Binds notify_news_hot_normal_31 and requires six children, checked in this fixed order:
 * fl_image, iv_avatar, iv_image, iv_media, tv_comment_count and tv_title. Only the LinearLayout
 * root and the fl_image container are kept as fields. inflate always routes through bind, so every
 * instance has passed the same presence checks.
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

public final class NotifyNewsHotNormal31Binding implements ViewBinding {
    /**
     * Holds the fl_image FrameLayout, the only child this binding keeps. The other five children
     * are required by bind but are not stored.
     */
    @NonNull
    public final FrameLayout flImage;
    @NonNull
    public final LinearLayout rootView;

    public NotifyNewsHotNormal31Binding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.flImage = frameLayout;
    }

    @NonNull
    public static NotifyNewsHotNormal31Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyNewsHotNormal31Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached, then added to viewGroup only if z is true, which means
        // viewGroup must not be null in that case.
        View inflate = layoutInflater.inflate(R.layout.notify_news_hot_normal_31, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotifyNewsHotNormal31Binding bind(@NonNull View view) {
        int i;
        // Each lookup nests inside the previous one, so only the first missing view is reported.
        // For example, if iv_media and tv_title are both absent, the exception names iv_media.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_image);
        if (frameLayout != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
                if (imageView2 != null) {
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_media);
                    if (imageView3 != null) {
                        // The root cast sits between the image checks and the text checks, so a
                        // wrong root type surfaces as ClassCastException only after all four
                        // earlier lookups succeed.
                        LinearLayout linearLayout = (LinearLayout) view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_comment_count);
                        if (textView != null) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (textView2 != null) {
                                return new NotifyNewsHotNormal31Binding(linearLayout, frameLayout);
                            }
                            i = R.id.tv_title;
                        } else {
                            i = R.id.tv_comment_count;
                        }
                    } else {
                        i = R.id.iv_media;
                    }
                } else {
                    i = R.id.iv_image;
                }
            } else {
                i = R.id.iv_avatar;
            }
        } else {
            i = R.id.fl_image;
        }
        // The message names the ID held in i, expanded with getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
