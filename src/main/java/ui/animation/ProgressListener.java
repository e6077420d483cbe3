/*
 * Each frame, copies the show animator's current value into the chart view's amplitude, then posts
 * an invalidate so the view redraws.
 */
package ui.animation;

import android.animation.ValueAnimator;

public final class ProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseChartView view;
    public ProgressListener(BaseChartView chartView) {
        this.view = chartView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        view.amplitude = (Float) valueAnimator.getAnimatedValue();
        view.postInvalidate();
    }
}
