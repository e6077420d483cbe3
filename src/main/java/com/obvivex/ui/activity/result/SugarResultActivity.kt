/*
 * Blood glucose version of the measurement result screen. resolveArguments parses a glucose record
 * from the "key_data" JSON string. initView then turns that record into a status config, which
 * drives the level progress bar and the explanation text. The status config is kept in curResult,
 * and onMeasureRefresh and updateResultView rely on it. The remaining overrides return fixed event
 * names, ad positions and page tags, or open related glucose pages. Lock and unlock state is kept
 * both in AppPrefs and in MMKV.
 */
package com.obvivex.ui.activity.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import agent.EventAgent
import androidx.lifecycle.lifecycleScope
import com.obvivex.db.entity.BloodGlucoseEntity
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseHistoryActivity
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.obvivex.ui.viewmodel.BloodGlucoseRecordDetailsModel
import com.obvivex.ui.viewmodel.BloodGlucoseRecordModel
import com.obvivex.ui.viewmodel.ScienceViewModel
import com.tencent.mmkv.MMKV
import app.prefs.JsonCodec
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pressure.BloodGlucoseRepository
import app.pressure.MeasureType
import app.observers.TorleRaObserver
import app.data.AppPrefs
import ads.util.MmkvStore
import app.analytics.ServerTimeInterceptor

/**
 * 血糖结果界面
 */
class SugarResultActivity : MeasureResultActivity() {

    /**
     * Opens the glucose record page in place of this one.
     */
    override fun onPreLoad() {
        startActivity(Intent(this, BloodGlucoseRecordActivity::class.java))
        finish()
    }

    /**
     * Stays null when there is no bundle or no JSON string, because Gson returns null for a null
     * input. In that case initView skips all result binding.
     */
    private var entity: BloodGlucoseEntity? = null
    override fun resolveArguments(savedInstanceState: Bundle?): Bundle? {
        val bundle = super.resolveArguments(savedInstanceState)
        val json = bundle?.getString("key_data")
        entity = JsonCodec.gson.fromJson(json, BloodGlucoseEntity::class.java)
        return bundle
    }

    /**
     * Set only in initView, and only when entity is present. Callers that read it with !! depend
     * on that.
     */
    private var curResult: BloodGlucoseRepository.StatusConfig? = null
    override fun getScienceType(): ScienceViewModel.ScienceType = ScienceViewModel.ScienceType.BloodSugar

    /**
     * The mask stays visible until the unlock flag for the index is set.
     */
    override fun isMaskVisible(): Boolean {
        return !AppPrefs.indexIsWatchAdSugar
    }

    override fun isBarChartHidden(): Boolean {
        return AppPrefs.chartIsWatchAdSugar
    }

    override fun onInitViews() {
        // The second argument is the inverse of the chart-watched flag.
        recordModelLazy.value.loadData(null, !AppPrefs.chartIsWatchAdSugar, false)
    }

    /**
     * Stores the unlocked state twice. A failed MMKV write is logged and ignored, and the AppPrefs
     * value is kept.
     */
    override fun onLockStateChanged(locked: Boolean) {
        AppPrefs.indexIsWatchAdSugar = !locked
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_index_is_watch_ad_sugar", !locked)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Statistics are read on the IO dispatcher and bound on the main thread. The coroutine is
        // tied to this activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            val statistics = BloodGlucoseRepository.getResidentStatistics(locked)
            withContext(Dispatchers.Main) {
                bindStatistics(statistics)
            }
        }
    }

    override fun getSupplementEventName(): String {
        return "Result_Supplement_BS"
    }

    override fun getMedicineEventName(): String {
        return "Result_MedicineR_BS"
    }

    override fun getExtraTag(): String {
        return "Trend_Result_BS"
    }

    override fun getMeasureType(): MeasureType {
        return MeasureType.Sugar
    }

    /**
     * Records that the glucose chart has been watched.
     */
    override fun onMeasureResultReady() {
        AppPrefs.markChartWatchAdSugar()
    }

    override fun getMedicineReminderPage(): String {
        return "Result_Records_BS"
    }

    override fun getBannerAdPosition(): String {
        return "BloodSugar_Result"
    }

    override fun getMeasureEventName(): String {
        return "Result_MesureR_BS"
    }

    override fun getPageSubtitle(): String {
        return "Result_Index_BS"
    }

    /**
     * Gives the last unlocked article index for a glucose result. Both the refresh step and the
     * text update use it.
     */
    private val detailsModel = BloodGlucoseRecordDetailsModel()
    override fun onMeasureRefresh() {
        // Does nothing before initView has set a result.
        curResult?.let { dataBean ->
            val result = dataBean.result
            val time = ServerTimeInterceptor.getServerTime()
            // The index after the last unlocked article, for example 2 when the last unlocked
            // index is 1.
            val position = detailsModel.getLastUnlockPosition(dataBean.result) + 1
            // remember when the article of this glucose level was last shown
            when (result.ordinal) {
                0 -> {
                    try {
                        (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_last_show_blood_glucose_low_article_time", time)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                1 -> {
                    try {
                        (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_last_show_blood_glucose_nor_article_time", time)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                2 -> {
                    try {
                        (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_last_show_blood_glucose_pre_article_time", time)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                3 -> {
                    try {
                        (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_last_show_blood_glucose_diabetes_article_time", time)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The position is stored under a key built from the result id, so each level keeps its
            // own position.
            val key = "key_last_sugar_science_unlock_position_${result.id}"
            try {
                // Writes to the default MMKV instance directly, not to MmkvStore.mmkv.
                MMKV.defaultMMKV().encode(key, position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Hides the explain trigger and redraws the text with isShowAll set to true.
            mViewBind.tvViewExplain.visibility = View.GONE
            updateResultView(true)
        }
    }

    override fun getRemindPlacement(): String {
        return "BloodSugar_ViewMore"
    }

    /**
     * Lazy, so the observer is registered on the first access, which happens in onInitViews.
     */
    private val recordModelLazy = lazy {
        BloodGlucoseRecordModel().apply {
            viewData.observe(this@SugarResultActivity, TorleRaObserver(this@SugarResultActivity, 1))
        }
    }

    init {
        // Called when the activity is constructed; its return value is not used.
        BloodGlucoseRepository.getUnit()
    }

    override fun onHistoryChanged() {
        val from = BloodGlucoseHistoryActivity.HistoryEntryMode.MeasureResult
        val intent = Intent(this, BloodGlucoseHistoryActivity::class.java)
        // Tells the history page it was opened from a measurement result.
        intent.putExtra("extra_key_from", from)
        startActivity(intent)
    }

    /**
     * Shows the title and the current article for the result level. Text is collapsed to 2 lines
     * only when a later article exists and isShowAll is false; otherwise up to 100 lines show.
     */
    private fun updateResultView(isShowAll: Boolean) {
        val currentShowArticlePosition =
            detailsModel.getLastUnlockPosition(curResult!!.result)
        mViewBind.tvExplain1.setText(curResult!!.result.titleRes)

        // The index is clamped to the last article. With 3 articles and a stored position of 5,
        // article index 2 is shown.
        val currentShowArticle =
            curResult!!.result.contentRes[min(
                currentShowArticlePosition,
                curResult!!.result.contentRes.size - 1
            )]

        mViewBind.tvExplain2.setText(currentShowArticle)
        if (currentShowArticlePosition < curResult!!.result.contentRes.size - 1 && isShowAll) {
            mViewBind.tvExplain2.maxLines = 100
        } else {
            if (currentShowArticlePosition < curResult!!.result.contentRes.size - 1) {
                mViewBind.tvExplain2.maxLines = 2
            } else {
                mViewBind.tvExplain2.maxLines = 100
            }
        }
    }

    /**
     * Binding depends on entity having been set in resolveArguments. The show event is reported
     * even when entity is null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        entity?.let { entity ->
            curResult = BloodGlucoseRepository.getMealStatusConfig(
                entity.bloodGlucoseStatus,
                entity.bloodGlucoseValue
            )
            val colors = BloodGlucoseRepository.lineColors
            val count = colors.size
            val lineColors = ArrayList<Int>()
            // Uses integer division. With 4 colors the unit is 25 and the boundaries become 25,
            // 50, 75 and 100. The extra 100 is added afterwards.
            val unit = 100 / count
            colors.forEachIndexed { index, _ -> lineColors.add(unit * (1 + index)) }
            lineColors.sort()
            lineColors.add(100)
            // progress points to the middle of the current level's segment
            val percent = if (curResult!!.result.index == 0) {
                (100 / (count * 2))
            } else {
                (100 / (count * 2)) + lineColors[curResult!!.result.index - 1]
            }
            // The percent is the midpoint of the level's segment. With 4 colors, half a segment is
            // 12, so index 0 gives 12 and index 2 gives 12 plus 50, which is 62.
            mViewBind.viewProgress.setProgressData(
                colors,
                lineColors,
                percent,
                getString(curResult!!.result.labelRes)
            )
            // A glucose value of zero hides the progress indicator.
            mViewBind.viewProgress.setShowProgress(entity.bloodGlucoseValue != 0f)

            // Starts at 2 lines for a real value. The updateResultView call below then sets the
            // final line count.
            mViewBind.tvExplain2.maxLines =
                if (entity.bloodGlucoseValue != 0f) {
                    2
                } else {
                    100
                }

            updateResultView(false)
            // Starts loading records only when a result was bound.
            onInitViews()
        }
        EventAgent.reportSimpleEvent("BS_Result_Show", false)
    }

    override fun onAddRecord() {
        EventAgent.reportSimpleEvent("BS_Result_Add_Click", false)
        // Marks the details page as opened from this result screen. This screen finishes after
        // starting it.
        val bundle = BloodGlucoseRecordDetailsActivity.PageSource.Result
        val intent = Intent(this, BloodGlucoseRecordDetailsActivity::class.java)
        intent.putExtra("extra_key_from", bundle)
        startActivity(intent)
        finish()
    }


}
