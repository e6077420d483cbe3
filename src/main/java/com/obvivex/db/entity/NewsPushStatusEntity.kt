/*
 * Room table recording, per news id and show-source type, its publish timestamp and whether it was
 * shown.
 */
package com.obvivex.db.entity

import androidx.room.Entity
import com.obvivex.model.NewsShowSource

@Entity(tableName = "NewsPushStatusEntity", primaryKeys = ["newsId", "type"])
data class NewsPushStatusEntity(
    val newsId: Long = 0,
    val type: Int = NewsShowSource.Health.id,//NewsShowSource
    val publishTime: Long = 0,//时间戳
    val isShowed: Int = 0//0：否，1：已展示
)
