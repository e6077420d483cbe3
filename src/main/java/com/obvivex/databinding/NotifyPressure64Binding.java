/*
 * Binds the notify_pressure_64 layout. inflate builds the tree and hands the root to bind, which
 * requires iv_line, ll_add, tv_add, tv_time_date, tv_value_contract and tv_value_diastole below it
 * before wrapping the root. Only the root is kept, so other code reaches these views through
 * getRoot.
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

public final class NotifyPressure64Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NotifyPressure64Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyPressure64Binding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root does not get a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyPressure64Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so that bind receives the new root; attaching, when asked, is done
        // afterward by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.notify_pressure_64, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyPressure64Binding bind(@NonNull View rootView) {
        // Each lookup stores its id first so that a missing view can be reported by resource name.
        int id;
        // A missing view breaks out with id naming it; for example, when tv_add is absent, id is
        // tv_add and the last three lookups are skipped.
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

            // The root cast comes before the remaining lookups, so a root that is not a
            // LinearLayout throws ClassCastException even when tv_add or a later view is also
            // missing.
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

            // Reached only when all six lookups returned a view; the result wraps just the cast
            // root.
            return new NotifyPressure64Binding(rootLayout);
        }
        // Thrown for the first missing id in lookup order, named in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
