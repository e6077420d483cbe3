package com.obvivex.network.entity.resp

import a7.b_2

/**
 * Wrapper for the detail call; the article sits under the "articles" key.
 */
data class ArticlesDetailResponse(
    @b_2("articles")
    var articles: ArticlesContent
)
