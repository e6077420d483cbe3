/*
 * Keeps the app's locally stored settings, counters and timestamps as properties of one singleton,
 * each tied to a fixed storage key. Most properties read their key once, when the object is first
 * used, and then keep the value in a backing field. Properties with a custom setter update that
 * field first and then write the key. A storage error is printed and ignored, so the in-memory
 * value still changes. Properties without a setter change only memory when assigned, while the
 * sleep properties near the end have no field and go to storage on every get and set. Key strings
 * must stay exactly as written, because stored data is found only by them.
 */
package app.data

import ads.util.AppInstallTime
import ads.util.DateFormatter
import ads.util.MmkvStore
import com.frame.mvvm.base.Ktx
import com.google.gson.reflect.TypeToken
import com.obvivex.model.DrinkWaterTime
import com.obvivex.model.NoticeTime
import com.obvivex.model.PushNewsCount
import com.tencent.mmkv.MMKV

/**
 * 应用本地缓存内容
 *
 */
public object AppPrefs {

    /**
     * Loaded with 8 passed as the default. The setter writes to MmkvStore.mmkv, or to the default
     * MMKV instance when that is null.
     */
    public var userWaterCups: Int = MmkvStore.getIntWithDefault("key_user_water_cups", 8, false)
        set(value) {
            // The field is assigned before the write, so the in-memory value changes even when
            // encode throws. Later setters follow the same order.
            field = value
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_user_water_cups", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Has no custom setter, so an assignment changes only this field. The key is read again only
     * when the object is loaded in a new process.
     */
    public var userWaterCapacity: Int = MmkvStore.getIntWithDefault("key_user_water_capacity", 250, false)

    /**
     * The TypeToken keeps the element type DrinkWaterTime, so Gson can rebuild the list from the
     * stored data.
     */
    public var userWaterTimes: ArrayList<DrinkWaterTime>? = MmkvStore.getObject("key_user_water_times", object : TypeToken<ArrayList<DrinkWaterTime>>() {}, {
        // Builds the list handed to getObject. The loop visits hours 8, 10, 12, 14, 16, 18, 20 and
        // 22, giving eight entries that are each created with true.
        val list = ArrayList<DrinkWaterTime>()
        val startHour = 8
        val startMinute = 0
        val endHour = 22
        // Must stay positive, because Kotlin's step throws IllegalArgumentException for zero or a
        // negative value.
        val step = 2
        // one reminder every two hours from 8:00 to 22:00
        for (currentHour in startHour..endHour step step) {
            // Each hour is combined with minute 0 and converted to milliseconds by DateFormatter
            // before it is wrapped.
            val millis = DateFormatter.hoursMinutesToMillis(currentHour, startMinute)
            list.add(DrinkWaterTime(millis, true))
        }
        list
    }
    )

    public var stepTarget: Int = MmkvStore.getIntWithDefault("key_step_target", 6000, false)

    public var lastSaveStepTime: Long = MmkvStore.getLong("key_last_save_step_time", true)

    public var lastSaveSysStep: Int = MmkvStore.getInt("key_last_save_sys_step", true)

    public var isNeverDeniedStepPermission: Boolean = MmkvStore.getBoolean("key_is_never_denied_step_permission")

    public var firstOpenAppTime: Long = MmkvStore.getLong("key_first_open_app_time", false)

    public var isShowScoreGuide: Boolean = MmkvStore.getBoolean("key_is_show_score_guide", true, true)

    public var lastLoadArticlesTime: Long = MmkvStore.getLong("key_last_load_articles_time", true)

    /**
     * The key text, suffix included, must match what is already saved. Any other key would read as
     * if nothing had been stored.
     */
    public var launcherAppCount: Long = MmkvStore.getLong("key_launcher_app_count3", true)

    public var launcherAppTime: Long = MmkvStore.getLong("key_launcher_app_time", true)


    public var appBackgroundTime: Long = MmkvStore.getLong("key_app_background_time", true)

    public var lastShowOpenAdTime: Long = MmkvStore.getLong("key_last_show_open_ad_time", true)

    public var pushCount: Int = MmkvStore.getIntWithDefault("key_push_count", 1, false)

    /**
     * pushCount has no custom setter, so the assignment below only changes memory, and the key is
     * written separately. Both end at 1.
     */
    public fun resetPushCount() {
        pushCount = 1
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_push_count", 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public var lastCheckVersion: Long = MmkvStore.getLong("key_last_check_version",false)

    /**
     * Saved on assignment like userWaterCups. The lastCheckVersion property just above has no
     * setter, so only this one of the two is written when changed.
     */
    public var lastMainCheckVersion: Long = MmkvStore.getLong("key_last_main_check_version",false)
        set(value) {
            field = value
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_last_main_check_version", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    public var daemonDestroyCount: Int = MmkvStore.getInt("key_daemon_destroy_count",true)

    public var daemonFirstTime: Long = MmkvStore.getLong("key_daemon_first_time",true)

    /**
     * The setter writes to MMKV.defaultMMKV() directly rather than to MmkvStore.mmkv. selectLang
     * below does the same.
     */
    public var lastUseLang: String = MmkvStore.getString("key_last_use_lang",true)
        set(value) {
            field = value
            try {
                MMKV.defaultMMKV().encode("key_last_use_lang", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    public var selectLang: String = MmkvStore.getString("key_select_lang",true)
        set(value) {
            field = value
            try {
                MMKV.defaultMMKV().encode("key_select_lang", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    public var lastInitTime: Long = MmkvStore.getLong("key_last_init_time",true)

    /**
     * A value of zero or less counts as not yet known. The getter then copies
     * AppInstallTime.firstInstallTime into the field and saves it.
     */
    public var appFirstInstallTime: Long = MmkvStore.getLong("key_app_first_install_time",false)
        get() {
            // If AppInstallTime still reports 0 after loading, the field stays 0 and this whole
            // branch runs again on the next read.
            if (field <= 0) {
                val ctx = Ktx.app
                // The install time is loaded first when AppInstallTime still holds 0, so the value
                // copied into field comes from that load.
                if (AppInstallTime.firstInstallTime == 0L) {
                    AppInstallTime.loadPackageInfo(ctx)
                }
                field = AppInstallTime.firstInstallTime
                // Once a positive value is saved, later processes load it and skip this branch.
                try {
                    (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_app_first_install_time", field)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return field
        }


    public var rewardShowCount: Int = MmkvStore.getInt("key_reward_show_count",false)

    public var interShowCount: Int = MmkvStore.getInt("key_inter_show_count",false)

    /**
     * Has no custom setter, so totals added here stay in memory only.
     */
    public var adRevenueAll: Double = MmkvStore.getDouble("key_ad_revenue_all",false)

    public var adRevenueTroas: Double = MmkvStore.getDouble("key_ad_revenue_troas",false)
        set(value) {
            field = value
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_ad_revenue_troas", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    public var adRevenueTroas001: Double = MmkvStore.getDouble("key_ad_revenue_troas001",false)
        set(value) {
            field = value
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_ad_revenue_troas001", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    /**
     * Unlike its 001 and 005 neighbours, this one has no setter, so assignments are not saved.
     */
    public var adRevenueTroas002: Double = MmkvStore.getDouble("key_ad_revenue_troas002",false)

    public var adRevenueTroas005: Double = MmkvStore.getDouble("key_ad_revenue_troas005",false)
        set(value) {
            field = value
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_ad_revenue_troas005", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    public var previousVerCode: Int = MmkvStore.getIntWithDefault("key_previous_ver_code", 0, false)


    public var pressureSimpleType: Int = MmkvStore.getIntWithDefault("key_pressure_simple_type", 1, false)


    public var hasShownHeartRateGuide: Boolean = MmkvStore.getBoolean("key_has_show_heart_rate_guid", false)


    public var lastShowHeartRateRecordDataType: Int = MmkvStore.getIntWithDefault("key_last_show_heart_rate_record_data_type", 1, false)


    /**
     * Loaded with -1 as the default and saved on every assignment.
     */
    public var lastBloodGlucoseSaveUnitId: Int = MmkvStore.getIntWithDefault("key_last_blood_glucose_save_unit_id", -1, false)
        set(value) {
            field = value
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_last_blood_glucose_save_unit_id", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    public var lastShowBloodGlucoseRecordDataType: Int = MmkvStore.getIntWithDefault("key_last_show_blood_glucose_record_data_type", 1, false)


    public var usePressure: Boolean = MmkvStore.getBoolean("key_use_pressure", false)

    public var useHeart: Boolean = MmkvStore.getBoolean("key_use_heart", false)

    public var showPressureEditGuide: Boolean = MmkvStore.getBoolean("key_show_pressure_edit_guide", true)

    /**
     * Clears the flag in memory, then saves false, so the cleared state is also read after a
     * restart.
     */
    public fun markPressureEditGuideShown() {
        showPressureEditGuide = false
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_show_pressure_edit_guide", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    public var lastShowBloodGlucoseLowArticleTime: Long = MmkvStore.getLong("key_last_show_blood_glucose_low_article_time", false)

    public var lastShowBloodGlucoseNorArticleTime: Long = MmkvStore.getLong("key_last_show_blood_glucose_nor_article_time", false)

    public var lastShowBloodGlucosePreArticleTime: Long = MmkvStore.getLong("key_last_show_blood_glucose_pre_article_time", false)

    public var lastShowBloodGlucoseDiabetesArticleTime: Long = MmkvStore.getLong("key_last_show_blood_glucose_diabetes_article_time", false)


    public var lastShowHeartRateLowArticleTime: Long = MmkvStore.getLong("key_last_show_heart_rate_low_article_time", false)

    public var lastShowHeartRateNorArticleTime: Long = MmkvStore.getLong("key_last_show_heart_rate_nor_article_time", false)

    public var lastShowHeartRateHighArticleTime: Long = MmkvStore.getLong("key_last_show_heart_rate_high_article_time", false)

    public var lastShowHeartRateWarmArticleTime: Long = MmkvStore.getLong("key_last_show_heart_rate_warm_article_time", false)

    public var lastShowHeartRateSportGoldArticleTime: Long = MmkvStore.getLong("key_last_show_heart_rate_sport_gold_article_time", false)

    public var lastShowHeartRateHighStrengthArticleTime: Long = MmkvStore.getLong("key_last_show_heart_rate_high_strength_article_time", false)

    public var lastShowHeartRateExtremeStrengthArticleTime: Long = MmkvStore.getLong("key_last_show_heart_rate_extreme_strength_article_time", false)


    public var lastSynDataTime: Long = MmkvStore.getLong("key_last_syn_data_time", false)

    /**
     * Saved on assignment, while lastSynDataTime just above changes only memory.
     */
    public var lastSynDataSequence: Long = MmkvStore.getLong("key_last_syn_data_sequence", false)
        set(value) {
            field = value
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_last_syn_data_sequence", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    public var pushLastAction: String? = MmkvStore.getString("key_push_last_action", false)

    public var pushLastTime: Long = MmkvStore.getLong("key_push_last_time", false)
        set(value) {
            field = value
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_push_last_time", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * The lambda hands getObject a new PushNewsCount, but the property type still allows null.
     */
    public var pushNewsCount: PushNewsCount? = MmkvStore.getObject("key_push_push_news_count_2023_03_29", object : TypeToken<PushNewsCount?>() {}, { PushNewsCount() })

    public var isRegisterChannel: Boolean = MmkvStore.getBoolean("key_is_register_channel", false, true)

    public var isFromAdUser: Boolean = MmkvStore.getBoolean("key_is_from_ad_user", false, true)
        set(value) {
            field = value
            try {
                MMKV.defaultMMKV().encode("key_is_from_ad_user", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    public var isRunAf: Boolean = MmkvStore.getBoolean("key_is_run_af_", false, true)

    // 0 means male
    public var gender: Int = MmkvStore.getIntWithDefault("key_gender", 0, false)
        set(value) {
            field = value
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_gender", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    public var userHeight: Float = MmkvStore.getFloat("key_user_height")
        get() {
            // -1f marks a height that is not set. With gender 0 the getter returns 170f, and with
            // any other gender 160f. The setter stores the raw value, so saving -1f brings the
            // gender-based value back.
            return if (field == -1f) {
                if (gender == 0) {
                    170f
                } else {
                    160f
                }
            } else {
                field
            }
        }
        set(value) {
            field = value
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_user_height", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    public var company: Int = MmkvStore.getInt("key_company", false)

    public var userWeight: Float = MmkvStore.getFloat("key_user_weight")
        get() {
            // Follows the same -1f rule as userHeight, with 60f for gender 0 and 50f otherwise.
            // For example, gender 1 with -1f loaded reads 50f.
            return if (field == -1f) {
                if (gender == 0) {
                    60f
                } else {
                    50f
                }
            } else {
                field
            }
        }
        set(value) {
            field = value
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_user_weight", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Unlike height and weight, it is returned as loaded, with no -1f fallback, and is not saved
     * on assignment.
     */
    public var userStepLen: Float = MmkvStore.getFloat("key_user_step_len")

    public var birthTime: Long = MmkvStore.getLong("key_be_born", false)
        set(value) {
            field = value
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_be_born", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Each reminder list hands getObject an empty ArrayList. The four lists below use the same
     * pattern with their own keys.
     */
    public var pressureMeasureTimes: ArrayList<NoticeTime>? = MmkvStore.getObject("key_pressure_measure_times", object : TypeToken<ArrayList<NoticeTime>>() {}, { arrayListOf() })

    public var pressureTakeTimes: ArrayList<NoticeTime>? = MmkvStore.getObject("key_pressure_take_times", object : TypeToken<ArrayList<NoticeTime>>() {}, { arrayListOf() })

    public var sugarMeasureTimes: ArrayList<NoticeTime>? = MmkvStore.getObject("key_sugar_measure_times", object : TypeToken<ArrayList<NoticeTime>>() {}, { arrayListOf() })

    public var sugarTakeTimes: ArrayList<NoticeTime>? = MmkvStore.getObject("key_sugar_take_times", object : TypeToken<ArrayList<NoticeTime>>() {}, { arrayListOf() })

    public var heartMeasureTimes: ArrayList<NoticeTime>? = MmkvStore.getObject("key_heart_measure_times", object : TypeToken<ArrayList<NoticeTime>>() {}, { arrayListOf() })

    public var pressureMeasureSwitch: Boolean = MmkvStore.getBoolean("key_pressure_measure_switch", true, true)

    public var pressureTakeSwitch: Boolean = MmkvStore.getBoolean("key_pressure_take_switch", true, true)

    public var sugarMeasureSwitch: Boolean = MmkvStore.getBoolean("key_sugar_measure_switch", true, true)

    public var sugarTakeSwitch: Boolean = MmkvStore.getBoolean("key_sugar_take_switch", true, true)

    /**
     * Keys are case-sensitive, so this mixed-case key must be kept exactly as written.
     */
    public var heartMeasureSwitch: Boolean = MmkvStore.getBoolean("key_HEART_measure_switch", true, true)

    public var pressureNoticeAction: Boolean = MmkvStore.getBoolean("key_pressure_notice_action", false, true)

    /**
     * Saves true through the default MMKV instance only. pressureNoticeAction keeps its loaded
     * value until the object is loaded again in a new process.
     */
    public fun markPressureNoticeAction() {
        try {
            MMKV.defaultMMKV().encode("key_pressure_notice_action", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public var sugarNoticeAction: Boolean = MmkvStore.getBoolean("key_sugar_notice_action", false, true)

    /**
     * As with markPressureNoticeAction, only the stored key changes and sugarNoticeAction is left
     * as loaded.
     */
    public fun markSugarNoticeAction() {
        try {
            MMKV.defaultMMKV().encode("key_sugar_notice_action", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public var heartNoticeAction: Boolean = MmkvStore.getBoolean("key_heart_notice_action", false, true)

    public var lastShowNoticeGuideTime: Long = MmkvStore.getLong("key_last_show_notice_guide_time", false)

    public var lastShowMeasureNoticeGuideTime: Long = MmkvStore.getLong("key_last_show_measure_notice_guide_time", false)

    public var enterNewUserGuide: Boolean = MmkvStore.getBoolean("key_enter_new_user_guide", true, true)

    /**
     * Clears the flag in memory, then saves false through the default MMKV instance.
     */
    public fun markEnterNewUserGuideDone() {
        enterNewUserGuide = false
        try {
            MMKV.defaultMMKV().encode("key_enter_new_user_guide", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public var enterNewUserGuideNotify: Boolean = MmkvStore.getBoolean("key_enter_new_user_guide_notify", true, true)

    public var isShowNewsTabRed: Boolean = MmkvStore.getBoolean("key_is_show_news_tab_red", true, true)

    public var unlockPushNewsTime: Long = MmkvStore.getLong("key_unlock_push_news_time", false)

    public var lastShowPushTime: Long = MmkvStore.getLong("key_last_show_push_time", false)
        set(value) {
            field = value
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_last_show_push_time", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    public var chartIsWatchAdSugar: Boolean = MmkvStore.getBoolean("key_chart_is_watch_ad_sugar")

    /**
     * Sets the flag in memory, then saves true. Nothing in this object sets it back to false.
     */
    public fun markChartWatchAdSugar() {
        chartIsWatchAdSugar = true
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_chart_is_watch_ad_sugar", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public var chartIsWatchAdPressure: Boolean = MmkvStore.getBoolean("key_chart_is_watch_ad_pressure")

    /**
     * Follows the same order as markChartWatchAdSugar, for the pressure chart flag.
     */
    public fun markChartWatchAdPressure() {
        chartIsWatchAdPressure = true
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_chart_is_watch_ad_pressure", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public var chartIsWatchAdHeart: Boolean = MmkvStore.getBoolean("key_chart_is_watch_ad_heart")

    /**
     * Follows the same order as markChartWatchAdSugar, for the heart chart flag.
     */
    public fun markChartWatchAdHeart() {
        chartIsWatchAdHeart = true
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_chart_is_watch_ad_heart", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** When the sleep in progress started (ms); the music notification shows the time since. */
    public var sleepStartTime: Long
        get() = MmkvStore.getLong("sleep_start_time")
        set(value) = MmkvStore.putLong("sleep_start_time", value)

    /** Name of the sleep music player's PlayerSettings.PlayMode. */
    public var playMode: String
        get() = MmkvStore.getString("sleep_play_mode").ifEmpty { "LIST_CYCLE" }
        set(value) = MmkvStore.putString("sleep_play_mode", value)

    /** Name of the chosen SleepTimerOption: after its minutes the sleep music stops. */
    public var sleepTimerOption: String
        get() = MmkvStore.getString("sleep_timer_option").ifEmpty { "TIMER_OFF" }
        set(value) = MmkvStore.putString("sleep_timer_option", value)

    /** Set when a finished sleep left a report not seen yet. */
    public var hasNewSleepReport: Boolean
        get() = MmkvStore.getBoolean("sleep_has_new_report")
        set(value) = MmkvStore.putBoolean("sleep_has_new_report", value)

    /** The last finished sleep: its length (ms), score (average confidence) and record id. */
    public var lastSleepDuration: Long
        get() = MmkvStore.getLong("sleep_last_sleep_duration")
        set(value) = MmkvStore.putLong("sleep_last_sleep_duration", value)

    /**
     * Like the other sleep properties, it has no backing field, so every read and write goes
     * straight to MmkvStore.
     */
    public var lastSleepScore: Int
        get() = MmkvStore.getInt("sleep_last_sleep_score")
        set(value) = MmkvStore.putInt("sleep_last_sleep_score", value)

    public var lastSleepId: Long
        get() = MmkvStore.getLong("sleep_last_sleep_id")
        set(value) = MmkvStore.putLong("sleep_last_sleep_id", value)

    /**
     * These three index flags have no setter or mark function here, so assignments change only
     * memory.
     */
    public var indexIsWatchAdSugar: Boolean = MmkvStore.getBoolean("key_index_is_watch_ad_sugar")

    public var indexIsWatchAdPressure: Boolean = MmkvStore.getBoolean("key_index_is_watch_ad_pressure")

    public var indexIsWatchAdHeart: Boolean = MmkvStore.getBoolean("key_index_is_watch_ad_heart")

    public var lastGoToNoticeSet: Long = MmkvStore.getLong("key_last_go_to_notice_set", false)
        set(value) {
            field = value
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_last_go_to_notice_set", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Read once and not saved on assignment. The flag below is the one that writes through.
     */
    public var hasShowedMedicineNotifyDialog: Boolean = MmkvStore.getBoolean("key_has_showed_medicine_notify_dialog")

    /** Set when the user dismissed the medicine list's notification bar or was sent to settings. */
    public var hasIgnoredMedicineNotifyDialog: Boolean = MmkvStore.getBoolean("key_has_ignored_medicine_notify_dialog")
        set(value) {
            // The field is assigned first and then written, as in the other setters.
            field = value
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_has_ignored_medicine_notify_dialog", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

}
