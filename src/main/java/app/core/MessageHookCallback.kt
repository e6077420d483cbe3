/*
 * Runs a reflected handleMessage as a Handler.Callback; exceptionHandler swallows a throwable by
 * returning true, otherwise it is rethrown.
 */
package app.core

import android.os.Handler
import android.os.Message
import java.lang.reflect.Method

class MessageHookCallback(val target: Any, val method: Method, val exceptionHandler: (Throwable) -> Boolean) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        try {
            method.invoke(target, msg)
        } catch (e: Throwable) {
            if (!exceptionHandler.invoke(e)) {
                throw e
            }
        }
        return true
    }
}
