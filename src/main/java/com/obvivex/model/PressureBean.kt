/*
 * Wraps one row of a multi-type list: a blood pressure record, an ad slot, or a bare type.
 */
package com.obvivex.model

import com.obvivex.db.entity.BloodPressureEntity

import com.chad.library.adapter.base.entity.MultiItemEntity

class PressureBean : MultiItemEntity {

    /**
     * The adapter reads the enum ordinal, so reordering DataType constants changes every itemType.
     */
    override val itemType: Int
        get() = type.ordinal

    //自定义的用于判断的类型字段
    val type: DataType

    constructor(type: DataType) {
        this.type = type
    }

    var blood: BloodPressureEntity? = null

    constructor(blood: BloodPressureEntity) : this(DataType.Data) {
        this.blood = blood
    }

    /**
     * Without an ad type, the row is typed AD7.
     */
    constructor(adPosition: Int, adType: DataType = DataType.AD7) : this(adType) {
        this.adPosition = adPosition
    }

    var adPosition = 0
}
