/*
 * Response wrapper whose articles key holds a single ArticlesContent object, not a list.
 */
package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

data class ArticlesDetailResponse(
    @SerializedName("articles")
    var articles: ArticlesContent
)
