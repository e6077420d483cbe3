/*
 * Installed as an uncaught-exception handler, it saves a crash report only when a stack frame
 * somewhere in the throwable's cause chain passes InstrumentUtility.isFromFbOrMeta, then hands the
 * exception to the previous handler. CrashReportUploader later loads the stored report files,
 * keeps the valid ones, sorts them and sends up to five under crash_reports.
 */
package crash.report

import androidx.annotation.RestrictTo
import app.anr.SendReportsCallback
import com.facebook.internal.Utility
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import kotlin.math.min
import org.json.JSONArray

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class CrashReportHandler(
    val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, e: Throwable) {
        var t: Throwable? = e
        var shouldStore = false
        var last: Throwable? = null

        // Walk the cause chain until a reportable frame is found
        search@ while (t != null && t !== last) {
            for (stackTraceElement in t.stackTrace) {
                if (InstrumentUtility.isFromFbOrMeta(stackTraceElement)) {
                    shouldStore = true
                    break@search
                }
            }
            last = t
            t = t.cause
        }

        if (shouldStore) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save()
        }

        // Runs whether or not a report was saved, so the previous handler still sees every crash;
        // a null handler means nothing more happens.
        defaultHandler?.uncaughtException(thread, e)
    }

    object CrashReportUploader {
        fun sendStoredReports() {
            // Nothing is read or sent while data processing is restricted.
            if (Utility.isDataProcessingRestricted) {
                return
            }

            val crashReportDirectory =
                InstrumentUtility.getInstrumentReportDir()
            // A null report directory yields an empty array, so an empty batch is sent.
            val files = crashReportDirectory?.let { InstrumentUtility.listExceptionReportFiles() } ?: emptyArray<File>()
            val validReports = files.mapTo(mutableListOf()) { file ->
                InstrumentData.Builder.load(file)
            }.filterTo(mutableListOf()) { report: InstrumentData -> report.isValid }
            val sortedReports = validReports.sortedWith { o1, o2 -> o1.compareTo(o2) }

            val responseArray = JSONArray()

            // Send at most 5 reports
            for (i in 0 until min(sortedReports.size, 5)) {
                responseArray.put(sortedReports[i])
            }
            // The callback gets the full sorted list, including reports beyond the first five.
            InstrumentUtility.sendReports(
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
