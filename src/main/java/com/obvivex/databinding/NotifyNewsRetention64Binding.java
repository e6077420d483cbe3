/*
 * Binds notify_news_retention_64 by casting the root to LinearLayout and requiring a tv_type_name
 * child. The binding keeps only the root. inflate inflates detached, adds the view to viewGroup
 * when z is true, and validates through bind.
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

public final class NotifyNewsRetention64Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NotifyNewsRetention64Binding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static NotifyNewsRetention64Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotifyNewsRetention64Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Because attachToRoot is false, attachment is left to the addView call, which needs a
        // non-null viewGroup if z is true.
        View inflate = layoutInflater.inflate(R.layout.notify_news_retention_64, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NotifyNewsRetention64Binding bind(@NonNull View view) {
        int i;
        // The cast happens before the lookup, so a non-LinearLayout root throws ClassCastException
        // even when tv_type_name is present.
        LinearLayout linearLayout = (LinearLayout) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_type_name);
        if (textView != null) {
            return new NotifyNewsRetention64Binding(linearLayout);
        }
        // tv_type_name is the only required child, so it is the only ID this exception can name.
        i = R.id.tv_type_name;
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the root LinearLayout stored at construction.
        return this.rootView;
    }
}
