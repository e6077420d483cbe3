/*
 * Each frame, copies the hide animator's current value into the chart view's shift, then posts an
 * invalidate so the view redraws.
 */
package ui.animation;

import android.animation.ValueAnimator;

public final class OffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseChartView view;

    public OffsetListener(BaseChartView chartView) {
        this.view = chartView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.shift = (Float) valueAnimator.getAnimatedValue();
        view.postInvalidate();
    }
}
