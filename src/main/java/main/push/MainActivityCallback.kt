/*
 * Wraps activity.openAppMarket() as a no-argument function, which ScoreGuideLauncher passes to
 * ScoreGuideSecondDialog.
 */
package main.push

import com.obvivex.ui.activity.main.MainActivity
import util.openAppMarket

class MainActivityCallback(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() = activity.openAppMarket()
}
