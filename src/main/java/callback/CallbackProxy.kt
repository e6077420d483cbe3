package callback

import io.reactivex.functions.Consumer
import request.RequestCallback
import request.RequestError

/**
 * Hands the error that ends a request (a RequestError, made by ErrorMapper) to the callback's
 * failure path.
 */
class CallbackProxy(private val callback: RequestCallback) : Consumer<Throwable> {
    /**
     * Any Throwable other than a RequestError fails this cast with a ClassCastException.
     */
    override fun accept(error: Throwable) = callback.onFailure(error as RequestError)
}
