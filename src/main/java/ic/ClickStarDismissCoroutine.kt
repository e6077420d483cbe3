package ic

import com.obvivex.ui.dialog.ScoreGuideDialog
import kotlinx.coroutines.delay

/**
 * The 400 ms pause lets the chosen star show before the dialog closes.
 */
suspend fun ScoreGuideDialog.clickStarDismiss() {
    delay(400L)

    // Xóa callback onDismiss
    onDismissCallback = null

    // Trigger callback trước khi dismiss
    onRatingSelected?.invoke(currentRating)

    // Dismiss dialog
    dismiss()
}
