package utils

import android.view.View
import insets.InsetHelper
import kotlin.math.roundToInt

/** Step figures and layout help for the step screen. */
object CommonUtils {
    /** Average step: 0.7 m of ground and 0.04 kcal. */
    private const val STEP_LENGTH_KM = 0.0007f
    /**
     * Example with 1234 steps: 1234 × 0.04 = 49.36 kcal, shown as 49.4. 1234 × 0.0007 = 0.8638 km,
     * shown as 0.86.
     */
    private const val STEP_KCAL = 0.04f

    /** Keeps the content of a full-screen page below the status bar. */
    @JvmStatic
    fun paddingStatusBar(view: View) {
        InsetHelper.applyInset(view, 0)
    }

    /** kcal burnt by [steps] steps, one decimal. */
    @JvmStatic
    fun calories(steps: Float): Float = (steps * STEP_KCAL * 10).roundToInt() / 10f

    /** km walked in [steps] steps, two decimals. */
    @JvmStatic
    fun distance(steps: Float): Float = (steps * STEP_LENGTH_KM * 100).roundToInt() / 100f
}
