/*
 * Animator update listener that recolors the gender image from its horizontal offset: it divides
 * translationX by slideDistance, takes the absolute value, logs it and passes it with colors t6
 * and c6 to FontHelper.blendColors.
 */
package app.ui.events;

import android.animation.ValueAnimator;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.databinding.ActivityGenderSelectBinding;
import com.obvivex.ui.activity.GenderSelectActivity;

import ads.util.FontHelper;
import app.ui.clicks.AppUtils;

/**
 * Blends the gender selection background color by the absolute slide ratio.
 */
public final class GenderColorBlendListener implements ValueAnimator.AnimatorUpdateListener {

    public final ActivityGenderSelectBinding binding;
    public final float slideDistance;
    public final GenderSelectActivity activity;

    public GenderColorBlendListener(ActivityGenderSelectBinding binding, float slideDistance, GenderSelectActivity activity) {
        this.binding = binding;
        this.slideDistance = slideDistance;
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ActivityGenderSelectBinding binding = this.binding;
        GenderSelectActivity activity = this.activity;
        // Example: translationX -150 with slideDistance 300 gives 0.5, the same as +150; offsets
        // beyond slideDistance give values above 1, and a zero slideDistance gives Infinity or
        // NaN.
        float ratio = Math.abs(binding.selectGenderImage.getTranslationX() / slideDistance);
        AppUtils.INSTANCE.logPressure("switch pro:" + ratio);
        int color = FontHelper.blendColors(ratio,
                activity.getResources().getColor(R.color.t6),
                activity.getResources().getColor(R.color.c6));
        activity.getBinding().selectGenderImage.setBackgroundColor(color);
    }
}
