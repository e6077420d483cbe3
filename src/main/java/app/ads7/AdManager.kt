/*
 * Decides whether, and through which ad manager, an ad runs for a named app scene, routing every
 * call through the shared adManager helper and the SDK managers. For interstitials, showPlaceAd
 * looks up the scenes related to the current one and checks shownPlaces for any that should have
 * shown an ad but did not. It then applies per-scene frequency rules from placeShowCounts and
 * hands a SupplementListener to showInterstitialAd, and that listener updates the counters and
 * clears the supplementing flag. Banner and native calls filter scenes by fixed lists unless the
 * user came from ads. preloadOpenAd throttles open-ad preloading with a persisted timestamp.
 */
package app.ads7

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import agent.EventAgent
import app.ads.loader3.AdConfigManager
import app.ads2.AdListenerWrapper
import app.ads2.BaseAdHelper
import app.ads2.NativeAdListener2
import app.ads2.ShowAdCallback
import app.analytics.ServerTimeInterceptor
import app.config.RemoteConfigReader
import app.data.AppPrefs
import kotlin.jvm.internal.Ref.ObjectRef
import app.lifecycle.ActivityTracker
import app.identity.AdRequest
import app.report.Reporter
import ads.core.BannerAdManager
import ads.core.InterAdManager
import ads.core.NativeAdManager
import ads.core.OpenAdLoader
import ads.core.PlatformResolver
import ads.util.DateFormatter
import ads.init.InitCallback
import ads.callback.BannerAdListener
import ads.callback.InterAdCallback
import ads.callback.InterAdCallbackAdapter
import com.ads.base.model.NativeViewType
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.frame.mvvm.base.Ktx
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

object AdManager {
    /**
     * Every init, show and report call in this object goes through this helper, so replacing it
     * affects all later calls.
     */
    var adManager = BaseAdHelper()

    // 场景展示计数统计 (Key: 场景ID, Value: 展示次数)
    val placeShowCounts = HashMap<String, Int>()

    // 是否正在进行补充播放
    var supplementing = false

    // 记录已成功补充展示的场景 (Key: 场景ID, Value: 场景ID)
    val supplementedPlaces = HashMap<String, String>()

    // 记录应展示插页但未展示的场景 (Key: 场景ID, Value: 场景ID)
    // 用于后续进行补充展示
    val shownPlaces = HashMap<String, String>()

    // 上次预加载开屏广告的时间戳 (毫秒)
    var lastPreloadTime: Long = 0

    /**
     * 非空空回调实现
     */
    private class EmptyCallback : InitCallback {
        /**
         * Does nothing, so that init can hand adManager a non-null callback when the caller passes
         * null.
         */
        override fun onDone() {}
    }

    /**
     * 补充插页广告监听器
     * 处理补充广告展示成功/失败的场景
     */
    private class SupplementListener(
        private val placeRef: ObjectRef<String>,
        private val list: ArrayList<String>,
        private val callback: InterAdCallback?,
        private val markShownOnFail: Boolean
    ) : InterAdCallbackAdapter() {

        /**
         * Counts the show under placeRef.element, which for "News_Next" is already "News_Open",
         * and clears supplementing so the next showPlaceAd call can try again.
         */
        override fun onShowed(platform: Platform, type: ShowType?, ecpm: Double) {
            val currentPlace = placeRef.element
            // A scene with no entry yet starts at 0, so its first successful supplement stores 1.
            placeShowCounts[currentPlace] = (placeShowCounts[currentPlace] ?: 0) + 1
            supplementedPlaces[currentPlace] = currentPlace
            supplementing = false

            // 清除关联场景的记录
            for (pid in list) {
                // Removing every related scene means they stop triggering supplements until
                // markPlaceShown records them again.
                shownPlaces.remove(pid)
            }
            EventAgent.logDebug("成功补充插页", "Supplement")
            callback?.onShowed(platform, type, ecpm)
        }

        /**
         * Clears the flag, then forwards the error followed by onClosed(0, 0.0), so a caller that
         * only waits for onClosed still continues after a failure.
         */
        override fun onShowError(platform: Platform, showType: ShowType, errorCode: Int, errorMsg: String?) {
            super.onShowError(platform, showType, errorCode, errorMsg)
            supplementing = false

            // 补充失败，记录该场景
            if (markShownOnFail) {
                // markShownOnFail is the isPlaceStart value from showPlaceAd, so only a forced
                // placement records itself here for a later related scene to supplement.
                markPlaceShown(placeRef.element)
            }
            EventAgent.logDebug("补充插页失败", "Supplement")
            callback?.onShowError(platform, showType, errorCode, errorMsg)
            callback?.onClosed(0, 0.0)
        }

        /**
         * Clearing the flag here as well means a skipped show, where showInterstitialAd calls
         * onClosed directly, also releases the supplement lock.
         */
        override fun onClosed(duration: Long, ecpm: Double) {
            EventAgent.logDebug("补充插页 关闭", "Supplement")
            supplementing = false
            callback?.onClosed(duration, ecpm)
        }
    }

    /**
     * 记录场景（用于下次补充逻辑）
     */
    fun markPlaceShown(placeId: String) {
        // The value repeats the key; showPlaceAd only checks whether a key is present, so
        // recording a scene twice has no extra effect.
        shownPlaces[placeId] = placeId
    }

    /**
     * 清除已补充的场景记录
     */
    fun clearSupplementedPlace(placeId: String) {
        // Within this object, supplementedPlaces is written only by SupplementListener.onShowed
        // and removed only here.
        supplementedPlaces.remove(placeId)
    }

    /**
     * A null callback is swapped for EmptyCallback, so adManager.init always receives an object.
     */
    fun init(context: Application, callback: InitCallback?) {
        if (callback == null) {
            adManager.init(context, EmptyCallback())
        } else {
            adManager.init(context, callback)
        }
    }

    /**
     * 检查开屏广告是否已加载
     */
    fun isAdLoaded(adUnitName: String): Boolean {
        // Returns false when no loader is registered under that name, as well as when the loader
        // has no open ad yet.
        return OpenAdLoader.loaders[adUnitName]?.appOpenAd != null
    }

    /**
     * 展示插页广告
     *
     * @param activity 当前 Activity
     * @param placeId 广告场景 ID
     * @param callback 广告事件回调
     */
    fun showInterstitialAd(
        activity: AppCompatActivity,
        placeId: String,
        callback: InterAdCallback
    ) {
        // Users flagged as from ads bypass the list. For others a listed scene is skipped; for
        // example, "Tab_Change" goes straight to callback.onClosed with no ad request.
        val shouldShow = AppPrefs.isFromAdUser || placeId !in listOf(
            "Recipe_Open", "Water_Open", "Step_Open", "MR_Edit_Save",
            "place_inter_Hearth", "MR_Complete_Fulfill",
            "Health_StepCounter_Reward", "Health_Sleep_Reward",
            "Health_StepCounter_Back", "Health_Sleep_Back",
            "HeartRateResult_ViewMore", "BloodPressure_ViewMore",
            "BloodSugar_ViewMore", "Result_MesureR_BP",
            "Result_MesureR_BS", "Result_MesureR_HR",
            "Result_MedicineR_BP", "Result_MedicineR_HR",
            "Result_MedicineR_BS", "Result_Records_BP",
            "Result_Records_HR", "Result_Records_BS",
            "SciencePost_Back", "Result_Supplement_HR",
            "Result_Supplement_BS", "Result_Supplement_BP",
            "Function_Select", "Age_Select", "Tab_Change",
            "BloodPressure_Back", "BloodPressure_History",
            "BloodPressure_Delete", "HeartRate_Back",
            "HeartRate_History", "HeartRate_Delete",
            "BloodSugar_Back", "BloodSugar_History",
            "BloodSugar_Delete", "SciencePost_Open",
            "News_Back", "News_Next", "News_Open"
        )
        if (!shouldShow) {
            // For a supplement this callback is SupplementListener. Its onClosed
            // forwards the call and also clears supplementing.
            callback.onClosed(0, 0.0)
        } else {
            // The ad is requested as ShowType.Inter with null for the second argument, and the
            // callback receives its events.
            adManager.loadAndShowAd(activity, null, placeId, callback, ShowType.Inter)
        }
    }

    /**
     * 核心广告展示方法
     *
     * 处理广告展示与补充播放逻辑
     *
     * @param activity 当前 Activity
     * @param sceneId 广告场景 ID
     * @param isPlaceStart 是否需要展示插页
     * @param callback 广告事件回调
     */
    fun showPlaceAd(activity: AppCompatActivity, sceneId: String, isPlaceStart: Boolean = false, callback: InterAdCallback? = null) {
        // The listener keeps this ref and reads element only when its callbacks fire, so it sees
        // the normalized name set below.
        val currentPlace = ObjectRef<String>()
        currentPlace.element = sceneId
        
        // 1. 收集关联场景ID
        // 如果其中任何一个场景已被记录，则需要补充展示
        val alternativePlaces: ArrayList<String> = when (sceneId) {
            "Age_Select" -> arrayListOf("OpenScreen")
            "BloodPressure_Back" -> arrayListOf("BloodPressure_Add", "BloodPressure_Edit")
            "BloodPressure_Delete" -> arrayListOf("BloodPressure_Edit")
            "BloodPressure_Save" -> arrayListOf("BloodPressure_Add", "BloodPressure_Edit")
            "BloodSugar_Back" -> arrayListOf("BloodSugar_Add", "BloodSugar_Edit")
            "BloodSugar_Delete" -> arrayListOf("BloodSugar_Edit")
            "BloodSugar_Save" -> arrayListOf("BloodSugar_Add", "BloodSugar_Edit")
            "Function_Select" -> arrayListOf("OpenScreen")
            "HeartRate_Back" -> arrayListOf("HeartRate_Add", "HeartRate_Edit")
            "HeartRate_Delete" -> arrayListOf("HeartRate_Edit")
            "HeartRate_Save" -> arrayListOf("HeartRate_Add", "HeartRate_Edit")
            "Language_Select" -> arrayListOf("OpenScreen")
            "News_Back" -> arrayListOf("OpenScreen", "News_Open")
            "News_Next" -> arrayListOf("OpenScreen", "News_Open")
            "SciencePost_Back" -> arrayListOf("OpenScreen", "SciencePost_Open")
            "Tab_Change" -> arrayListOf("OpenScreen", "Age_Select")
            else -> arrayListOf()
        }
        
        // 新闻场景特殊处理，统一ID
        if (currentPlace.element == "News_Next") {
            // Alternatives were already chosen from the raw sceneId, so "News_Next" keeps its own
            // related list, while counting and recording use "News_Open".
            currentPlace.element = "News_Open"
        }

        if (currentPlace.element == "News_Open" || currentPlace.element == "SciencePost_Open") {
            // Opening a news or science post drops the OpenScreen record, so OpenScreen can no
            // longer make News_Back, News_Next or SciencePost_Back supplement.
            shownPlaces.remove("OpenScreen")
        }
        
        var needSupplement = false
        // The loop does not stop at the first match; the result is the same. Example: for
        // "BloodPressure_Back" with "BloodPressure_Edit" recorded, needSupplement becomes true.
        for (place in alternativePlaces) {
            if (shownPlaces[place] != null) {
                 needSupplement = true
            }
        }
        
        // 满足两种条件之一即可:
        // 1. 有需要补充的场景 (即之前有场景应展示但无广告未展示)
        // 2. 需要强制展示 (isPlaceStart=true)
        val needShow = needSupplement || isPlaceStart

        // 2. 广告判定与处理
        // 2.1 检查插页是否可用，且当前不在补充中
        // 2.2 启用补充 A/B 测试
        if (needShow && InterAdManager.isReady() && !supplementing && RemoteConfigReader.getInt("Supplement_AD_ABTEST") == 1) {
            // Reached only when an interstitial is ready, no supplement is in flight and the
            // remote switch equals 1; if any of these fails, control falls to the recording step
            // below.
            EventAgent.logDebug("监测是否需要补充一个插页：需要  ==== ", "Supplement")

            // 2.3 频率控制逻辑
            var canShow = false
            // Counts are keyed by the normalized name and start at 0 for unseen scenes.
            val showCount = placeShowCounts[currentPlace.element] ?: 0
            
            // 特殊处理：如果当前是 "Back" 场景且没有关联场景需要补充，检查主场景 "Open" 的展示次数
            if (currentPlace.element == "SciencePost_Back" && needSupplement == false) {
                // This path runs only when isPlaceStart is true and nothing related is recorded;
                // it allows the ad only if SciencePost_Open has never counted a show.
                val openCount = placeShowCounts["SciencePost_Open"] ?: 0
                // 如果主场景没展示过(按次数算)，则允许补充
                canShow = openCount <= 0
            } else {
                EventAgent.logDebug("checkPlaceSupplement:${currentPlace.element} count:$showCount", "Supplement")
                // 频率控制配置表 (根据场景 ID 控制展示间隔)
                canShow = when {
                    // SciencePost_Open: 计数为奇数时跳过本次并计数
                    currentPlace.element == "SciencePost_Open" && showCount % 2 != 0 -> {
                        // Together with the increment in onShowed this alternates: count 0 shows
                        // and becomes 1, 1 is skipped and becomes 2, and 2 shows. A failed show
                        // leaves the count unchanged.
                        placeShowCounts[currentPlace.element] = showCount + 1
                        false
                    }
                    
                    // News_Open: 间隔由远程配置决定
                    currentPlace.element == "News_Open" && showCount % (RemoteConfigReader.getInt("news_show_ad_margin") + 1) != 0 -> {
                        // With margin m from remote config, an ad shows when the count divides by
                        // m + 1. For m = 2, counts 0 and 3 show, and 1 and 2 are skipped and
                        // bumped. m must not be -1, because m + 1 is the divisor.
                        EventAgent.logDebug("checkPlaceSupplement news count:$showCount", "Supplement")
                        placeShowCounts[currentPlace.element] = showCount + 1
                        false
                    }
                    
                    // Recipe_Open: 计数为奇数时跳过本次并计数
                    currentPlace.element == "Recipe_Open" && showCount % 2 != 0 -> {
                        // Same odd/even alternation as SciencePost_Open, applied to "Recipe_Open".
                        EventAgent.logDebug("checkPlaceSupplement news count:$showCount", "Supplement")
                        placeShowCounts[currentPlace.element] = showCount + 1
                        false
                    }
                    
                    // 只允许展示一次的页面
                    currentPlace.element == "Tab_Change" && showCount >= 1 -> false
                    // placeShowCounts lives only in memory here, so each of these once-only scenes
                    // shows at most one supplement per process.
                    currentPlace.element == "BloodPressure_Add" && showCount >= 1 -> false
                    currentPlace.element == "BloodPressure_Edit" && showCount >= 1 -> false
                    currentPlace.element == "BloodSugar_Add" && showCount >= 1 -> false
                    currentPlace.element == "BloodSugar_Edit" && showCount >= 1 -> false
                    currentPlace.element == "HeartRate_Add" && showCount >= 1 -> false
                    currentPlace.element == "HeartRate_Edit" && showCount >= 1 -> false
                    currentPlace.element == "Water_Open" && showCount >= 1 -> false   // 添加喝水
                    currentPlace.element == "Step_Open" && showCount >= 1 -> false      // 运动
                    
                    // 默认策略：展示
                    else -> {
                        // Any scene without a rule, or one that has passed its rule, shows an ad.
                        EventAgent.logDebug("checkPlaceSupplement count:$showCount 显示", "Supplement")
                        true 
                    }
                }
            }


            // 2.4 执行补充展示
            if (canShow) {
                // This flag is cleared in onShowed, onShowError or onClosed; until one
                // of them runs, every showPlaceAd call skips the supplement branch.
                supplementing = true
                // isPlaceStart becomes markShownOnFail, so a failed forced show is recorded for a
                // later supplement.
                val listener = SupplementListener(currentPlace, alternativePlaces, callback, isPlaceStart)
                // sceneId is passed rather than currentPlace.element, so showInterstitialAd filters
                // "News_Next" under its own name while counts are kept under "News_Open".
                showInterstitialAd(activity, sceneId, listener)
            } else {
                // A skipped supplement never sets supplementing, and the caller still receives
                // onClosed.
                EventAgent.logDebug(StringBuilder("当前会话 不显示该场景广告了").append(currentPlace.element).toString(), "Supplement")
                callback?.onClosed(0, 0.0)
            }
            // Returning here skips the recording step, so a supplement attempt records its scene
            // only through onShowError.
            return
        }

        // Both branches only log; whether or not an ad was wanted, execution continues to the
        // recording step.
        if (!needShow) {
            EventAgent.logDebug("监测是否需要补充一个插页：不需要", "Supplement")
        } else {
            EventAgent.logDebug("监测是否需要补充一个插页：需要 但无广告", "Supplement")
        }

        // 3. 记录展示状态
        if (isPlaceStart) {
            // The report uses the raw sceneId, but the record uses the normalized name, so
            // "News_Next" is stored as "News_Open".
            adManager.reportNetworkEvent("Sum_InterstitialAd_ShouldShow_CXYTw", sceneId)
            // A scene recorded here later triggers a supplement when any scene that lists it as
            // related calls showPlaceAd.
            markPlaceShown(currentPlace.element)
        }

        // 4. 回调通知
        callback?.onClosed(0, 0.0)
    }

    /**
     * 判断场景是否显示广告
     *
     * @param placeId 场景 ID
     * @return true 显示广告
     */
    fun shouldShowPlace(placeId: String): Boolean {
        // Matching is by exact string, so entries ending in "_" such as "RecipeList_" match only
        // that exact id, not ids that begin with it.
        if (AppPrefs.isFromAdUser) return true
        return placeId !in listOf(
            "Step", "RecipeList_", "Health_RecipeList_", "Recipe_Detail",
            "Health_HL_Below", "MR_NoData", "MR_List_1", "MR_Complete",
            "Science_Home_List_", "Result_Index_Below", "BloodPressure_HistoryList_",
            "Home_MR_Below", "Permissions_Below", "HeartRate_HistoryList_",
            "BloodSugar_HistoryList_", "HeartRateList_", "Function_Select",
            "Language_Select", "Age_Select", "BloodPressureList_",
            "BloodPressure_Result", "HeartRate_Result", "BloodSugarList_",
            "BloodSugar_Result", "SciencePostList_", "SciencePostDetail_12lines",
            "Science_Result_List_", "SciencePostDetail_30lines_",
            "SciencePostDetail_Recommend_List_", "Weather_Top", "NewsList_Tile_",
            "NewsDetail_12lines", "NewsDetail_List_", "NewsDetail_30lines_",
            "Read_List_", "Sugar_Unit_Select", "Water_Home_Middle",
            "Water_Drinking", "Water_Complete"
        )
    }

    /**
     * 展示 Banner 广告
     *
     * @param container 广告容器
     * @param placeId 场景 ID
     * @param callback 广告事件回调
     */
    fun showBannerAd(container: ViewGroup, placeId: String, callback: BannerAdListener?) {
        // Blocked banner scenes return without calling the listener, unlike showNativeAd, which
        // sends onAdSkipped.
        if (!AppPrefs.isFromAdUser && placeId in listOf(
                "MR_Edit", "BloodPressure_Bottom", "BloodPressure_Result",
                "SciencePostDetail", "HeartRate_Bottom", "BloodSugar_Bottom",
                "HeartRate_Result", "News_Detail", "BloodSugar_Result", "Weather_Detail"
            )
        ) return
        adManager.reportNetworkEvent("Sum_BannerAd_ShouldShow_CXYTw", placeId)
        // The report is sent before the banner request, and the listener is wrapped together with
        // adManager and the scene id.
        BannerAdManager.showBanner(container, placeId, AdListenerWrapper(callback, adManager, placeId))
    }

    /**
     * 展示原生广告
     */
    fun showNativeAd(containerView: ViewGroup, layoutType: NativeViewType, placeId: String, showType: ShowType, callback: BannerAdListener?) {
        if (!shouldShowPlace(placeId)) {
            // Skipped scenes send no should-show report and make no load request.
            callback?.onAdSkipped()
            return
        }
        // Concurrent native requests are serialized on adManager, so the report, the load and the
        // event logging for one call stay together.
        synchronized(adManager) {
            // Only mixed native requests send the should-show report.
            if (showType == ShowType.Mix) {
                adManager.reportNetworkEvent("Sum_NativeAd_ShouldShow_CXYTw", placeId)
            }
            
            val holder = NativeAdManager.sdkManager
            if (holder != null) {
                // holder.request must be an AdRequest whose placementId is a String; anything
                // else throws ClassCastException inside the lock.
                val target = holder.request as AdRequest
                val platform = target.placementId as String
                Reporter.reportCacheCount(platform, placeId, 3)
            }
            
            // loadNativeAd is called inside the lock; the listener wraps the caller's callback
            // with showType, adManager and placeId.
            NativeAdManager.loadNativeAd(containerView, layoutType, placeId, NativeAdListener2(callback, showType, adManager, placeId))
            
            // 记录原生展示事件
            val eventName = "Sum_NativeAd_Show_YksxM_show_$placeId"
            val params = Bundle()
            // The show event is logged right after the load is requested, before any load result
            // arrives.
            FirebaseAnalytics.getInstance(Ktx.app).logEvent(eventName, params)
            EventAgent.logError("event $eventName", "AgentReport")
        }
    }

    /**
     * 展示原生广告 (混合策略)
     */
    fun showNativeMix(container: ViewGroup, viewType: NativeViewType, sceneId: String, callback: BannerAdListener?) {
        // Both showNativeMix overloads end up in showNativeAd with ShowType.Mix.
        showNativeAd(container, viewType, sceneId, ShowType.Mix, callback)
    }

    /**
     * 展示原生广告 (混合策略)，只关心失败时：失败或该场景不展示广告时执行 onFailed
     */
    fun showNativeMix(container: ViewGroup, viewType: NativeViewType, sceneId: String, onFailed: () -> Unit) {
        // Failure and skip both run onFailed; every other listener event keeps the
        // BannerAdListener default.
        showNativeMix(container, viewType, sceneId, object : BannerAdListener() {
            override fun onAdFailed() {
                onFailed()
            }

            override fun onAdSkipped() {
                onFailed()
            }
        })
    }

    /**
     * 预加载开屏广告
     * 逻辑：
     * 1. 限制每小时最多预加载一次
     * 2. 仅在非前台情况下进行
     * 3. 仅限特定时段 (6:00 - 23:00)
     * 4. 初始化 SDK (如果需要)
     * 5. 同时触发插页广告预加载
     */
    fun preloadOpenAd() {
        // 恢复或初始化上次预加载时间
        if (lastPreloadTime == 0L) {
            try {
                // Runs only while the in-memory value is 0, so the stored time is read at most
                // once after it loads successfully; on an exception the value stays 0 and the hour
                // check passes.
                lastPreloadTime = MMKV.defaultMMKV().decodeLong("preLoadOpenAD_last_time")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        
        // 频率检查：距离上次预加载不足 1 小时则跳过
        val hourMs = 60 * 60 * 1000
        // hourMs is 3,600,000. Example: a last preload at 10:00 and a server time of 10:30 give
        // 1,800,000, which is under the limit, so the method returns.
        if (ServerTimeInterceptor.getServerTime() - lastPreloadTime < hourMs) {
            EventAgent.logDebug("开屏广告预加载-距上次预加载不足一小时", "AdHelper")
            return
        }
        
        // 状态检查：如果在 App 前台，不预加载
        if (ActivityTracker.hasNonExcludedActivity(false)) {
            EventAgent.logDebug("在前台不做开屏广告预加载", "AdHelper")
            return
        }
        
        // 时段检查：仅在 6点 - 23点 进行预加载
        val hour = DateFormatter.getHour(Date(ServerTimeInterceptor.getServerTime()))
        // 6..23 is inclusive, so only hours 0 through 5 are blocked; for example, 23:30 still
        // preloads.
        if (hour !in 6..23) {
            EventAgent.logDebug("只有 在6-23点才做开屏预加载，现在是${hour}点", "AdHelper")
            return
        }

        // SDK 初始化检查
        val context = Ktx.app
        val configManager = AdConfigManager.getInstance()
        // Initialization is started with a null callback and not awaited; loading below proceeds
        // right away.
        if (!configManager.isInited()) {
            adManager.init(context, null)
        }
        
        // 记录调试信息
        val isAdLoaded = isAdLoaded("IAD_PUB_10000686")
        EventAgent.logDebug(StringBuilder("开屏广告预加载-AD_OPEN_001_IAD:").append(isAdLoaded).toString(), "AdHelper")
        // Both readiness checks only feed the debug logs; they do not gate the loads below.
        val isInterLoaded = InterAdManager.isReadyFor("IAD_PUB_10001091")
        EventAgent.logDebug("开屏广告预加载-AD_OPEN_INTER_003_IAD:" + isInterLoaded, "AdHelper")

        // 执行加载
        EventAgent.logDebug("开屏广告预加载", "AdHelper")
        // The open ad and the interstitial under these fixed ids are requested together each time
        // the checks pass.
        OpenAdLoader.loadOpenAd("IAD_PUB_10000686")
        
        // 插页加载（作为补充）
        InterAdManager.loadInter("IAD_PUB_10001091")
        
        // 更新并持久化预加载时间
        lastPreloadTime = ServerTimeInterceptor.getServerTime()
        // Persisting keeps the one-hour window across restarts; if the write fails, the in-memory
        // time is still updated.
        try {
            MMKV.defaultMMKV().encode("preLoadOpenAD_last_time", lastPreloadTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 预加载通用广告
     */
    fun preloadCommonAd(activity: Activity, placeType: ShowType?) {
        EventAgent.logDebug("开启通用预加载", "AdHelper")
        val context = activity.getApplication()
        // If the platform is not initialized, init is started with a ShowAdCallback built from the
        // activity and placeType; otherwise ads are preloaded directly.
        if (!PlatformResolver.isInitialized(context)) {
            adManager.init(activity.getApplication(), ShowAdCallback(activity, placeType, adManager))
        } else {
            PlatformResolver.preloadAds(activity, placeType)
        }
    }
}
