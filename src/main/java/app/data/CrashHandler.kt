/*
 * Filters uncaught exceptions. Crashes that match known system failures are logged, flagged in
 * storage and swallowed, and all others are passed to the handler that was the default when this
 * object was built.
 */
package app.data

import android.os.Build
import android.os.DeadSystemException
import app.ui.clicks.AppUtils
import com.tencent.mmkv.MMKV

/**
 * 统一处理未捕获异常
 *
 */
public class CrashHandler : Thread.UncaughtExceptionHandler {

    private lateinit var mDefaultHandler: Thread.UncaughtExceptionHandler

    /**
     * If no default handler exists at construction, the lateinit field stays unset, and forwarding
     * a crash would then throw.
     */
    init {
        Thread.getDefaultUncaughtExceptionHandler()?.let { mDefaultHandler = it }
    }

    public companion object {
        @JvmField
        public var instance: CrashHandler? = null
    }

    /**
     * Known system crashes are swallowed, everything else goes to the default handler.
     */
    override fun uncaughtException(t: Thread?, e: Throwable?) {
        val handleException = handleException(e)
        if (!handleException) {
            mDefaultHandler.uncaughtException(t, e)
        }
    }

    /**
     * Logs and swallows known system errors; returns true when the crash was handled.
     */
    private fun handleException(ex: Throwable?): Boolean {
        // Matches DeadSystemException by type on API 24 and later, or by message text at any
        // level. For example, a message containing "Unable to create service" is swallowed.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ex is DeadSystemException)
                || ex?.message?.contains("DeadSystemException") == true
                || ex?.message?.contains("InputMethodManager") == true
                || ex?.message?.contains("Unable to create service") == true) {
            val logMsg = "handleException ${ex?.message}"
            AppUtils.logPressure(logMsg)
            try {
                MMKV.defaultMMKV().encode("server_error_key", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        return false
    }
}
