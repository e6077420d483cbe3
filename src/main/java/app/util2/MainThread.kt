/*
 * Posts runnables onto the main looper through one shared Handler.
 */
package app.util2

import android.os.Handler
import android.os.Looper

public object MainThread {
    public val mainHandler = Handler(Looper.getMainLooper())

    public fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }
}
