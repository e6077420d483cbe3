/*
 * Binds notify_news_hot_normal. bind requires nine children, checked in order: fl_image,
 * iv_avatar, iv_close, iv_image, iv_line, iv_media, ll_icon, tv_comment_count and tv_title. Six of
 * them are exposed as fields alongside the root. inflate creates the view tree detached, attaches
 * it if asked, and always finishes in bind, so any missing required child surfaces as a
 * NullPointerException naming its ID.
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

public final class NotifyNewsHotNormalBinding implements ViewBinding {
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
     * Parameters follow the field order root, flImage, ivClose, ivImage, ivMedia, llIcon and
     * tvTitle. bind must pass the matching views in exactly that order, because several parameters
     * share the ImageView type and a swap would still compile.
     */
    public NotifyNewsHotNormalBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.flImage = frameLayout;
        this.ivClose = imageView;
        this.ivImage = imageView2;
        this.ivMedia = imageView3;
        this.llIcon = linearLayout2;
        this.tvTitle = textView;
    }

    @NonNull
    public static NotifyNewsHotNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyNewsHotNormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false and attached only when z is true, so viewGroup must be
        // non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.notify_news_hot_normal, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotifyNewsHotNormalBinding bind(@NonNull View view) {
        int i;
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
                                // ll_icon is looked up as a child LinearLayout, distinct from the
                                // root LinearLayout cast on the next line.
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_icon);
                                if (linearLayout != null) {
                                    LinearLayout linearLayout2 = (LinearLayout) view;
                                    // Unlike the earlier branches, i is assigned before each of
                                    // the last two lookups. A failed check then falls straight to
                                    // the throw with the ID just tried: tv_comment_count if that
                                    // view is missing, or tv_title if only it is missing.
                                    i = R.id.tv_comment_count;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_comment_count);
                                    if (textView != null) {
                                        i = R.id.tv_title;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                        if (textView2 != null) {
                                            // Local numbering does not match the fields:
                                            // imageView2 is iv_close, imageView3 is iv_image and
                                            // imageView5 is iv_media. iv_avatar, iv_line and
                                            // tv_comment_count must exist but are not passed on.
                                            return new NotifyNewsHotNormalBinding(linearLayout2, frameLayout, imageView2, imageView3, imageView5, linearLayout, textView2);
                                        }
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
        // i names the first missing view in check order, turned into a full resource name for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
