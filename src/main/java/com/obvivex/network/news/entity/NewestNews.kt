/*
 * Wraps a single nullable token string, so callers must handle null.
 */
package com.obvivex.network.news.entity

data class NewestNews(
    val token: String?
)
