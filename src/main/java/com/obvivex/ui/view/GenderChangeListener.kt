/*
 * Maps a picker position to a gender code and saves it to AppPrefs and MMKV. It then refreshes the
 * gender label on the measure-attribute layout.
 */
package com.obvivex.ui.view

import ads.util.MmkvStore
import com.tencent.mmkv.MMKV

import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.LayoutMeasureAttrBinding
import app.data.AppPrefs
import app.api2.UserSession

class GenderChangeListener(
    private val binding: LayoutMeasureAttrBinding,
    private val view: MeasureAttrView
) :
    (Int) -> Unit {
    override fun invoke(pos: Int) {
        // Position 0 stores 0; every other position, including negative ones, stores 1.
        AppPrefs.gender = if (pos == 0) 0 else 1
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_gender", AppPrefs.gender)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The label text comes from UserSession, not from pos directly.
        binding.tvGender.text =
            view.context.getString(R.string.App_Gender) + " " + view.context.getString(UserSession.getGenderStringRes())
    }
}
