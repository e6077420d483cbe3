/*
 * Loads cached ANR report files from the instrument report directory and drops any report that is
 * not valid. It sorts the rest by InstrumentData's own ordering and sends at most five under
 * "anr_reports". The full sorted list goes to SendReportsCallback, and nothing is sent when data
 * processing is restricted.
 */
package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReportSender {
    @JvmField
    val sending = AtomicBoolean(false)

    @VisibleForTesting
    @JvmStatic
    fun sendCachedReports() {
        if (Utility.isDataProcessingRestricted) {
            return
        }
        val directory = InstrumentUtility.getInstrumentReportDir()
        // Files are listed only when a report directory exists; otherwise no reports are loaded.
        val files = directory?.let { InstrumentUtility.listAnrReportFiles() }
        val anrReports = ArrayList<InstrumentData>()
        if (files != null) {
            for (anrFile in files) {
                anrReports.add(InstrumentData.Builder.load(anrFile))
            }
        }
        val validReports = anrReports.filter(InstrumentData::isValid)

        // The order comes entirely from InstrumentData.compareTo.
        val sortedReports = validReports.sortedWith(
            Comparator { o1, o2 -> o1.compareTo(o2) }
        )
        val reportsToSend = JSONArray()
        // With 8 valid reports, min(8, 5) = 5, so indices 0–4 are sent; with none, an empty array
        // is still passed to sendReports.
        for (i in 0 until min(sortedReports.size, 5)) {
            reportsToSend.put(sortedReports[i])
        }
        InstrumentUtility.sendReports("anr_reports", reportsToSend, SendReportsCallback(sortedReports))
    }
}
