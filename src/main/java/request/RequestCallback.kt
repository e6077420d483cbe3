package request

/**
 * Receives the outcome of a request: its result, or the error that ended it.
 */
interface RequestCallback {
    /**
     * result may be null; its type depends on the request.
     */
    fun onSuccess(result: Any?)

    fun onFailure(error: RequestError)
}
