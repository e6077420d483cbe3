package com.obvivex.db.entity

/**
 *Description: 频率
 */

enum class Frequency{
    /**
     * Enum order fixes ordinal values; append new entries at the end.
     */
    EVERY_DAY,//每天
    INTERVAL,//间隔
    WORKDAY,//工作日
    WEEKEND//周末
}
