/*
 * Animator update listener that recolors the gender image from translationX divided by
 * slideDistance, keeping the sign, and hands that ratio with colors t6 and c6 to
 * FontHelper.blendColors.
 */
package app.ui.events;

import android.animation.ValueAnimator;

import com.appsinnova.android.bloodpressure.R;
import com.obvivex.databinding.ActivityGenderSelectBinding;
import com.obvivex.ui.activity.GenderSelectActivity;

import ads.util.FontHelper;
import app.ui.clicks.AppUtils;

/**
 * Blends the gender selection background color by the signed slide ratio.
 */
public final class GenderColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ActivityGenderSelectBinding binding;
    public final float slideDistance;
    public final GenderSelectActivity activity;

    public GenderColorUpdateListener(ActivityGenderSelectBinding binding, float slideDistance, GenderSelectActivity activity) {
        this.binding = binding;
        this.slideDistance = slideDistance;
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ActivityGenderSelectBinding binding = this.binding;
        GenderSelectActivity activity = this.activity;
        AppUtils.INSTANCE.logPressure("switch pro:" + (binding.selectGenderImage.getTranslationX() / slideDistance));
        // Unlike the absolute-value listener, a leftward offset stays negative: translationX -150
        // over slideDistance 300 passes -0.5; the division is repeated after the log and gives the
        // same result within this callback.
        int color = FontHelper.blendColors(
                binding.selectGenderImage.getTranslationX() / slideDistance,
                activity.getResources().getColor(R.color.t6),
                activity.getResources().getColor(R.color.c6));
        activity.getBinding().selectGenderImage.setBackgroundColor(color);
    }
}
