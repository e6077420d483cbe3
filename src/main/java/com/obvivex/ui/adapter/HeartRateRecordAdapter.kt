/*
 * Binds heart-rate records in a list shared with ad placeholder and More rows from
 * BaseDataAdapter. Data rows get a rounded background, the bpm value, a level colour and label, an
 * activity label with an age figure and the time, while More rows show moreTextRes.
 */
package com.obvivex.ui.adapter

import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.model.DataType
import ads.util.DateFormatter
import app.pressure.HeartRateZones
import app.api2.UserSession
import android.view.View

class HeartRateRecordAdapter :
    BaseDataAdapter<HeartRateRecordAdapter.HeartRateRecordItem, BaseViewHolder>() {

    init {
        // 数据项
        addItemType(DataType.Data.ordinal, R.layout.item_heart_rate_record)
    }

    /**
     * Empty for data rows; ad rows get their placement from the secondary constructor.
     */
    override fun getPlaceId(item: HeartRateRecordItem): String {
        return item.placeId
    }

    /**
     * Replaces the base convert without calling it, so ad rows are not bound here.
     */
    override fun convert(holder: BaseViewHolder, item: HeartRateRecordItem) {
        bindHeartRateItem(holder, item)
    }

    private fun bindHeartRateItem(holder: BaseViewHolder, item: HeartRateRecordItem) {
        val type = holder.itemViewType
        if (type == DataType.Data.ordinal) {
            holder.getView<View>(R.id.cl_item)
                .setBackgroundResource(R.drawable.bg_radius14_c1)

            // Rows with a null entity keep only the background.
            item.heartRateEntity?.let {

                //心率显示
                holder.setText(R.id.tv_bpm_value, it.bmpValue.toString())
                // With no matching level, the status colour and label stay as the recycled view
                // had them.
                HeartRateZones.getLevelForValue(
                    it.bmpStatus,
                    it.bmpValue
                )?.let {
                    holder.setBackgroundColor(R.id.siv_status, it.minBpm)
                    holder.setText(R.id.tv_status, it.nameRes)
                }

                var findHeartRate =
                    HeartRateZones.ActivityType.values().find { config ->
                        config.code == it.bmpStatus
                    }
                // An activity code with no match falls back to the sitting label.
                var bpStatusRes = findHeartRate?.nameRes ?: R.string.App_sitting
                var array =
                    context.getString(bpStatusRes) + " " +
                            context.getString(R.string.App_Age1) + ":"
                // The text after the colon is whatever UserSession.getDaysSince returns for the
                // record's timestamp.
                array += UserSession.getDaysSince(it.addTimeStamp)
                holder.setText(R.id.tv_age, array)

                holder.setText(
                    R.id.tv_time,
                    DateFormatter.formatTimestamp(it.addTimeStamp, "MM-dd, HH:mm")
                )
            }
        } else if (type == DataType.More.ordinal) {
            // Only moreTextRes is shown; moreTotal is not read by this binding.
            holder.setText(R.id.tv_more, item.moreTextRes)
        }
    }

    /**
     * placeId, moreTextRes and moreTotal live in the body, so equals and hashCode compare only
     * type and heartRateEntity.
     */
    data class HeartRateRecordItem(
        val type: DataType,
        val heartRateEntity: HeartRateEntity?,
    ) : MultiItemEntity {
        var placeId: String = ""
        var moreTextRes: Int = R.string.App_More
        // Count of records behind the More row, set by the record list loader.
        var moreTotal: Int = 0

        constructor(placeID: String, adType: DataType) : this(adType, null) {
            placeId = placeID
        }

        override val itemType: Int
            get() = type.ordinal
    }
}
