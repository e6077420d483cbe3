package net.norderel.http

import androidx.annotation.RestrictTo

/**
 * Envelope around business data; isCodeOk decides whether data() is returned or an HttpException
 * is thrown.
 */
interface ApiResponse<T> {
    fun isCodeOk(): Boolean

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun msg(): String?

    /**
     * @return 响应消息码
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun code(): Int

    /**
     * @return 业务数据
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun data(): T
}
