/*
 * A chart view base whose amplitude and shift fields are driven by two 600 ms linear animators.
 * Their update listeners write each frame's value into these fields and request a redraw.
 * canClickAnimation is only stored here.
 */
package ui.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class BaseChartView extends View {
	public float amplitude = 0.5f;
	public float shift = 0.0f;
	public boolean canClickAnimation = false;
	public ValueAnimator showAnimator;
	public ValueAnimator hideAnimator;

	public BaseChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The show animation ramps amplitude from 0.2 to 1.
		showAnimator = ValueAnimator.ofFloat(0.2f, 1f);
		showAnimator.setInterpolator(new LinearInterpolator());
		showAnimator.setDuration(600);
		showAnimator.setRepeatCount(0);
		showAnimator.addUpdateListener(new ProgressListener(this));

		// The hide animation swings shift from 0 to -0.12, to 0.12, and back to 0, with each leg
		// taking a third of the duration.
		hideAnimator = ValueAnimator.ofFloat(0.0f, -0.12f, 0.12f, 0.0f);
		hideAnimator.setInterpolator(new LinearInterpolator());
		hideAnimator.setDuration(600);
		hideAnimator.setRepeatCount(0);
		hideAnimator.addUpdateListener(new OffsetListener(this));
	}

	/**
	 * Converts dp to pixels using the display density, rounded to the nearest pixel.
	 */
	public final int dpToPx(int dp) {
		float density = getContext().getResources().getDisplayMetrics().density;
		// For example, 8 dp at density 2.75 gives 22 px.
		return Math.round(density * dp);
	}

	public void setCanClickAnimation(boolean value) {
		this.canClickAnimation = value;
	}
}
