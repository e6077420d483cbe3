/*
 * Shows the heart-rate result screen for one measurement passed as JSON in the launch bundle.
 * resolveArguments parses the record. initView then derives the activity type, the heart-rate
 * level and a progress marker from HeartRateZones, after which bindStatus fills in the level's
 * explanation and onInitViews loads the trend chart. Most overrides only supply event names, ad
 * placements and ad-gated flags to MeasureResultActivity. Unlocking and the view-more action
 * persist flags and article positions to MMKV.
 */
package com.obvivex.ui.activity.result

import ads.util.MmkvStore
import agent.EventAgent
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.ServerTimeInterceptor
import app.data.AppPrefs
import app.prefs.JsonCodec
import app.observers2.UiUpdateObserver
import app.pressure.HeartRateZones
import app.pressure.HeartRateZones.ActivityType
import app.pressure.HeartRateZones.HeartRateLevel
import app.pressure.MeasureType
import com.obvivex.databinding.ActivityMeasureResultBinding
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.ui.activity.heartrate.HeartRateActivity
import com.obvivex.ui.activity.heartrate.HeartRateHistoryActivity
import com.obvivex.ui.activity.heartrate.HeartRateRecordActivity
import com.obvivex.ui.viewmodel.HeartRateRecordDetailsModel
import com.obvivex.ui.viewmodel.HeartRateRecordModel
import com.obvivex.ui.viewmodel.ScienceViewModel
import com.tencent.mmkv.MMKV
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeartRateResultActivity : MeasureResultActivity() {

    /**
     * Null when the bundle has no parseable record, in which case initView finishes the screen.
     */
    private var heartRateEntity : HeartRateEntity? = null

    /**
     * Set in initView and read by onMeasureRefresh, which does nothing while it is null.
     */
    private var statusLevel : HeartRateLevel? = null

    private val detailsModel = HeartRateRecordDetailsModel()

    /**
     * The observer is attached on first access, which in this file happens in onInitViews.
     */
    private val recordModel by lazy {
        HeartRateRecordModel().apply {
            viewDataLiveData.observe(this@HeartRateResultActivity, UiUpdateObserver(this@HeartRateResultActivity, 3))
        }
    }

    /**
     * Stays SITTING until initView reads it from the record's bmpStatus.
     */
    private var status = ActivityType.SITTING

    override fun onPreLoad() {
        startActivity(Intent(this, HeartRateRecordActivity::class.java))
        finish()
    }

    override fun resolveArguments(savedInstanceState: Bundle?): Bundle? {
        val intentBundle = super.resolveArguments(savedInstanceState)

        val data = intentBundle?.getString("key_data")
        // Gson returns null for a missing string, which leaves heartRateEntity null.
        heartRateEntity = JsonCodec.gson.fromJson(data, HeartRateEntity::class.java)

        return intentBundle
    }

    override fun getSupplementEventName(): String = "Result_Supplement_HR"

    override fun getMedicineEventName(): String = "Result_MedicineR_HR"

    override fun getRemindPlacement(): String = "HeartRateResult_ViewMore"

    override fun getScienceType(): ScienceViewModel.ScienceType = ScienceViewModel.ScienceType.Heart

    /**
     * The mask stays until the heart index ad flag is set, and onLockStateChanged writes that
     * flag.
     */
    override fun isMaskVisible(): Boolean = !AppPrefs.indexIsWatchAdHeart

    override fun isBarChartHidden(): Boolean = AppPrefs.chartIsWatchAdHeart

    override fun onInitViews() {
        // The chart follows the record's activity type, and the fourth argument is the inverse of
        // the chart ad flag.
        recordModel.refreshChart(status, 0, 8, !AppPrefs.chartIsWatchAdHeart, false)
    }

    override fun onLockStateChanged(locked: Boolean) {
        // The watched-ad flag is the inverse of the lock state: unlocking writes true. A failed MMKV write is only logged,
        // and the in-memory value stays changed.
        AppPrefs.indexIsWatchAdHeart = !locked
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_index_is_watch_ad_heart", AppPrefs.indexIsWatchAdHeart)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Statistics depend on the lock state; they are built off the main thread and bound back
        // on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val bulletins = HeartRateZones.getResidentStatistics(locked)
            withContext(Dispatchers.Main) {
                bindStatistics(bulletins)
            }
        }
    }

    override fun getMeasureEventName(): String = "Result_MesureR_HR"

    override fun getPageSubtitle(): String = "Result_Index_HR"

    /**
     * Advances the current level's explanation by one article. It stores the server time under a
     * key chosen per level and the unlock position plus one under a key built from level.code,
     * then rebinds with isNext true so the text shows in full.
     */
    override fun onMeasureRefresh() {
        statusLevel?.let { level ->
            //显示下一个
            val lastUnlockPosition = detailsModel.getLastUnlockPosition(level)
            ServerTimeInterceptor.getServerTime().apply {
                val nextLastPosition = lastUnlockPosition + 1

                // The when covers every HeartRateLevel with no else, so a new level needs its own
                // key here.
                val key : String = when (level) {
                    HeartRateLevel.REST_SLOW -> "key_last_show_heart_rate_low_article_time"
                    HeartRateLevel.REST_NORMAL -> "key_last_show_heart_rate_nor_article_time"
                    HeartRateLevel.REST_QUICK -> "key_last_show_heart_rate_high_article_time"
                    HeartRateLevel.SPORTS_WARMUP -> "key_last_show_heart_rate_warm_article_time"
                    HeartRateLevel.SPORTS_TRAINING -> "key_last_show_heart_rate_sport_gold_article_time"
                    HeartRateLevel.SPORTS_HIGH_STRENGTH -> "key_last_show_heart_rate_high_strength_article_time"
                    HeartRateLevel.SPORTS_EXTREME_EXERCISE -> "key_last_show_heart_rate_extreme_strength_article_time"
                }

                try {
                    (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode(key, this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // This write goes to the default MMKV instance, while the time above uses
                // MmkvStore.mmkv when it is set.
                val replaceKey = "key_last_heart_science_unlock_position_" + level.code
                try {
                    MMKV.defaultMMKV().encode(replaceKey, nextLastPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            bindStatus(binding, level, true)
        }
    }

    override fun getBannerAdPosition(): String = "HeartRate_Result"

    override fun getMedicineReminderPage(): String = "Result_Records_HR"

    override fun onHistoryChanged() {
        val intent = Intent(this, HeartRateHistoryActivity::class.java)
        intent.putExtra("extra_key_from", HeartRateHistoryActivity.EntryFrom.MeasureResult)
        startActivity(intent)
    }

    /**
     * Picks the level's article by its unlock position and collapses it to two lines with a
     * view-more link only while later articles remain and this is not a next-step rebind. Example:
     * with three articles, position 0 and isNext false give article 0 in two lines, while position
     * 2 or isNext true gives the full text.
     */
    private fun bindStatus(
        binding: ActivityMeasureResultBinding,
        statusResult: HeartRateLevel,
        isNext: Boolean
    ) {
        val lastUnlockPosition = detailsModel.getLastUnlockPosition(statusResult)
        binding.tvExplain1.setText(statusResult.titleRes)
        val homeCardTextRes = statusResult.contentRes
        //按已解锁位置取文章，超出时取最后一篇
        val resId = homeCardTextRes[min(lastUnlockPosition, homeCardTextRes.size - 1)]
        binding.tvExplain2.setText(resId)

        fun showFullText() {
            binding.tvExplain2.maxLines = 100
            binding.tvViewExplain.visibility = View.GONE
        }

        if (lastUnlockPosition < homeCardTextRes.size - 1 && !isNext) {
            //2行
            binding.tvExplain2.maxLines = 2
            binding.tvViewExplain.visibility = View.VISIBLE
        } else {
            showFullText()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val entity = heartRateEntity
        // Without a record nothing is bound and the screen finishes, but the show event is still
        // reported below.
        if (entity == null) {
            finish()
        } else {
            //设置状态 运动，非运动状态
            status = HeartRateZones.getActivityByCode(entity.bmpStatus)


            //根据状态,选择当前等级背景
            val targetHeartRates = HeartRateZones.getTargetHeartRates(status)
            val level = HeartRateZones.getLevelForStatus(status, entity.bmpValue, targetHeartRates)
            statusLevel = level

            val stageHeartRates = targetHeartRates.size

            val coloredItems = ArrayList<Int>()

            // Bar boundaries are equal integer slices. Example: four zones give itemPercent 25 and
            // boundaries 25, 50, 75, 100, and then a closing 100 is appended.
            val itemPercent = 100 / stageHeartRates
            for (i in targetHeartRates.indices) {
                coloredItems.add(itemPercent * (i + 1))
            }
            coloredItems.sorted()
            coloredItems.add(100)

            val zoneIndex: Int = level.zoneIndex
            // The marker sits in the middle of its zone. With four zones halfRepresent is 12, so
            // zone 0 gives 12 and zone 2 gives 12 + 50 = 62. The zone count must be non-zero for
            // these divisions.
            val halfRepresent = 100 / (stageHeartRates * 2)
            val progress = if (zoneIndex == 0) {
                halfRepresent
            } else {
                halfRepresent + coloredItems[zoneIndex - 1]
            }

            //设置标签
            val percents =
                when (status) {
                    // Resting types use the rest palette and moving types use the sports palette,
                    // and the when lists every ActivityType with no else.
                    ActivityType.SITTING -> HeartRateZones.restColors
                    ActivityType.STANDING -> HeartRateZones.restColors
                    ActivityType.LAYING -> HeartRateZones.restColors
                    ActivityType.WALK -> HeartRateZones.sportsColors
                    ActivityType.RUNNING -> HeartRateZones.sportsColors
                    ActivityType.SWIM -> HeartRateZones.sportsColors
                    ActivityType.JUMP -> HeartRateZones.sportsColors
                }

            binding.viewProgress.setProgressData(percents, coloredItems, progress, getString(level.nameRes))
            //显示下方简短的文字
            bindStatus(binding, level, false)

            // Chart loading runs only after status has been read from the record.
            onInitViews()
        }

        EventAgent.reportSimpleEvent("HR_Result_Show", false)

    }

    override fun onAddRecord() {
        EventAgent.reportSimpleEvent("HR_Result_Add_Click", false)
        // The measure screen is opened with the Result source, and this screen finishes.
        HeartRateActivity.launch(this, HeartRateActivity.HeartRateSource.Result)
        finish()
    }

    override fun getExtraTag(): String = "Trend_Result_HR"
    override fun getMeasureType(): MeasureType = MeasureType.HeartRate

    override fun onMeasureResultReady() {
        AppPrefs.markChartWatchAdHeart()
    }
}
