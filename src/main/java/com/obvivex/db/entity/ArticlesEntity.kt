/*
 * Room table row for an article, keyed by id, with a bitmap that is held only in memory.
 */
package com.obvivex.db.entity

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.lang.ref.WeakReference

@Entity(tableName = "ArticlesEntity")
data class ArticlesEntity(
    @PrimaryKey
    var id: Int,
    var type: Int,

    var imgUrl: String,
    var bgColor: String,
    var title: String,
    var orderNum: Int,
    var updateTime: Int,
    var isRead: Int,
    var isPushed: Int = 0,
) {
    @Ignore
    @Transient
    var imageBmp: WeakReference<Bitmap>? = null
}
