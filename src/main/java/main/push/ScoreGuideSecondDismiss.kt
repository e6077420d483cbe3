/*
 * Dismiss callback for ScoreGuideSecondDialog that hands SCORE to the popup queue and ignores the
 * dialog.
 */
package main.push

import androidx.fragment.app.DialogFragment
import queue.MainDialogQueue as PopupQueue
import queue.MainDialogQueue.Step as PopupType

object ScoreGuideSecondDismiss : (DialogFragment) -> Unit {
    override fun invoke(p1: DialogFragment) = PopupQueue.enqueue(PopupType.SCORE)
}
