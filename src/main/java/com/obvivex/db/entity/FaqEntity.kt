package com.obvivex.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * FAQ阅读记录
 */
@Entity
data class FaqEntity(
    val faqId: Int,//faq id
    val time: Long,//阅读时间

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)
