/*
 * Moves the main screen's add button so that it sits centred over the tab slot holding
 * MainTab.NONE. The bar's width minus its side margins is split evenly among the tabs. It reads
 * view.width, which stays zero until the view has been laid out.
 */
package main.push

import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import com.obvivex.ui.activity.main.MainActivity
import agent.DensityUtils

class BottomBarIndicatorPositioner(
    private val view: View,
    private val activity: MainActivity
) : Runnable {
    override fun run() {
        val position = activity.tabs.indexOf(MainActivity.MainTab.NONE)
        val screenwidth = DensityUtils.getScreenWidth(activity)
        val layoutParams = activity.binding.bottomBar.layoutParams
        // Doubling the start margin treats the bar as inset equally on both sides.
        val marginStart = (if (layoutParams is ViewGroup.MarginLayoutParams) {
            MarginLayoutParamsCompat.getMarginStart(layoutParams)
        } else {
            0
        }) * 2
        val width = (screenwidth - marginStart) / activity.tabs.size
        // Example: a 1080 px screen with a 20 px start margin (40 once doubled) and 5 tabs gives a
        // slot width of 208. A 48 px view at position 2 then gets (208-48)/2 + 416 = 496.
        val centerX = (width - view.width) / 2 + width * position
        activity.binding.addButton.translationX = centerX.toFloat()
    }
}
