package rating

import app.api2.IoDispatcher
import com.obvivex.network.entity.req.FeedbackReq

/** Sends the text the user wrote with a low score to the app's feedback service; failures are only logged. */
suspend fun submitRating(content: String) {
    // Nothing is thrown or returned, so callers cannot tell whether the text was delivered.
    try {
        IoDispatcher.service.feedback(FeedbackReq(content, ""))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
