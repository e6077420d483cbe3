/*
 * Holds a numeric type and a token that may be null.
 */
package com.obvivex.network.news.entity

data class NewsInfoList(
    val type:Int,//类型
    val token:String?,
) {
}
