/*
 * Reacts to the integer score chosen in a score guide dialog. It reports the score as a
 * Score_Guide event, then opens the second guide dialog for 5 or the third dialog for any other
 * value.
 */
package main.push

import agent.EventAgent
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.dialog.ScoreGuideSecondDialog
import com.obvivex.ui.dialog.ScoreGuideThreeDialog
import queue.MainDialogQueue as PopupQueue

class ScoreGuideLauncher(
    private val activity: MainActivity
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        EventAgent.reportEventNoCore("Score_Guide", "Count" to i.toString())
        // A score of 5 also dismisses the current queue step at once; that dialog's dismiss
        // callback enqueues SCORE later.
        if (i == 5) {
            ScoreGuideSecondDialog(MainActivityCallback(activity), ScoreGuideSecondDismiss).show(
                activity.supportFragmentManager
            )
            PopupQueue.dismissCurrent()
        } else {
            activity.let {
                ScoreGuideThreeDialog(i, RatingSubmitCallback(it), ScoreGuideThreeDismiss).show(it.supportFragmentManager)
            }
        }
    }
}
