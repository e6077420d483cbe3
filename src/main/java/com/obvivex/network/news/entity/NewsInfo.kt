/*
 * Carries one news_id as a non-null Long identifier.
 */
package com.obvivex.network.news.entity

data class NewsInfo(
    val news_id: Long)
