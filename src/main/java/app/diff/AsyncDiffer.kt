/*
 * Holds a DiffUtil item callback and an optional main executor, plus a lock and background
 * executor shared by every instance.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class AsyncDiffer<T : Any?>(val diffCallback: DiffUtil.ItemCallback<T>) {
    var mainExecutor: Executor? = null

    companion object {
        val LOCK = Any()
        var backgroundExecutor: ExecutorService? = null
    }
}
