/*
 * Wraps a single news item read from the news_info JSON key.
 */
package com.obvivex.network.news.entity

import com.google.gson.annotations.SerializedName

data class NewsInfoResp(
    @SerializedName("news_info") val newsInfo:NewsInfoEntity
) {
    /**
     * Embeds the wrapped item's generated data-class string.
     */
    override fun toString(): String {
        return "NewsInfoResp(newsInfo=$newsInfo)"
    }
}
