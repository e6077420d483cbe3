/*
 * Gives helpers for painting the status bar a solid color and for converting dp values to pixels.
 */
package app.widget

import android.content.res.Resources
import android.util.TypedValue
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity

fun setStatusBarColor(activity: FragmentActivity, @ColorInt color: Int) {
    val window = activity.window
    // statusBarColor only shows once translucency is cleared and system bar backgrounds are
    // enabled.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

/**
 * Uses the system display metrics, for example 16 on a density 2.0 screen gives 32f.
 */
fun Number.dpToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}
