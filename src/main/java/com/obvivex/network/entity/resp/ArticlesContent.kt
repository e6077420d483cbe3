/*
 * Gson-mapped article body whose convert builds an ArticlesContentEntity from the same four
 * fields.
 */
package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

import com.obvivex.db.entity.ArticlesContentEntity

data class ArticlesContent(
        @SerializedName("id")
        var id: Int,
        @SerializedName("type")
        var type: Int,
        @SerializedName("content")
        var content: String,
        @SerializedName("update_time")
        var updateTime: Int) {
    /**
     * Passes id, type, content and updateTime in that order, which must match the
     * ArticlesContentEntity constructor.
     */
    fun convert(): ArticlesContentEntity {
        // the deserializer may leave content null despite its declared type
        return ArticlesContentEntity(id, type, content ?: "", updateTime)
    }
}
