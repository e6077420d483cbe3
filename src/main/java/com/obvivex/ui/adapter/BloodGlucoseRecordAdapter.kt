/*
 * Binds blood glucose records in a list that also holds ad placeholder rows inherited from
 * BaseDataAdapter. Data rows show the converted value and unit, a status colour and label, a
 * measure-time label with an age figure, and the formatted time, while ad rows carry only a
 * placement id.
 */
package com.obvivex.ui.adapter

import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.Ktx
import com.obvivex.db.entity.BloodGlucoseEntity
import com.obvivex.model.DataType
import ads.util.DateFormatter
import app.pressure.BloodGlucoseRepository
import app.data.AppPrefs
import app.api2.UserSession
import java.util.Date

class BloodGlucoseRecordAdapter :
    BaseDataAdapter<BloodGlucoseRecordAdapter.Item, BaseViewHolder>() {

    init {
        // 数据项
        addItemType(
            DataType.Data.ordinal,
            R.layout.item_blood_glucose_record
        )
    }

    /**
     * Returns the placement passed to the ad constructor, or an empty string for data rows.
     */
    override fun getPlaceId(item: Item): String {
        return item.placeId
    }

    /**
     * Replaces BaseDataAdapter.convert without calling it, so ad rows receive no binding here.
     */
    override fun convert(holder: BaseViewHolder, item: Item) {
        bindBloodGlucoseItem(holder, item)
    }

    private fun bindBloodGlucoseItem(holder: BaseViewHolder, item: Item) {
        val type = holder.itemViewType
        if (type == DataType.Data.ordinal) {
            // A Data row built with a null entity is left unbound.
            item.entity?.let {
                //血糖仪表盘
                BloodGlucoseRepository.convertGlucoseValue(it.bloodGlucoseValue, null).let { value ->
                    holder.setText(R.id.tv_value, value.first.toString())
                    holder.setText(R.id.tv_unit, value.second.label)
                }
                // When no config matches, the status colour and label keep whatever the recycled
                // view showed before.
                BloodGlucoseRepository.getMealStatusConfig(
                    it.bloodGlucoseStatus,
                    it.bloodGlucoseValue
                )?.let {
                    holder.setBackgroundColor(R.id.siv_status, it.result.lineColor)
                    holder.setText(R.id.tv_status, it.result.labelRes)
                }

                //时间
                var MeasureTimeConfig =
                    BloodGlucoseRepository.MeasureTime.values().find { config ->
                        config.id == it.bloodGlucoseStatus
                    }
                // An unknown or missing status id falls back to the before-meal label.
                var MeasureTimeConfigRes =
                    MeasureTimeConfig?.labelRes ?: R.string.App_before_meal
                var array =
                    Ktx.app.getString(MeasureTimeConfigRes) + " " +
                            Ktx.app.getString(R.string.App_Age1) + ":"

                // 添加 days
                val days = it.addTimeStamp
                var birthTime = AppPrefs.birthTime
                // With no birth time saved (0), a default day count is appended; otherwise the age
                // runs from the birth time to the record's timestamp, so older records show a
                // younger age.
                array += if (birthTime == 0L) {
                    UserSession.getDefaultDays()
                } else {
                    DateFormatter.getAge(Date(birthTime), Date(days))
                }
                holder.setText(R.id.tv_info, array)

                holder.setText(
                    R.id.tv_time,
                    DateFormatter.formatTimestamp(it.addTimeStamp, "MM-dd, HH:mm")
                )
            }
        }
    }

    /**
     * The primary constructor builds data rows and the secondary one builds ad rows with a null
     * entity. placeId is declared in the body, so it is left out of the generated equals, hashCode
     * and toString, and two ad items of the same type but different placements compare equal.
     */
    data class Item(
        val type: DataType,
        val entity: BloodGlucoseEntity?,
    ) : MultiItemEntity {
        var placeId: String = ""

        constructor(placeID: String, adType: DataType) : this(adType, null) {
            placeId = placeID
        }

        /**
         * The item type is the DataType ordinal, which must match the keys registered with
         * addItemType.
         */
        override val itemType: Int
            get() = type.ordinal
    }
}
