/*
 * Binds the notify_pressure_head layout. inflate builds the tree and passes the root to bind,
 * which looks up six required views below it in a fixed order and throws on the first one that is
 * absent. The result keeps only the root, so other code reaches these views through getRoot.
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

public final class NotifyPressureHeadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NotifyPressureHeadBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyPressureHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyPressureHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; with true the parent
        // would come back and bind would search the parent instead.
        View root = inflater.inflate(R.layout.notify_pressure_head, parent, false);
        // Attaching is a separate addView call, so parent must not be null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyPressureHeadBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so that a missing view can be reported by resource name.
        int id;
        // Any null lookup breaks here with id still holding that lookup; if iv_line is missing,
        // none of the later five are searched.
        missingId: {
            id = R.id.iv_line;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.ll_add;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            // Casting the root here, between lookups, means a root of another class throws
            // ClassCastException before tv_add and the later views are checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_time_date;
            TextView tvTimeDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDate == null) {
                break missingId;
            }

            id = R.id.tv_value_contract;
            TextView tvValueContract = ViewBindings.findChildViewById(rootView, id);
            if (tvValueContract == null) {
                break missingId;
            }

            id = R.id.tv_value_diastole;
            TextView tvValueDiastole = ViewBindings.findChildViewById(rootView, id);
            if (tvValueDiastole == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded.
            return new NotifyPressureHeadBinding(rootLayout);
        }
        // Names the failing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
