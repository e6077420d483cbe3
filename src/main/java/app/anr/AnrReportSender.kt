package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.internal.d0_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray
import reporting.AnrFileFilter
import reporting.AnrReport
import reporting.ReportStore

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReportSender {
    @JvmField
    val sending = AtomicBoolean(false)

    @VisibleForTesting
    @JvmStatic
    fun sendCachedReports() {
        if (d0_2.B()) {
            return
        }
        val directory = ReportStore.getReportDir()
        // A missing directory or a failed listing gives an empty list, and sendReports is still
        // called with an empty array.
        val files = directory?.listFiles(AnrFileFilter.instance)
        val anrReports = ArrayList<AnrReport>()
        if (files != null) {
            for (anrFile in files) {
                anrReports.add(AnrReport.Factory.fromFile(anrFile))
            }
        }
        val validReports = anrReports.filter(AnrReport::isValid)

        val sortedReports = validReports.sortedWith(
            InstanceLoadLimitHelper.comparator
        )
        val reportsToSend = JSONArray()
        // At most 5 reports are sent, first in comparator order. The callback still receives every
        // valid report.
        for (i in 0 until min(sortedReports.size, 5)) {
            reportsToSend.put(sortedReports[i])
        }
        ReportStore.sendReports("anr_reports", reportsToSend, SendReportsCallback(sortedReports))
    }
}
