package com.obvivex.network.entity.resp

import a7.b_2

import com.obvivex.db.entity.ArticlesContentEntity

data class ArticlesContent(
        @b_2("id")
        var id: Int,
        @b_2("type")
        var type: Int,
        @b_2("content")
        var content: String,
        @b_2("update_time")
        var updateTime: Int) {
    /**
     * Content falls back to an empty string, so the entity never receives null even if the payload
     * omits it.
     */
    fun convert(): ArticlesContentEntity {
        // the deserializer may leave content null despite its declared type
        return ArticlesContentEntity(id, type, content ?: "", updateTime)
    }
}
