/*
 * Waits five seconds, then switches to the main dispatcher and runs DeepLinkCallbackCoroutine with
 * the same reference, so the callback fires on the main thread.
 */
package app.pressure

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DeepLinkCoroutine(callbackRef: Ref.ObjectRef<(() -> Unit)?>) {
    private var callback: Ref.ObjectRef<(() -> Unit)?>

    suspend fun run() {
        delay(5000L)
        withContext(Dispatchers.Main) {
            DeepLinkCallbackCoroutine(callback).run()
        }
    }

    init {
        this.callback = callbackRef
    }
}
