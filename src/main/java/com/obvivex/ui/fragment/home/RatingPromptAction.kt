/*
 * Reports the chosen rating score as an event, then opens the app market only for a score of 5;
 * any other score, such as 4, shows a toast instead.
 */
package com.obvivex.ui.fragment.home

import util.openAppMarket
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import agent.EventAgent
class RatingPromptAction(private val fragment: MeFragment) : (Int) -> Unit {

    override fun invoke(score: Int) {
        EventAgent.reportEventNoCore("Score_Guide", Pair("Count", score.toString()))

        if (score == 5) {
            fragment.requireContext().openAppMarket()
        } else {
            ToastUtils.showShort(R.string.Rating_Toast)
        }
    }
}
