package app.ui.events

import android.animation.ValueAnimator
import com.obvivex.ui.activity.SplashSecondBaseActivity

class ScaledProgressListener(
    val activity: SplashSecondBaseActivity,
    val curProgress: hf.s_2
) : ValueAnimator.AnimatorUpdateListener {
    val scale: Int = 100

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Value over scale times 100 is the identity for scale 100, e.g. 42 gives 42.
        activity.binding.loadingProgress.progress = ((valueAnimator.animatedValue as Int).toFloat() / scale * 100).toInt()
        // The shared holder mirrors the bar so later steps can resume from it.
        curProgress.c = activity.binding.loadingProgress.progress
        activity.binding.splashLayout.post(activity.progressController)
    }

}
