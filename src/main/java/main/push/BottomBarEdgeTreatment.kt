/*
 * Draws the bottom bar's top edge with a curved notch centred over the placeholder NONE tab. The
 * notch position comes from the activity's tab list and the bar's start margin, so both must be
 * ready before the shape draws.
 */
package main.push

import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath
import com.obvivex.ui.activity.main.MainActivity
import agent.DensityUtils
import app.ui.clicks.AppUtils

class BottomBarEdgeTreatment(private val activity: MainActivity) : EdgeTreatment() {

    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath
    ) {
        val placeholderIndex = activity.tabs.indexOf(MainActivity.MainTab.NONE)
        val binding = activity.mViewBind
        val bottomBar = binding.bottomBar
        val startMargin = when (val params = bottomBar.layoutParams) {
            is ViewGroup.MarginLayoutParams -> MarginLayoutParamsCompat.getMarginStart(params)
            else -> 0
        }
        val padding = 2 * startMargin
        // Example: length 1080, start margin 20 and five tabs give itemWidth (1080 - 40) / 5 = 208
        // and radius 145.6.
        val itemWidth = (length - padding) / activity.tabs.size
        val radius = itemWidth * 0.7f
        val offset = (placeholderIndex * itemWidth) + activity.mViewBind.bottomBar.run {
            when (val params = layoutParams) {
                is ViewGroup.MarginLayoutParams -> MarginLayoutParamsCompat.getMarginStart(params)
                else -> 0
            }
        }
        // bulbCenter is the notch's left edge, because the notch spans 2 * radius around the
        // slot's middle. With the placeholder at index 2 and the values above, offset is 2 * 208 +
        // 20 = 436, bulbCenter is 436 + 104 - 145.6 = 394.4, and the notch runs to 685.6, centred
        // at 540.
        val bulbCenter = offset + (itemWidth / 2) - radius
        AppUtils.logPressure("length:$length scrren:${DensityUtils.getScreenWidth(activity)} center:$center")

        // Curved notch cut into the edge above the placeholder tab
        shapePath.lineTo(bulbCenter - 38f, 0f)
        // The 38-unit offsets round the notch's shoulders, and the middle curve's control point
        // sits 1.4 * radius deep.
        shapePath.quadToPoint(bulbCenter, 0f,
            bulbCenter + 38f, 38f)
        shapePath.quadToPoint(bulbCenter + radius, 1.4f * radius,
            bulbCenter + 2 * radius - 38f, 38f)
        shapePath.quadToPoint(bulbCenter + 2 * radius, 0f,
            bulbCenter + 2 * radius + 38f, 0f)
        shapePath.lineTo(length, 0f)
    }
}
