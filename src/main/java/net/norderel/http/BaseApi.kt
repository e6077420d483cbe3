/*
 * Base for API classes: it builds one HttpApi and forwards both request methods to it unchanged.
 */
package net.norderel.http

abstract class BaseApi<T>:ApiRequester<T> {
    private val api: HttpApi<T> = HttpApi()
    /**
     * configure runs from the base constructor, before the subclass's own properties are
     * initialised, so it must not depend on them.
     */
    init {
        configure(api)
    }
    abstract fun configure(api: HttpApi<T>)
    override suspend fun <R : Any> requestData(
        request: RequestConfig,
        block: suspend T.() -> ApiResponse<R?>
    ):ApiResult<R>{
        return api.requestData(request, block)
    }
    override suspend fun <R> handleRequest(
        request: RequestConfig,
        block: suspend T.() -> R
    ): ApiResult<R> {
        return api.handleRequest(request, block)
    }

}
