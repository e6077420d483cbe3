package com.obvivex.model

/** 接口返回数据通用model
 * @param code 返回码
 * @param msg 消息
 * @param result 具体数据内容*/
data class CommonResult<T>(val code: Int, val msg: String?, val result: T)
