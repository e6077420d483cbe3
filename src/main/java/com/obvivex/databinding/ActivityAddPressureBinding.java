/*
 * Binds the add-pressure activity layout to typed view references. Both inflate overloads lead
 * into bind, which looks up each required child by id in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find. Only seven child views are kept as
 * fields; the background images and pressure labels must exist but are not stored.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.ui.view.MeasureAttrView;
import com.obvivex.ui.widget.NumberPicker;
import com.project.baseres.widget.BoldTextView;

/**
 * Holds the root ConstraintLayout and the seven child views callers use; all are final and set
 * once in the constructor.
 */
public final class ActivityAddPressureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout bannerAd;

    @NonNull
    public final AppCompatImageView handImage;

    @NonNull
    public final NumberPicker pickerOne;

    @NonNull
    public final NumberPicker pickerTwo;

    @NonNull
    public final NumberPicker pickerThree;

    @NonNull
    public final AppCompatTextView saveText;

    @NonNull
    public final MeasureAttrView attrView;

    /**
     * Takes views already found by bind; the constructor makes no checks of its own.
     */
    public ActivityAddPressureBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout bannerAd, @NonNull AppCompatImageView handImage,
            @NonNull NumberPicker pickerOne, @NonNull NumberPicker pickerTwo,
            @NonNull NumberPicker pickerThree, @NonNull AppCompatTextView saveText,
            @NonNull MeasureAttrView attrView) {
        this.rootView = rootView;
        this.bannerAd = bannerAd;
        this.handImage = handImage;
        this.pickerOne = pickerOne;
        this.pickerTwo = pickerTwo;
        this.pickerThree = pickerThree;
        this.saveText = saveText;
        this.attrView = attrView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout that bind received as rootView.
        return rootView;
    }

    @NonNull
    public static ActivityAddPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. The parent
        // is passed only so the root's layout parameters are made for it, and attaching is done by
        // addView below. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_add_pressure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddPressureBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // The lookups run in a fixed order. For example, if iv_bg_2 is absent, id holds
        // R.id.iv_bg_2 when the block exits, and later ids are never searched.
        missingId: {
            id = R.id.banner_ad;
            // ViewBindings.findChildViewById searches the root's children, so an id set on the
            // root view itself is not matched.
            RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            // The three background images, the bottom image and the six pressure labels below are
            // only checked for presence; their references are dropped after the check.
            id = R.id.iv_bg_1;
            ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg1 == null) {
                break missingId;
            }

            id = R.id.iv_bg_2;
            ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg2 == null) {
                break missingId;
            }

            id = R.id.iv_bg_3;
            ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg3 == null) {
                break missingId;
            }

            id = R.id.iv_bottom;
            ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.iv_hand;
            AppCompatImageView handImage = ViewBindings.findChildViewById(rootView, id);
            if (handImage == null) {
                break missingId;
            }

            id = R.id.picker_1;
            NumberPicker pickerOne = ViewBindings.findChildViewById(rootView, id);
            if (pickerOne == null) {
                break missingId;
            }

            id = R.id.picker_2;
            NumberPicker pickerTwo = ViewBindings.findChildViewById(rootView, id);
            if (pickerTwo == null) {
                break missingId;
            }

            id = R.id.picker_3;
            NumberPicker pickerThree = ViewBindings.findChildViewById(rootView, id);
            if (pickerThree == null) {
                break missingId;
            }

            id = R.id.tv_pressure1;
            BoldTextView tvPressure1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure1 == null) {
                break missingId;
            }

            id = R.id.tv_pressure1_1;
            AppCompatTextView tvPressure11 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure11 == null) {
                break missingId;
            }

            id = R.id.tv_pressure2;
            BoldTextView tvPressure2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure2 == null) {
                break missingId;
            }

            id = R.id.tv_pressure2_1;
            AppCompatTextView tvPressure21 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure21 == null) {
                break missingId;
            }

            id = R.id.tv_pressure3;
            BoldTextView tvPressure3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure3 == null) {
                break missingId;
            }

            id = R.id.tv_pressure3_1;
            AppCompatTextView tvPressure31 = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure31 == null) {
                break missingId;
            }

            id = R.id.tv_save;
            AppCompatTextView saveText = ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.view_attr;
            MeasureAttrView attrView = ViewBindings.findChildViewById(rootView, id);
            if (attrView == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout; a root of another type
            // raises ClassCastException here.
            return new ActivityAddPressureBinding((ConstraintLayout) rootView, bannerAd, handImage,
                    pickerOne, pickerTwo, pickerThree, saveText, attrView);
        }
        // Reached only through a break, so id is the first missing view; getResourceName turns it
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
