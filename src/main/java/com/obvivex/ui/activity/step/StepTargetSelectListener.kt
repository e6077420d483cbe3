/*
 * Click handler for one step-target option: it sets the chosen value in AppPrefs, saves it to MMKV
 * under "key_step_target" (using the default instance when MmkvStore has none), then redraws the
 * adapter so the selection shows.
 */
package com.obvivex.ui.activity.step

import android.view.View
import com.tencent.mmkv.MMKV
import app.data.AppPrefs
import ads.util.MmkvStore

class StepTargetSelectListener(private val stepValue: Int, private val adapter: StepSetActivity.StepSelectAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        AppPrefs.stepTarget = stepValue
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_step_target", stepValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        adapter.notifyDataSetChanged()
    }
}
