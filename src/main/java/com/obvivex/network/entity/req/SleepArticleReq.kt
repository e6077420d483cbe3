package com.obvivex.network.entity.req

/**
 * Request body carrying only the sleep article's id.
 */
data class SleepArticleReq(val id: Int)
