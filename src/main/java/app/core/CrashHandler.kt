/*
 * Installs two crash paths. At construction it swaps the main thread Handler's callback by
 * reflection, so that exceptions matching known foreground-service or notification failures are
 * logged and reported instead of crashing the app. As the uncaught exception handler, it
 * relaunches the app on dead-system or out-of-memory errors and forwards everything else to the
 * handler that was default when this object was built. isIgnorable decides what the hook may
 * swallow by walking the whole cause chain.
 */
package app.core

import app.ui.clicks.AppUtils.toStackTraceString
import android.os.Build
import android.os.DeadSystemException
import android.os.Handler
import android.os.Message
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorReporter

class CrashHandler : Thread.UncaughtExceptionHandler {

    /**
     * Read once, at the end of init; if this instance is installed as the default afterwards, this
     * still points at the earlier handler, so delegation does not loop back here.
     */
    val defaultHandler: Thread.UncaughtExceptionHandler?

    init {
        // Matched against the simple class name only, so the package of the exception does not
        // matter.
        val buggyServiceExceptions = setOf(*arrayOf(
                "BadForegroundServiceNotificationException",
                "CannotPostForegroundServiceNotificationException",
                "ForegroundServiceDidNotStartInTimeException"
        ))
        // Matched as case-sensitive substrings of the message of any throwable in the cause chain.
        val ignoredStartException = setOf(*
                arrayOf("Bad notification(tag=",
                        "Context.startForegroundService() did not then call Service.startForeground()",
                        "com.onesignal.",
                        "com.inmobi.media."
                )
        )
        // Wrap the main thread handler so ignorable exceptions thrown while handling messages are swallowed
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val activityThreadHandlerClass = Class.forName("android.app.ActivityThread\$H")

            val mH = activityThreadClass.getDeclaredField("mH")
            mH.setAccessible(true)
            // currentActivityThread is static, hence invoke(null); mH on the returned
            // ActivityThread is the Handler that processes main-thread messages.
            val activityThreadHandlerObject = mH.get(activityThreadClass.getDeclaredMethod("currentActivityThread").invoke(null))
            val mCallback = Handler::class.java!!.getDeclaredField("mCallback")
            val handleMessage = activityThreadHandlerClass.getMethod("handleMessage", *arrayOf<Class<*>>(Message::class.java))
            mCallback.setAccessible(true)

            // Because handleMessage is called through reflection, a thrown exception arrives
            // wrapped in InvocationTargetException; it still matches because isIgnorable recurses
            // into the cause.
            val hookedCallback = MessageHookCallback(activityThreadHandlerObject, handleMessage) { throwable ->
                if (isIgnorable(throwable, buggyServiceExceptions, ignoredStartException)) {
                    Log.e("ColorUncaughtException", "hookHandleMessage: " + throwable.toStackTraceString())
                    ErrorReporter.getInstance().recordException(throwable)
                    return@MessageHookCallback true
                }
                return@MessageHookCallback false
            }
            // Handler.dispatchMessage consults mCallback first, and since MessageHookCallback
            // returns true, the handler's own handleMessage does not run a second time.
            mCallback.set(activityThreadHandlerObject, hookedCallback)
        } catch (e: Throwable) {
            // If any reflective step fails, the hook is simply not installed and construction
            // carries on to capture the default handler.
            e.printStackTrace()
            ErrorReporter.getInstance().log("hookHandleMessage exp -> " + e.toStackTraceString())
        }
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
    }

    /**
     * Example: an InvocationTargetException whose cause's message contains "Bad notification(tag="
     * returns true on the second call; a null throwable or a chain with no match returns false.
     */
    fun isIgnorable(e: Throwable?, buggyServiceExceptions: Set<String>, ignoreExceptionMessages: Set<String>): Boolean {
        if (e == null) {
            return false
        }

        if (buggyServiceExceptions.contains(e.javaClass.simpleName)) {
            return true
        }

        val msg = e.message
        ignoreExceptionMessages.forEach {
            if (msg != null && msg.contains(it, false)) {
                return true
            }
        }

        if (e.cause != null) {
            return isIgnorable(e.cause, buggyServiceExceptions, ignoreExceptionMessages)
        }

        return false
    }

    fun handleFatalError(e: Throwable): Boolean {
        val content = e.toStackTraceString()
        // DeadSystemException exists only from API 24 (N), hence the version check before the type
        // test.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && e is DeadSystemException) {
            ErrorReporter.getInstance().recordException(e)
            AppUtils.relaunchApp(true)
            return true
        }

        if (e is OutOfMemoryError) {
            val rt = Runtime.getRuntime()
            ErrorReporter.getInstance().log(
                    "cur_memory: " + (rt.maxMemory() - rt.freeMemory()) + "M/" + rt.maxMemory() + 'M'
            )

            ErrorReporter.getInstance().recordException(e)
            AppUtils.relaunchApp(true)
            return true
        }
        return false
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            if (handleFatalError(e)) {
                return
            }
            // A failure inside the previous handler is only printed and not rethrown.
            defaultHandler?.uncaughtException(t, e)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }
}
