/*
 * Holds an API reply's code, message and payload behind ApiResponse; isCodeOk treats only code
 * zero as success, so any other code fails.
 */
package com.frame.mvvm.network.entity

import net.norderel.http.ApiResponse

data class BaseResponse<T>(
    val code: Int,
    val message: String?,
    val data: T
) : ApiResponse<T> {
    override fun code(): Int {
        return code
    }

    override fun msg(): String? {
        return message;
    }

    override fun data(): T {
        return data;
    }

    override fun isCodeOk(): Boolean {
        return code == API_RESULT_OK
    }

    companion object {
        const val API_RESULT_OK = 0
    }
}
