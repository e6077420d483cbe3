package com.obvivex.network.news.entity

import json.JsonKey
import java.util.ArrayList

/**
 * One page of news; token is returned with the list.
 */
data class NewsInfoListResp(
    @JsonKey("token")val token: String,
    @JsonKey("list")val list: ArrayList<NewsInfoEntity>,
) {
}
