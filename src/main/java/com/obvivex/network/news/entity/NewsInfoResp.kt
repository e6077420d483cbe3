package com.obvivex.network.news.entity

import json.JsonKey

/**
 * Wraps a single news item under the news_info key.
 */
data class NewsInfoResp(
    @JsonKey("news_info") val newsInfo:NewsInfoEntity
) {
    override fun toString(): String {
        return "NewsInfoResp(newsInfo=$newsInfo)"
    }
}
