package app.anr

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import org.json.JSONException

/**
 * Answers a report upload (ANR or crash reports): once the server accepts the batch, the stored
 * reports are deleted so they are not sent again.
 */
class SendReportsCallback(private val reports: List<InstrumentData>) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            // Needs both no error and success true; any other answer keeps the reports for a later
            // upload.
            if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                reports.forEach { it.clear() }
            }
        } catch (e: JSONException) {
            // an unreadable answer leaves the reports for the next upload
        }
    }
}
