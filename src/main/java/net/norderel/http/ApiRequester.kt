package net.norderel.http

/**
 * Runs a call on the service T and returns data or error instead of throwing.
 */
interface ApiRequester<T> {
    /**
     * only call in coroutine.
     * @param block must call a POST or GET method in your service function,and is suspend func
     */
    suspend fun <R : Any> requestData(request: RequestConfig = RequestConfig(),
                                      block: suspend T.() -> ApiResponse<R?>):ApiResult<R>

    /**
     * only call in coroutine.
     * @param block must call a POST or GET method in your service function,and is suspend func
     */
    suspend fun <R> handleRequest( request: RequestConfig = RequestConfig(),
                                   block: suspend T.() -> R):ApiResult<R>
}
