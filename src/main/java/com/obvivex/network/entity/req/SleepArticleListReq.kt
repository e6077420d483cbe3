package com.obvivex.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * Page of the sleep FAQ article list; pages count from 1.
 */
data class SleepArticleListReq(
    @SerializedName("page_no")
    val pageNo: Int
)
