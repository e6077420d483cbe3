/*
 * Binds blood-pressure records to list rows that use a single row layout, registered for the
 * `Data` type. `convert` first lets the base adapter bind the row, then fills readings, level
 * text, time and pulse, and the level colour from `item.blood`. Each row's place id is the
 * constructor prefix joined to the item's `adPosition`.
 */
package com.obvivex.ui.adapter

import ads.util.DateFormatter
import app.pressure.BloodPressureLevels
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.model.DataType
import com.obvivex.model.PressureBean

/**
 * 血压 列表
 */
class PressureAdapter constructor(var placePrefix: String) :
    BaseDataAdapter<PressureBean, BaseViewHolder>() {

    init {
        addChildClickViewIds(R.id.cl_item)
        //data
        addItemType(DataType.Data.ordinal, R.layout.item_pressure)

    }

    override fun getPlaceId(item: PressureBean): String {
        return placePrefix + item.adPosition
    }

    override fun convert(holder: BaseViewHolder, item: PressureBean) {
        super.convert(holder, item)
        if (item.type == DataType.Data) {
            // When `blood` is null, `toString()` on the null value puts the literal text "null"
            // into the field rather than leaving it empty.
            holder.setText(R.id.tv_contract, item.blood?.contract.toString())
            holder.setText(R.id.tv_diastole, item.blood?.diastole.toString())
            // The level text is set only when a level exists, so a recycled row without a level
            // keeps its previous text.
            item.blood?.level?.let {
                holder.setText(
                    R.id.tv_pressure_leve,
                    BloodPressureLevels.formatTips(context, it)
                )
            }
            // A missing `blood` formats timestamp 0. The line reads as the date in the "MM-dd,
            // HH:mm" pattern, then ", ", the pulse and "BPM".
            holder.setText(
                R.id.tv_pressure_info,
                DateFormatter.formatTimestamp(
                    item.blood?.addTimeStamp ?: 0,
                    "MM-dd, HH:mm"
                ) + ", " + item.blood?.pulse + "BPM"
            )
            // The stored colour is converted with `toInt()` because `setBackgroundColor` takes an
            // Int colour value.
            item.blood?.color?.let {
                holder.setBackgroundColor(R.id.iv_level, it.toInt())
            }
        }
    }


}
