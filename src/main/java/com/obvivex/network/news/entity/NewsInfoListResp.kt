/*
 * Gson fills a token and a list of news items from the same-named JSON keys.
 */
package com.obvivex.network.news.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class NewsInfoListResp(
    @SerializedName("token")val token: String,
    @SerializedName("list")val list: ArrayList<NewsInfoEntity>,
) {
}
