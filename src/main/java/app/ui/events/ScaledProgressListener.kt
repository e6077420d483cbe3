/*
 * Copies each animated Int onto the splash loading bar via the scale field, records the result in
 * the shared IntRef, then posts progressController on the root view.
 */
package app.ui.events

import android.animation.ValueAnimator
import com.obvivex.ui.activity.SplashSecondBaseActivity
import kotlin.jvm.internal.Ref

class ScaledProgressListener(
    val activity: SplashSecondBaseActivity,
    val curProgress: Ref.IntRef
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * With scale 100 the divide and multiply cancel, so the bar gets the animated value, truncated
     * by toInt.
     */
    val scale: Int = 100

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        activity.binding.loadingPro.progress = ((valueAnimator.animatedValue as Int).toFloat() / scale * 100).toInt()
        curProgress.element = activity.binding.loadingPro.progress
        activity.binding.root.post(activity.progressController)
    }

}
