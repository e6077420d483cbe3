/*
 * Holds typed references to the views of the recipe detail layout, found once so callers need no
 * repeated id lookups. Either inflate overload builds the view tree from the layout resource and
 * hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * each required id in a fixed order under the root. The first id that is absent stops the search
 * and becomes a NullPointerException naming that id. On success every field is non-null, and the
 * root is exposed through getRoot.
 */
package com.obvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsinnova.android.bloodpressure.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvivex.ui.widget.CircleScaleView;
import com.project.baseres.widget.BoldTextView;

public final class ActivityRecipeDetailBinding implements ViewBinding {
    /**
     * The same view object that bind received, typed as NestedScrollView; getRoot returns it.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ShapeableImageView ivBg;

    @NonNull
    public final RecyclerView recyclerMaterial;

    @NonNull
    public final RecyclerView recyclerNc;

    @NonNull
    public final RecyclerView recyclerStep;

    @NonNull
    public final CircleScaleView scaleView;

    @NonNull
    public final AppCompatTextView tvCarbonWaterKcal;

    @NonNull
    public final AppCompatTextView tvCarbonWaterPro;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvFatKcal;

    @NonNull
    public final AppCompatTextView tvFatPro;

    @NonNull
    public final BoldTextView tvKcalValue;

    @NonNull
    public final AppCompatTextView tvMaterialCount;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvProteinKcal;

    @NonNull
    public final AppCompatTextView tvProteinPro;

    /**
     * Holds the binding of the included placeholder layout rather than a plain view, and its own
     * fields reach the views inside that include.
     */
    @NonNull
    public final LayoutNative2PlaceholderBinding viewAd;

    /**
     * Only stores the given references; no lookup or check happens here, so direct callers must
     * supply the views themselves.
     */
    public ActivityRecipeDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull ShapeableImageView ivBg,
            @NonNull RecyclerView recyclerMaterial, @NonNull RecyclerView recyclerNc,
            @NonNull RecyclerView recyclerStep, @NonNull CircleScaleView scaleView,
            @NonNull AppCompatTextView tvCarbonWaterKcal, @NonNull AppCompatTextView tvCarbonWaterPro,
            @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvFatKcal,
            @NonNull AppCompatTextView tvFatPro, @NonNull BoldTextView tvKcalValue,
            @NonNull AppCompatTextView tvMaterialCount, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvProteinKcal, @NonNull AppCompatTextView tvProteinPro,
            @NonNull LayoutNative2PlaceholderBinding viewAd) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.recyclerMaterial = recyclerMaterial;
        this.recyclerNc = recyclerNc;
        this.recyclerStep = recyclerStep;
        this.scaleView = scaleView;
        this.tvCarbonWaterKcal = tvCarbonWaterKcal;
        this.tvCarbonWaterPro = tvCarbonWaterPro;
        this.tvDesc = tvDesc;
        this.tvFatKcal = tvFatKcal;
        this.tvFatPro = tvFatPro;
        this.tvKcalValue = tvKcalValue;
        this.tvMaterialCount = tvMaterialCount;
        this.tvName = tvName;
        this.tvProteinKcal = tvProteinKcal;
        this.tvProteinPro = tvProteinPro;
        this.viewAd = viewAd;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params suited to it.
        // Attachment is left to the next step, so bind always receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_recipe_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecipeDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block with id still set to the view that was
        // missing. For example, if recycler_nc is absent, the first five lookups pass, id holds
        // R.id.recycler_nc, and the code after the block reports it.
        missingId: {
            id = R.id.cl_1;
            // These three containers are checked for presence only. bind fails if any of them is
            // missing from the layout, but they are not passed to the constructor.
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl_nc;
            ConstraintLayout clNc = ViewBindings.findChildViewById(rootView, id);
            if (clNc == null) {
                break missingId;
            }

            id = R.id.cl_step;
            ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
            if (clStep == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.recycler_material;
            RecyclerView recyclerMaterial = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMaterial == null) {
                break missingId;
            }

            id = R.id.recycler_nc;
            RecyclerView recyclerNc = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNc == null) {
                break missingId;
            }

            id = R.id.recycler_step;
            RecyclerView recyclerStep = ViewBindings.findChildViewById(rootView, id);
            if (recyclerStep == null) {
                break missingId;
            }

            id = R.id.scale_view;
            CircleScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
            if (scaleView == null) {
                break missingId;
            }

            // Like the containers, this text view must exist but is not handed to the constructor.
            // The same holds for tv_fat, tv_kcal, tv_material, tv_nc, tv_protein and tv_step.
            id = R.id.tv_carbon_water;
            AppCompatTextView tvCarbonWater = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbonWater == null) {
                break missingId;
            }

            id = R.id.tv_carbon_water_kcal;
            AppCompatTextView tvCarbonWaterKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbonWaterKcal == null) {
                break missingId;
            }

            id = R.id.tv_carbon_water_pro;
            AppCompatTextView tvCarbonWaterPro = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbonWaterPro == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_fat;
            AppCompatTextView tvFat = ViewBindings.findChildViewById(rootView, id);
            if (tvFat == null) {
                break missingId;
            }

            id = R.id.tv_fat_kcal;
            AppCompatTextView tvFatKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvFatKcal == null) {
                break missingId;
            }

            id = R.id.tv_fat_pro;
            AppCompatTextView tvFatPro = ViewBindings.findChildViewById(rootView, id);
            if (tvFatPro == null) {
                break missingId;
            }

            id = R.id.tv_kcal;
            AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvKcal == null) {
                break missingId;
            }

            id = R.id.tv_kcal_value;
            BoldTextView tvKcalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvKcalValue == null) {
                break missingId;
            }

            id = R.id.tv_material;
            AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterial == null) {
                break missingId;
            }

            id = R.id.tv_material_count;
            AppCompatTextView tvMaterialCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterialCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_nc;
            AppCompatTextView tvNc = ViewBindings.findChildViewById(rootView, id);
            if (tvNc == null) {
                break missingId;
            }

            id = R.id.tv_protein;
            AppCompatTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
            if (tvProtein == null) {
                break missingId;
            }

            id = R.id.tv_protein_kcal;
            AppCompatTextView tvProteinKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvProteinKcal == null) {
                break missingId;
            }

            id = R.id.tv_protein_pro;
            AppCompatTextView tvProteinPro = ViewBindings.findChildViewById(rootView, id);
            if (tvProteinPro == null) {
                break missingId;
            }

            id = R.id.tv_step;
            AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.view_ad;
            // Looked up as a plain View and then wrapped by the included layout's own binding
            // below.
            View viewAd = ViewBindings.findChildViewById(rootView, id);
            if (viewAd == null) {
                break missingId;
            }
            // The nested binding is built only after the view is confirmed present, and the viewAd
            // field holds this binding, not the raw view.
            LayoutNative2PlaceholderBinding binding_viewAd = LayoutNative2PlaceholderBinding.bind(viewAd);

            // The cast assumes the layout's root is a NestedScrollView; binding a tree with any
            // other root type throws ClassCastException.
            return new ActivityRecipeDetailBinding((NestedScrollView) rootView,
                    ivBg, recyclerMaterial, recyclerNc, recyclerStep,
                    scaleView, tvCarbonWaterKcal, tvCarbonWaterPro, tvDesc, tvFatKcal, tvFatPro,
                    tvKcalValue, tvMaterialCount, tvName, tvProteinKcal, tvProteinPro,
                    binding_viewAd);
        }
        // Reached only through a break, so id names the first absent view. getResourceName gives
        // its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
