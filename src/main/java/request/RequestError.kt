package request

/**
 * The failure a request callback receives; it keeps the message and the cause of the throwable
 * that ended the request.
 */
class RequestError(cause: Throwable) : Exception(cause.message, cause) {
    companion object {
        /**
         * JvmStatic lets Java callers write RequestError.of(t) without Companion.
         */
        @JvmStatic
        fun of(throwable: Throwable): RequestError = RequestError(throwable)
    }
}
