/*
 * Binds the notify_pressure_normal layout and keeps five of the views it checks as fields. inflate
 * builds the tree and calls bind, which looks up nine views under the root in a fixed order; the
 * first null aborts bind with an exception naming its id. ll_add, ll_root2, rl_top and
 * tv_logo_name are checked but not stored, so code that needs them goes through getRoot.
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

public final class NotifyPressureNormalBinding implements ViewBinding {
    /**
     * Root of the inflated tree, the same object bind cast from the view it received.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from iv_close; no listener is set here, so click handling belongs to the caller.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLine;

    /**
     * tvTimeDate, tvValueContract and tvValueDiastole come from tv_time_date, tv_value_contract
     * and tv_value_diastole, the last three lookups in bind.
     */
    @NonNull
    public final TextView tvTimeDate;

    @NonNull
    public final TextView tvValueContract;

    @NonNull
    public final TextView tvValueDiastole;

    /**
     * Assigns the views as passed, with no null checks; only bind guarantees each is present.
     */
    public NotifyPressureNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivLine, @NonNull TextView tvTimeDate, @NonNull TextView tvValueContract,
            @NonNull TextView tvValueDiastole) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivLine = ivLine;
        this.tvTimeDate = tvTimeDate;
        this.tvValueContract = tvValueContract;
        this.tvValueDiastole = tvValueDiastole;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyPressureNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyPressureNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the new root, not the parent, reaches bind; the parent
        // still shapes the root's layout params.
        View root = inflater.inflate(R.layout.notify_pressure_normal, parent, false);
        // When true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyPressureNormalBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so that a missing view can be reported by resource name.
        int id;
        // A failed lookup breaks out with id naming it; for example, if ll_root2 is missing, id is
        // ll_root2 and the last five lookups are skipped.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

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

            // A root that is not a LinearLayout fails this cast with ClassCastException before
            // ll_root2 and the later views are checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.ll_root2;
            LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
            if (llRoot2 == null) {
                break missingId;
            }

            id = R.id.rl_top;
            // rl_top must be a LinearLayout in this layout; a view of another class fails this
            // assignment with ClassCastException instead of the missing-view exception.
            LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_logo_name;
            TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
            if (tvLogoName == null) {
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

            // Passes the cast root and the five stored views; the other four lookups only gate
            // this return.
            return new NotifyPressureNormalBinding(rootLayout, ivClose, ivLine, tvTimeDate,
                    tvValueContract, tvValueDiastole);
        }
        // Converts the id of the first missing view into its package:type/entry name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
