/*
 * Binds notify_news_hot_read_normal. bind requires nine children, checked in order: fl_image,
 * iv_avatar, iv_close, iv_image, iv_line, iv_media, ll_icon, tv_comment_count and tv_title. The
 * returned binding keeps only the root and fl_image. inflate inflates detached, optionally
 * attaches, and always validates through bind.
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

public final class NotifyNewsHotReadNormalBinding implements ViewBinding {
    /**
     * The fl_image container is the only child exposed; every other required view is checked only
     * for existence.
     */
    @NonNull
    public final FrameLayout flImage;
    @NonNull
    public final LinearLayout rootView;

    public NotifyNewsHotReadNormalBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.flImage = frameLayout;
    }

    @NonNull
    public static NotifyNewsHotReadNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyNewsHotReadNormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, and attachment happens through addView when z is true, which then
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.notify_news_hot_read_normal, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotifyNewsHotReadNormalBinding bind(@NonNull View view) {
        int i;
        // The checks run strictly in the order above and each nests in the one before, so the
        // first absent view decides i. A layout missing ll_icon and tv_title reports ll_icon.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_image);
        if (frameLayout != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                if (imageView2 != null) {
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
                    if (imageView3 != null) {
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_line);
                        if (imageView4 != null) {
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_media);
                            if (imageView5 != null) {
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_icon);
                                if (linearLayout != null) {
                                    // The root is cast to LinearLayout only after ll_icon is
                                    // found, ahead of the two text lookups.
                                    LinearLayout linearLayout2 = (LinearLayout) view;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_comment_count);
                                    if (textView != null) {
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                        if (textView2 != null) {
                                            // The views found for iv_avatar through tv_title serve
                                            // only to confirm the layout shape; the constructor
                                            // receives just the root and frameLayout.
                                            return new NotifyNewsHotReadNormalBinding(linearLayout2, frameLayout);
                                        }
                                        i = R.id.tv_title;
                                    } else {
                                        i = R.id.tv_comment_count;
                                    }
                                } else {
                                    i = R.id.ll_icon;
                                }
                            } else {
                                i = R.id.iv_media;
                            }
                        } else {
                            i = R.id.iv_line;
                        }
                    } else {
                        i = R.id.iv_image;
                    }
                } else {
                    i = R.id.iv_close;
                }
            } else {
                i = R.id.iv_avatar;
            }
        } else {
            i = R.id.fl_image;
        }
        // getResourceName converts the failing ID into its full name for the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
