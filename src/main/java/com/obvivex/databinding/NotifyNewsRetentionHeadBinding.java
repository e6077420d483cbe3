/*
 * Binds notify_news_retention_head, whose root must be a LinearLayout containing a tv_type_name
 * view. The binding holds only the root. Both inflate overloads go through bind, so a missing
 * tv_type_name fails during inflation.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;

public final class NotifyNewsRetentionHeadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NotifyNewsRetentionHeadBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static NotifyNewsRetentionHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyNewsRetentionHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated unattached, and viewGroup receives it via addView only when z is
        // true, in which case viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.notify_news_retention_head, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotifyNewsRetentionHeadBinding bind(@NonNull View view) {
        int i;
        // The root type is checked first, so a wrong root type raises ClassCastException before
        // tv_type_name is searched for.
        LinearLayout linearLayout = (LinearLayout) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_type_name);
        if (textView != null) {
            return new NotifyNewsRetentionHeadBinding(linearLayout);
        }
        // With one required child there is no fallback chain; a missing tv_type_name always
        // produces this message.
        i = R.id.tv_type_name;
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Gives the ViewBinding contract the LinearLayout passed to the constructor.
        return this.rootView;
    }
}
