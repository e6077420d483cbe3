package callback

import io.reactivex.functions.Consumer
import request.RequestCallback

/**
 * Hands each item of a request to the callback's success path.
 */
class CallbackAdapter(private val callback: RequestCallback) : Consumer<Any> {
    /**
     * Items pass through uncast, so the callback must accept whatever the request emits.
     */
    override fun accept(result: Any) = callback.onSuccess(result)
}
