/*
 * Room table row for article content, with id as its primary key.
 */
package com.obvivex.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ArticlesContentEntity")
data class ArticlesContentEntity(
    @PrimaryKey
    var id: Int,
    var type: Int,
    var content: String,
    var updateTime: Int,
)
