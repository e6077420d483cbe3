/*
 * Room table linking a news id to a show-source id and publish time, keyed by the pair.
 */
package com.obvivex.db.entity

import androidx.room.Entity
import com.obvivex.model.NewsShowSource

@Entity(tableName = "NewsSourceEntity", primaryKeys = ["newsId", "source"])
data class NewsSourceEntity(
    val newsId: Long = 0,//新闻id
    val source: Int = NewsShowSource.Health.id,//种类 NewsShowSource
    val publishTime: Long = 0
)
