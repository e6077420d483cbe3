/*
 * Replaces the splash progress animator with a linear int animation from progress.element to 100
 * whose length is the unused part of getShortDelay plus 500 ms.
 */
package app.ui.events;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.obvivex.ui.activity.SplashSecondBaseActivity;

import kotlin.jvm.internal.Ref.IntRef;

/**
 * Animates the splash progress from its current value to 100 with a linear
 * interpolator, over the remaining splash delay plus 500 ms.
 */
public final class ProgressAnimationStarter implements Runnable {

    public final SplashSecondBaseActivity activity;
    public final IntRef progress;
    public final long startTime;

    public ProgressAnimationStarter(SplashSecondBaseActivity activity, IntRef progress, long startTime) {
        this.activity = activity;
        this.progress = progress;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        SplashSecondBaseActivity activity = this.activity;
        Animator existing = activity.getProgressAnimator();
        if (existing != null) {
            // Listeners are removed before cancel, because cancel notifies them of the
            // cancellation and end; the old animator thus stops without calling back.
            existing.removeAllListeners();
        }
        ValueAnimator existing2 = activity.getProgressAnimator();
        if (existing2 != null) {
            existing2.cancel();
        }
        ValueAnimator vanim = ValueAnimator.ofInt(progress.element, 100);
        // Example: shortDelay 3000 with 1200 ms elapsed gives 1800 + 500 = 2300 ms; once elapsed
        // exceeds shortDelay the max clamps to 0, leaving 500 ms.
        vanim.setDuration(Math.max(activity.getShortDelay() - (System.currentTimeMillis() - startTime), 0L) + 500);
        vanim.setInterpolator(new LinearInterpolator());
        vanim.addUpdateListener(new ScaledProgressListener(activity, progress));
        activity.setOpenAnimator(vanim);
        vanim.start();
    }
}
