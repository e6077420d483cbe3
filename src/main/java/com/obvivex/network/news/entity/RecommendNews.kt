/*
 * Holds an integer type, a nullable token and two category ids that default to null.
 */
package com.obvivex.network.news.entity

data class RecommendNews(val type: Int,val token : String?,val top_category_id: Int? = null,val category_id: Int? = null)
