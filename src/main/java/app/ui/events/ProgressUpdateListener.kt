/*
 * Copies each animated Int onto the splash loading bar, mirrors the bar's progress into the shared
 * IntRef, then posts the activity's progressController on the root view.
 */
package app.ui.events

import android.animation.ValueAnimator
import com.obvivex.ui.activity.SplashSecondBaseActivity
import kotlin.jvm.internal.Ref

class ProgressUpdateListener(
    val activity: SplashSecondBaseActivity,
    val curProgress: Ref.IntRef
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        activity.binding.loadingPro.progress = ((valueAnimator.animatedValue as Int).toFloat() / 100 * 100).toInt()
        curProgress.element = activity.binding.loadingPro.progress
        activity.binding.root.post(activity.progressController)
    }

}
