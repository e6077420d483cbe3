/*
 * Routes MainActivity to a destination after a push launch and runs the home-screen update check.
 * checkRouter reads key_push_resident_type and key_push_type from the intent. A resident type
 * other than empty or "none" opens a record, step or water page. Otherwise a JSON-encoded PushType
 * picks one of these: a version check, a medication page, a TrackerEvent on the app-wide bus, an
 * article or news page, or a Navigator route. A missing or None push type hands the PUSH step to
 * PopupQueue instead. checkVersion is throttled through lastVersionCheckTime, which
 * VersionCheckCallback stamps.
 */
package main.push

import android.Manifest
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.CheckVersionInfo
import com.obvivex.model.NewsShowSource
import com.obvivex.model.PushObject
import com.obvivex.model.PushType
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordActivity
import com.obvivex.ui.activity.heartrate.HeartRateRecordActivity
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.activity.medication.MarkTreatmentActivity
import com.obvivex.ui.activity.medication.TreatmentListActivity
import com.obvivex.ui.activity.news.NewsDetailsActivity
import com.obvivex.ui.activity.news.ScienceDetailActivity
import com.obvivex.ui.activity.pressure.PressureRecordActivity
import com.obvivex.ui.activity.step.StepActivity
import com.obvivex.ui.activity.water.WaterActivity
import ads.util.DateFormatter
import app.event.TrackerEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import agent.EventAgent
import app.notification2.MeasureRepository
import permission.PermissionChecker2
import queue.MainDialogQueue as PopupQueue
import queue.MainDialogQueue.Step as PopupType
import app.data.AppPrefs
import app.api2.UserSession
import app.pressure.UpdateChecker
import app.update2.UpdateManager
import app.prefs.JsonCodec
import navigation.Navigator

object PushHandler {
    /**
     * Epoch millis at which the last update prompt finished, written by VersionCheckCallback.
     * checkVersion returns early for any call within 3000 ms of it. The starting value of 0 means
     * the first call is never throttled.
     */
    @JvmField
    var lastVersionCheckTime = 0L

    /**
     * Push下一跳路由检查
     */
    @JvmStatic
    fun checkRouter(activity: MainActivity) {
        val checkPopup = PopupType.PUSH
        // key_push_type holds a Gson-serialized PushType, while key_push_content, read inside each
        // branch, holds that type's payload.
        val type = activity.intent.getStringExtra("key_push_type")
        val residentType = activity.intent.getStringExtra("key_push_resident_type")
        EventAgent.logPressure("checkRouter: type $type residentType $residentType")
        // An empty or "none" resident type is handled as a regular push, and any other resident
        // value goes to the else branch.
        if (TextUtils.isEmpty(residentType) || residentType == "none") {
            if (type != null) {
                // A malformed key_push_type string makes Gson throw here, outside any try block,
                // so the exception reaches the caller.
                val pushType = JsonCodec.gson.fromJson(type, PushType::class.java)
                if (pushType is PushType && pushType.id == PushObject.None.id) {
                    PopupQueue.enqueue(checkPopup)
                } else {
                    EventAgent.logPressure("Push to Main type:${pushType.funName}")
                    // An id that no branch matches leaves the user on the main screen, and nothing
                    // is enqueued.
                    when (pushType.id) {
                        PushObject.VER_UPDATE.id -> {
                            // The version info arrives as a Parcelable. When it is null,
                            // checkVersion falls back to the cached or network version.
                            val info = activity.intent.getParcelableExtra<CheckVersionInfo>("key_push_content")
                            checkVersion(activity, info)
                            // Drops any pending VER_UPDATE step, because this launch has already
                            // run the version check. The ?. call does nothing when queue is null.
                            PopupQueue.queue?.remove(PopupType.VER_UPDATE)
                        }
                        PushObject.TAKE_MEDICINE.id -> {
                            val id2 = pushType.content.toLong()
                            // Finds the (time, treatment) pair for the id parsed from the payload.
                            // If nothing matches, nothing opens.
                            MeasureRepository.medicationTimes.find { it.first.id == id2 }
                                ?.also {
                                    // 1800000 ms is 30 minutes. A dose more than 30 minutes past
                                    // its time opens the treatment list for its treatment;
                                    // otherwise the mark page opens. For example, a 10:00 dose
                                    // tapped at 10:31 goes to the list, while a tap at 10:20 goes
                                    // to the mark page.
                                    if (System.currentTimeMillis() > it.first.time + 1800000) {
                                        TreatmentListActivity.startWithTarget(
                                            activity,
                                            3,
                                            it.second.treatment.id
                                        )
                                    } else {
                                        MarkTreatmentActivity.start(activity, it)
                                    }
                                }
                        }
                        // Every id for one metric posts the same Tracker-tab TrackerEvent. The
                        // event is keyed by the TrackerEvent class name, so observers must
                        // subscribe with that key. Only the number (5, 7 or 6) differs from metric
                        // to metric.
                        PushObject.MEASURE_PRESSURE.id, PushObject.DAILY_REPORT_PRESSURE.id, PushObject.RETENTION_MEASURE_BP.id, PushObject.RETENTION_DAILY_BP.id -> {
                            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                                .postEvent(TrackerEvent::class.java.name, TrackerEvent(MainActivity.MainTab.Tracker, 5))
                        }
                        PushObject.MEASURE_HEART_RATE.id, PushObject.DAILY_REPORT_HEARRATE.id, PushObject.RETENTION_MEASURE_HR.id, PushObject.RETENTION_DAILY_HR.id -> {
                            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                                .postEvent(TrackerEvent::class.java.name, TrackerEvent(MainActivity.MainTab.Tracker, 7))
                        }
                        PushObject.MEASURE_SUGAR.id, PushObject.DAILY_REPORT_SUGAR.id, PushObject.RETENTION_MEASURE_BS.id, PushObject.RETENTION_DAILY_BS.id -> {
                            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                                .postEvent(TrackerEvent::class.java.name, TrackerEvent(MainActivity.MainTab.Tracker, 6))
                        }
                        // The payload is an ArticlesEntity in JSON. The tab event is posted before
                        // the detail page starts. Any parse or start failure is swallowed and
                        // leaves the user on the main screen.
                        PushObject.SCIENCE.id, PushObject.RETENTION_SCIENCE.id -> {
                            try {
                                val content = activity.intent.getStringExtra("key_push_content")
                                if (content != null) {
                                    val entity = JsonCodec.gson.fromJson(content, ArticlesEntity::class.java)
                                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                                        .postEvent(TrackerEvent::class.java.name, TrackerEvent(MainActivity.MainTab.NEWS, 2))
                                    ScienceDetailActivity.start(
                                        activity,
                                        entity,
                                        NewsShowSource.Push
                                    )
                                }
                            } catch (e: Exception) {
                            }
                        }
                        // Follows the same flow as the article branch, but decodes a NewsEntity
                        // and posts NEWS tab number 3.
                        PushObject.NEWS_HOT.id, PushObject.RETENTION_NEWS.id -> {
                            try {
                                val content = activity.intent.getStringExtra("key_push_content")
                                if (content != null) {
                                    val entity = JsonCodec.gson.fromJson(content, NewsEntity::class.java)
                                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                                        .postEvent(TrackerEvent::class.java.name, TrackerEvent(MainActivity.MainTab.NEWS, 3))
                                    NewsDetailsActivity.start(activity, entity, NewsShowSource.Push)
                                }
                            } catch (e: Exception) {
                            }
                        }
                        PushObject.NEWS_HEALTH.id, PushObject.RETENTION_NEWS.id -> {
                            try {
                                val content = activity.intent.getStringExtra("key_push_content")
                                if (content != null) {
                                    val entity = JsonCodec.gson.fromJson(content, NewsEntity::class.java)
                                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                                        .postEvent(TrackerEvent::class.java.name, TrackerEvent(MainActivity.MainTab.NEWS, 4))
                                    NewsDetailsActivity.start(activity, entity, NewsShowSource.Push)
                                }
                            } catch (e: Exception) {
                            }
                        }
                        PushObject.WEATHER_ALERTS.id -> {
                            Navigator.open(activity, "Push")
                        }
                        // A lock_click_type of 0, which is also the default when the extra is
                        // absent, opens the Navigator route. Any other value opens one news item
                        // from a JSON list.
                        PushObject.WEATHER.id -> {
                            val clickType = activity.intent.getIntExtra("lock_click_type", 0)
                            if (clickType == 0) {
                                Navigator.open(activity, "Push")
                            } else {
                                // The position indexes the decoded list and defaults to the first
                                // item. For example, position 3 in a 2-item list throws inside the
                                // try; the exception is swallowed and nothing opens.
                                val position = activity.intent.getIntExtra("lock_click_news_position", 0)
                                try {
                                    val content = activity.intent.getStringExtra("key_push_content")
                                    if (content != null) {
                                        // NewsListType carries the generic ArrayList<NewsEntity>
                                        // type, which a class literal cannot express because of
                                        // type erasure.
                                        val list = JsonCodec.gson.fromJson<ArrayList<NewsEntity>>(content, NewsListType().type)
                                        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                                            .postEvent(TrackerEvent::class.java.name, TrackerEvent(MainActivity.MainTab.NEWS, 4))
                                        NewsDetailsActivity.start(activity, list[position], NewsShowSource.Push)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                        PushObject.STEP.id -> {
                            StepActivity.checkPermissionAndOpen(activity, 3)
                        }
                        PushObject.DRINK_WATER.id -> {
                            WaterActivity.launch(activity, 3)
                        }
                    }
                }
            } else {
                PopupQueue.enqueue(checkPopup)
            }
        } else {
            if (residentType != "none") {
                // Dismisses the queue's current step before any resident page opens.
                PopupQueue.dismissCurrent()
                val models = UserSession.getDefaultFunctionAttribute()
                // When the resident type matches the default measure mode, no page opens and only
                // the log below runs. For example, "BP" with mode Pressure stays on the main
                // screen, while "BP" with mode HeartRate opens PressureRecordActivity.
                if (!(residentType == "HR" && models == UserSession.MeasureMode.HeartRate
                    || residentType == "BS" && models == UserSession.MeasureMode.BloodSugar
                    || residentType == "BP" && models == UserSession.MeasureMode.Pressure)
                ) {
                    if (residentType == "BP") {
                        PressureRecordActivity.start(activity)
                    } else if (residentType == "BS") {
                        BloodGlucoseRecordActivity.start(activity)
                    } else if (residentType == "HR") {
                        HeartRateRecordActivity.start(activity)
                    } else if (residentType == "Take" || residentType == "Medicine") {
                        // The other version switched to its HEALTH tab here; this version has none.
                    } else if (residentType == "Step") {
                        // The step page opens only with activity-recognition permission; without
                        // it nothing opens.
                        if (PermissionChecker2.hasPermission(
                                activity,
                                Manifest.permission.ACTIVITY_RECOGNITION
                            )
                        ) {
                            StepActivity.checkPermissionAndOpen(activity, 3)
                        }
                    } else if (residentType == "Water") {
                        WaterActivity.launch(activity, 4)
                    }
                }
                EventAgent.logPressure("属性 ${models.name} 点击 $residentType")
            }
        }
    }

    /**
     * Decides whether an update prompt shows. A version that is already known prompts at once. An
     * unknown version is first fetched on the IO dispatcher, and the queue moves on if none is
     * found.
     */
    @JvmStatic
    fun checkVersion(activity: MainActivity, versionInfo: CheckVersionInfo?) {
        // Example: if a prompt finished at time t, a call at t+2500 ms returns here and one at
        // t+3000 goes on.
        if (System.currentTimeMillis() - lastVersionCheckTime < 3000) {
            EventAgent.logDebug("==checkVersion==", "PressureLog")
            return
        }
        // Go on when a version was pushed or the last check was not today; otherwise only a forced update goes on
        var isExpire = versionInfo != null
        if (!isExpire) {
            // VersionCheckCallback stamps lastMainCheckVersion when a prompt finishes. A network
            // check that found no new version shows no prompt, so it leaves the stamp unchanged.
            isExpire = !DateFormatter.isToday(AppPrefs.lastMainCheckVersion)
        }
        // Ref.ObjectRef is a mutable box shared with VersionCheckCallback, so the callback reads
        // whichever version is chosen later from the cache or the network.
        val checkInfo = Ref.ObjectRef<CheckVersionInfo?>().apply { element = versionInfo }
        val updateChecker = UpdateChecker()
        if (!isExpire) {
            val checkResp = updateChecker.getCachedVersion()
            if (checkResp != null) {
                with(checkResp.info) {
                    // Only a new version that is also forced overrides the once-a-day skip.
                    if (this != null && hasNewVersion() && isForce()) {
                        checkInfo.element = this
                        isExpire = true
                    }
                }
            }
        }
        if (!isExpire) {
            // The check already ran today and nothing is forced, so the step is handed to the
            // queue without a prompt.
            PopupQueue.enqueue(PopupType.VER_UPDATE)
            return
        }
        val callback = VersionCheckCallback(checkInfo, versionInfo)
        // A pushed or forced version is already known, so its update prompt runs at once without a
        // network call; the callback moves the queue when the prompt is done.
        if (checkInfo.element != null) {
            UpdateManager(activity, checkInfo.element!!, UpdateManager.FROM_HOME, callback).checkUpdate()
        } else {
            // The network check runs on the IO dispatcher. The prompt is then created on Main in a
            // child coroutine of the same lifecycle scope.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                val checkResp = updateChecker.checkVersion()
                if (checkResp != null && checkResp.hasNewVersion() && checkResp.info != null) {
                    checkInfo.element = checkResp.info
                    launch(Dispatchers.Main) { UpdateManager(activity, checkResp.info!!, UpdateManager.FROM_HOME, callback).checkUpdate() }
                } else {
                    // With no new version, the queue moves on: VER_UPDATE for a plain check or
                    // PUSH for a pushed one. No callback runs, so neither timestamp is stamped.
                    PopupQueue.enqueue(
                        if (versionInfo == null) {
                            PopupType.VER_UPDATE
                        } else {
                            PopupType.PUSH
                        }
                    )
                }
            }
        }
    }
}
