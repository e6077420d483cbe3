/*
 * Binds notify_news_hot_read_normal_31 and keeps only the LinearLayout root and the fl_image
 * FrameLayout. bind requires six children, checked in order: fl_image, iv_avatar, iv_image,
 * iv_media, tv_comment_count and tv_title. Both inflate overloads end in bind, so a layout missing
 * any of these fails when it is inflated rather than when it is used later.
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

public final class NotifyNewsHotReadNormal31Binding implements ViewBinding {
    /**
     * The only child held by the binding. The remaining required views are looked up for presence
     * only.
     */
    @NonNull
    public final FrameLayout flImage;
    @NonNull
    public final LinearLayout rootView;

    public NotifyNewsHotReadNormal31Binding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.flImage = frameLayout;
    }

    @NonNull
    public static NotifyNewsHotReadNormal31Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyNewsHotReadNormal31Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The tree is inflated detached. If z is true it is then added to viewGroup, which must be
        // non-null for that call.
        View inflate = layoutInflater.inflate(R.layout.notify_news_hot_read_normal_31, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotifyNewsHotReadNormal31Binding bind(@NonNull View view) {
        int i;
        // The nesting stops at the first absent ID. For example, a layout lacking iv_avatar
        // reports iv_avatar even if iv_media is also missing.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_image);
        if (frameLayout != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
            if (imageView != null) {
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
                if (imageView2 != null) {
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_media);
                    if (imageView3 != null) {
                        // This cast runs only after the four image-related lookups pass, so a
                        // non-LinearLayout root with all of them present throws ClassCastException
                        // here.
                        LinearLayout linearLayout = (LinearLayout) view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_comment_count);
                        if (textView != null) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (textView2 != null) {
                                return new NotifyNewsHotReadNormal31Binding(linearLayout, frameLayout);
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
        // i carries the missing ID into the message through getResourceName, producing the
        // package-qualified resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
