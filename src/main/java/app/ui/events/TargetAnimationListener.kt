/*
 * One update listener serving two targets chosen by kind. For the splash it writes the animated
 * value to the loading bar, and once that reaches 100 it calls navigateNext(false) instead of
 * reposting progressController. For a LineChart it stores the value as animationProgress and
 * redraws. The casts on target are unchecked, so a kind that doesn't match the target throws
 * ClassCastException.
 */
package app.ui.events

import android.animation.ValueAnimator
import com.obvivex.ui.activity.SplashSecondBaseActivity
import com.obvivex.ui.widget.LineChart

class TargetAnimationListener(
    val target: Any,          // 统一为 Any 类型，兼容 2 个不同目标
    val kind: Int        // 0：启动页进度条；其他：折线图
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val activity = target as SplashSecondBaseActivity
                activity.binding.loadingPro.progress = ((animation.animatedValue as Int) / 100.0 * 100).toInt()
                if (activity.binding.loadingPro.progress >= 100) {
                    activity.navigateNext(false)
                } else {
                    activity.binding.root.post(activity.progressController)
                }
                return
            }
            else -> {
                val instance = target as LineChart
                instance.animationProgress = animation.animatedValue as Int
                instance.invalidate() // 触发图表重绘
                return
            }
        }
    }
}
