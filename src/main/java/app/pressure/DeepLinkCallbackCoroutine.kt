/*
 * Records a deep link request in DeepLinkStore, then runs whatever callback the shared reference
 * holds at that moment, if any.
 */
package app.pressure

import kotlin.jvm.internal.Ref

internal class DeepLinkCallbackCoroutine(callbackRef: Ref.ObjectRef<(() -> Unit)?>) {
    private var callback: Ref.ObjectRef<(() -> Unit)?>

    fun run() {
        DeepLinkStore.requestDeepLink()
        callback.element?.invoke()
    }

    init {
        this.callback = callbackRef
    }
}
