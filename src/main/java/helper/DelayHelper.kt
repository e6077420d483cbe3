package helper

import android.content.Context
import androidx.fragment.app.Fragment
import util.StatusBarHelper
import agent.DensityUtils

/** Screen measures for laying out full-height pages. */
object DelayHelper {

    /** The height of the screen the fragment is shown on, in px. */
    fun screenHeight(fragment: Fragment): Int = fragment.resources.displayMetrics.heightPixels

    /** The status bar height plus [extraDp], in px. */
    fun getStatusBarHeight(context: Context, extraDp: Int): Int =
        StatusBarHelper.statusBarHeight(context) + DensityUtils.dp2px(context, extraDp)
}
