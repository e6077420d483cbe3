/*
 * Handles a picked birth time as a (Long) -> Unit callback. It saves the value to AppPrefs and
 * MMKV, then refreshes the age label on the measure-attribute layout.
 */
package com.obvivex.ui.view

import ads.util.MmkvStore
import com.tencent.mmkv.MMKV

import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.LayoutMeasureAttrBinding
import app.data.AppPrefs
import app.api2.UserSession

class AgeChangeListener(
    private val binding: LayoutMeasureAttrBinding,
    private val view: MeasureAttrView
) :
    (Long) -> Unit {
    override fun invoke(longValue: Long) {
        AppPrefs.birthTime = longValue
        // A failure to write to MMKV is only logged, so AppPrefs keeps the new value and the label
        // still updates.
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_be_born", longValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.tvAge.text =
            view.context.getString(R.string.App_Age1) + ": " + UserSession.getDefaultDays()
    }
}
