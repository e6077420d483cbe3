package crash.report

import androidx.annotation.RestrictTo
import com.facebook.internal.d0_2
import crashlog.CrashAnalyzer
import crashlog.CrashData
import crashlog.CrashReportUtils
import crashlog.ReportFileFilter
import java.io.File
import kotlin.math.min
import org.json.JSONArray

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class CrashReportHandler(
    val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    /**
     * Stores the crash only when some frame in the cause chain is reportable, then always forwards
     * to the previous handler.
     */
    override fun uncaughtException(thread: Thread, e: Throwable) {
        var t: Throwable? = e
        var shouldStore = false
        var last: Throwable? = null

        // Walk the cause chain until a reportable frame is found
        search@ while (t != null && t !== last) {
            for (stackTraceElement in t.stackTrace) {
                if (CrashReportUtils.isReportableFrame(stackTraceElement)) {
                    shouldStore = true
                    break@search
                }
            }
            last = t
            t = t.cause
        }

        if (shouldStore) {
            // Analysis and saving run before delegation, since the default handler may kill the
            // process.
            CrashAnalyzer.analyze(e)
            CrashData(e, CrashData.Type.CrashReport).save()
        }

        // A null default handler means nothing further runs after storing.
        defaultHandler?.uncaughtException(thread, e)
    }

    object CrashReportUploader {
        fun sendStoredReports() {
            if (d0_2.B()) {
                return
            }

            val crashReportDirectory =
                CrashReportUtils.getReportDirectory()
            // A missing directory yields an empty array, so an empty batch is sent rather than
            // failing.
            val files = crashReportDirectory?.listFiles(ReportFileFilter.instance) ?: emptyArray<File>()
            val validReports = files.mapTo(mutableListOf()) { file ->
                CrashData.Factory.fromFile(file)
            }.filterTo(mutableListOf()) { report: CrashData -> report.isValid() }
            // Sorting before the cap decides which five reports go out.
            val sortedReports = validReports.sortedWith(ReportComparator.instance)

            val responseArray = JSONArray()

            // Send at most 5 reports
            for (i in 0 until min(sortedReports.size, 5)) {
                responseArray.put(sortedReports[i])
            }
            CrashReportUtils.sendReports(
                "crash_reports",
                responseArray,
                SendReportsCallback(sortedReports)
            )
        }
    }

    companion object {
        var instance: CrashReportHandler? = null
        val uploader = CrashReportUploader
        val tag = CrashReportHandler::class.java.canonicalName
    }
}
