/*
 * Shows the blood pressure measurement result by giving the shared result screen it extends
 * pressure-specific event names, ad placements and callbacks. The record arrives as JSON under
 * key_data in resolveArguments. initView then sorts it into a level, which sets the progress label
 * and the explanation tips. The tip shown depends on the last unlock position for that level.
 * onMeasureRefresh advances that position and saves it in MMKV, while lock changes flip the
 * ad-watched flag and reload statistics off the main thread.
 */
package com.obvivex.ui.activity.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import agent.EventAgent
import ads.util.AdHelper
import ads.util.MmkvStore
import app.data.AppPrefs
import app.pressure.BloodPressureLevels
import app.pressure.MeasureType
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.ui.activity.pressure.AddPressureActivity
import com.obvivex.ui.activity.pressure.PressureHistoryActivity
import com.obvivex.ui.activity.pressure.PressureRecordActivity
import com.obvivex.ui.viewmodel.PressureModel
import com.obvivex.ui.viewmodel.PressureViewModel
import com.obvivex.ui.viewmodel.ScienceViewModel
import com.tencent.mmkv.MMKV
import app.prefs.JsonCodec
import torlera.PressureChartObserver

/** 血压测量结果页，在通用结果页基础上展示血压等级说明与科普进度。 */
class TorleRaActivity : MeasureResultActivity() {

    /** 当前待展示的血压记录；由调用方通过 `key_data` 注入。 */
    private var recordEntity: BloodPressureEntity? = null

    /** 计算血压等级对应的科普解锁位置。 */
    private val pressureModel: PressureModel = PressureModel()

    /**
     * Created on first access, which happens in onInitViews. The bar data observer is registered
     * once here and tied to this activity's lifecycle.
     */
    private val chartModel: PressureViewModel by lazy {
        PressureViewModel().apply {
            barDataList.observe(this@TorleRaActivity, PressureChartObserver(this, this@TorleRaActivity))
        }
    }

    override fun getMeasureType(): MeasureType = MeasureType.Pressure

    override fun getScienceType(): ScienceViewModel.ScienceType = ScienceViewModel.ScienceType.Pressure

    override fun getBannerAdPosition(): String = "BloodPressure_Result"

    override fun getMedicineReminderPage(): String = "Result_Records_BP"

    override fun getRemindPlacement(): String = "BloodPressure_ViewMore"

    override fun getMeasureEventName(): String = "Result_MesureR_BP"

    override fun getMedicineEventName(): String = "Result_MedicineR_BP"

    override fun getSupplementEventName(): String = "Result_Supplement_BP"

    override fun getExtraTag(): String = "Trend_Result_BP"

    override fun getPageSubtitle(): String = "Result_Index_BP"

    /**
     * Opens the record list and finishes, so that page replaces this one instead of stacking on
     * it.
     */
    override fun onPreLoad() {
        startActivity(Intent(this, PressureRecordActivity::class.java))
        finish()
    }

    override fun resolveArguments(bundle: Bundle?): Bundle? {
        val data = super.resolveArguments(bundle)
        val json = data?.getString("key_data")
        // If key_data is missing, Gson returns null for a null string. recordEntity then stays
        // null, and every level-dependent step below is skipped.
        recordEntity = JsonCodec.gson.fromJson(json, BloodPressureEntity::class.java)
        return data
    }

    /**
     * The mask covers the index while the pressure ad has not been watched.
     */
    override fun isMaskVisible(): Boolean = ! AppPrefs.indexIsWatchAdPressure

    override fun isBarChartHidden(): Boolean = AppPrefs.chartIsWatchAdPressure

    override fun onInitViews() {
        // The first argument is true while the chart ad has not been watched.
        chartModel.loadData(AppPrefs.chartIsWatchAdPressure.not(), true)
    }

    override fun onLockStateChanged(locked: Boolean) {
        // The watched-ad flag is the inverse of the lock state, and it is also written to MMKV under
        // its own key. A failed write is only printed, so the in-memory flag still changes.
        AppPrefs.indexIsWatchAdPressure = !locked
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_index_is_watch_ad_pressure", AppPrefs.indexIsWatchAdPressure)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 统计数据在 IO 线程加载，回到主线程绑定
        lifecycleScope.launch(Dispatchers.IO) {
            val data = BloodPressureLevels.getResidentStatistics(locked)
            withContext(Dispatchers.Main) {
                bindStatistics(data)
            }
        }
    }

    override fun onMeasureRefresh() {
        recordEntity?.let { entity ->
            val level = BloodPressureLevels.classify(entity)
            val tips = BloodPressureLevels.tipsByLevel[level.first]
            val position = pressureModel.getLastUnlockPosition(level.first)
            if (tips != null ) {
                mViewBind.tvExplain1.setText(tips.first)
                // Shows the tip after the stored position, clamped to the last one. With three
                // tips and position 1, index 2 is shown. Position 2 would give 3, which is clamped
                // back to 2.
                mViewBind.tvExplain2.setText(tips.second[(position + 1).coerceAtMost(tips.second.size - 1)])
                mViewBind.tvViewExplain.visibility = View.GONE
                mViewBind.tvExplain2.maxLines = 100
            }
            val third = level.first
            // The key embeds the level's maxValue, so each level keeps its own progress. The
            // stored value grows by one on every refresh, and reads clamp it when picking a tip.
            MmkvStore.putInt("key_last_science_unlock_position_${third.maxValue}", position + 1, true)
            MmkvStore.putLong("key_last_science_unlock_time_${third.maxValue}", System.currentTimeMillis(), true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.viewProgress.let {
            val colors = ArrayList(BloodPressureLevels.colorsByLevel.values)
            // Six band boundaries, passed alongside the level colors in the map's iteration order.
            val thresholds = arrayListOf(10, 30, 50, 70, 90, 100)
            it.setProgressData(colors, thresholds, it.progress, "")

            recordEntity?.let { entity ->
                val level = BloodPressureLevels.classify(entity)
                val third = level.first
                // Places the label at the middle of the level's range, computed as a float and
                // then truncated. A range of 10 to 15 gives 12.5, which becomes 12.
                it.setProgressLabel(third.run { (maxValue - minValue) / 2f + minValue }.toInt(), BloodPressureLevels.formatTips(this, third))
                mViewBind.viewProgress.setShowProgress(true)

                val position = pressureModel.getLastUnlockPosition(third)
                BloodPressureLevels.tipsByLevel[third]?.let { tips ->
                    mViewBind.tvExplain1.setText(tips.first)
                    // Uses the stored position unshifted, whereas onMeasureRefresh shows the
                    // following tip.
                    mViewBind.tvExplain2.setText(tips.second[position.coerceAtMost(tips.second.size - 1)])
                }

                val size = BloodPressureLevels.tipsByLevel[third]?.second?.size ?: 0
                // The text is fully expanded once the last tip is reached. With no tips, size is
                // 0, so the test is position >= -1, which also expands the text.
                if (position >= size - 1) {
                    mViewBind.tvExplain2.maxLines = 100
                    mViewBind.tvViewExplain.visibility = View.GONE
                } else {
                    mViewBind.tvExplain2.maxLines = 2
                }
            }


        }
        // Runs after the progress bar setup. This is the first touch of chartModel, so it creates
        // the model and starts the chart load.
        onInitViews()
        EventAgent.reportSimpleEvent("BP_Result_Show", false)
    }

    override fun onAddRecord() {
        EventAgent.reportSimpleEvent("BP_Result_Add_Click", false)
        val intent = Intent()
        intent.setClass(this, AddPressureActivity::class.java)
        intent.putExtra("key_source", AddPressureActivity.EntrySource.Result)
        startActivity(intent)
        // Finishing here keeps back navigation from returning to this result.
        finish()
    }

    override fun onHistoryChanged() {
        AdHelper.launchFromActivity(this, PressureHistoryActivity::class)
    }

    override fun onMeasureResultReady() {
        // Records that the pressure chart ad counts as watched; isBarChartHidden and onInitViews
        // read this flag.
        AppPrefs.markChartWatchAdPressure()
    }
}
