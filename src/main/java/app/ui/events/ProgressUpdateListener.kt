package app.ui.events

import android.animation.ValueAnimator
import com.obvivex.ui.activity.SplashSecondBaseActivity

class ProgressUpdateListener(
    val activity: SplashSecondBaseActivity,
    val curProgress: hf.s_2
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Float division keeps the value; 73 over 100 times 100 gives 73 after truncation.
        activity.binding.loadingProgress.progress = ((valueAnimator.animatedValue as Int).toFloat() / 100 * 100).toInt()
        // The shared holder mirrors the bar's progress.
        curProgress.c = activity.binding.loadingProgress.progress
        activity.binding.splashLayout.post(activity.progressController)
    }

}
