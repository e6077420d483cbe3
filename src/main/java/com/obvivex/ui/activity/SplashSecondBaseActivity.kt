/*
 * Splash screen that opens full screen, records the first-open time, logs how the app was opened
 * (icon, notification bar, push or deep link) and shows a card for the newest stored measurement.
 * After that it either plays a timed wait for the open ad or moves on to the next screen. initView
 * chooses the attribution and fills the card from the database. launchNext, which runs again on
 * onNewIntent and on resume when needsRestart is set, picks one of three paths: the
 * notification-guide animation, the open-ad progress animation or navigateNext. configReady,
 * needsRestart and the two animators are shared across these calls, and cancelAnimators clears the
 * animators before each new run and on destroy.
 */
package com.obvivex.ui.activity

import adconfig.AdSwitch
import adlog.AdRequestLogger
import adlog.AdSkipLogger
import app.ads7.AdManager
import app.analytics.ServerTimeInterceptor
import app.api2.UserSession
import app.data.AppPrefs
import app.lifecycle.ActivityTracker
import app.notification2.Navigator
import app.pressure.BloodGlucoseRepository
import app.pressure.BloodPressureLevels
import app.pressure.DeepLinkCoroutine
import app.pressure.DeepLinkStore
import app.pressure.HeartRateZones
import app.ui.events.AdLoadCheckRunnable
import app.ui.events.ProgressAnimationStarter
import app.ui.events.ProgressUpdateListener
import app.ui.events.SplashAdCallback
import app.ui.events.SplashAdShowLambda
import com.blankj.utilcode.util.TimeUtils
import com.obvivex.db.SQLDatabase
import agent.EventAgent
import ads.util.DateFormatter
import device.DeviceIdUtils
import analytics.Analytics
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.Ktx
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.google.android.gms.common.GoogleApiAvailability
import com.obvivex.databinding.ActivitySplashBinding
import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.db.entity.BloodGlucoseEntity
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.db.entity.HeartRateEntity
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.PushObject
import com.obvivex.model.PushType
import com.obvivex.model.RetentionData
import com.obvivex.service.LiveService
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.base.BaseActivity
import com.obvivex.ui.viewmodel.BloodGlucoseRecordModel
import com.obvivex.ui.viewmodel.HeartRateRecordModel
import com.obvivex.ui.viewmodel.PressureViewModel
import com.tencent.mmkv.MMKV
import common.AppScope
import agent.DensityUtils
import queue.MainDialogQueue as LaunchFlow
import app.pressure.MeasureType
import java.util.Date
import java.util.concurrent.LinkedBlockingDeque
import app.prefs.JsonCodec
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import openad.OpenAdLoadCallback
import skin.SkinLoader
import app.ui.events.TargetAnimationListener
import app.widget.StatusBarUtils
import theme.ThemeManager
import track.SessionTracker
import ads.util.MmkvStore
import utils.ViewUtils

/**
 * Subclasses hook in through onViewReady and onIntentReset.
 */
open class SplashSecondBaseActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>() {

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

    /**
     * Two-second 0..100 animator, started only on launchNext's notification-guide path and stopped
     * by cancelAnimators.
     */
    var openAnimator: ValueAnimator? = null
    /**
     * Progress animator for the open-ad wait. It runs for firstOpenDuration or normalDuration and
     * is replaced on every ad-flow run.
     */
    var progressAnimator: ValueAnimator? = null
    /**
     * Wall-clock milliseconds at which the latest open-ad flow started.
     */
    var startTime = 0L
    /**
     * Read and cleared by the delayed check in onResume, so one true value restarts launchNext at
     * most once. launchNext sets it to false when an ad flow starts.
     */
    var needsRestart: Boolean = false
    var pendingFlag: Boolean? = null
    /**
     * True once checkUpdateConfig has run. initView and onNewIntent set it to false, so
     * navigateNext initializes the SDKs only if no launchNext path already did.
     */
    var configReady = false
    /**
     * Holds the AdLoadCheckRunnable built for the current open-ad run.
     */
    var progressController: AdLoadCheckRunnable? = null

    val shortDelay = 3000

    /**
     * Durations in milliseconds for progressAnimator. Both are 12000, so first and later opens
     * wait up to the same 12 s.
     */
    val normalDuration = 12000
    val firstOpenDuration = 12000


    /**
     * Starts LiveService, decides how the open is attributed and logs it, places the date, calls
     * the subclass hook, loads the newest records asynchronously and then initializes the device
     * id with SplashAdCallback.
     */
    override fun initView(savedInstanceState: Bundle?) {


        LiveService.start(this, null)


        // A launcherAppTime still at 0 marks the first open of the app. The same test is repeated
        // in onNewIntent and launchNext.
        val isFirstOpenApp = AppPrefs.launcherAppTime == 0L


        // Wrapped in a lambda so it can run now or be handed to DeepLinkCoroutine to run later.
        val doOpenTrack = {
            trackOpenScreen(isFirstOpenApp)
        }
        // If a measure mode is already stored, the open is logged at once and the deep link is not
        // read.
        val referrerForAttribution = UserSession.getFunctionAttribute()
        if (referrerForAttribution != null) {
            doOpenTrack()
        } else {
            // isGooglePlayServicesAvailable returns ConnectionResult.SUCCESS, which is 0, when
            // Play services can be used.
            val gmsAvailable =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0
            // The intent's deep-link host is read only with Play services present and
            // requestDeepLink still false.
            if (gmsAvailable && !DeepLinkStore.requestDeepLink) {
                val deepLinkHost = intent?.data?.host
                EventAgent.logPressure("DeepLink scheme $deepLinkHost")
                // Each known host marks the launch as a deep link, stores the matching measure
                // mode, calls requestDeepLink() and logs the open. For example, a link with host
                // bloodsugar stores MeasureMode.BloodSugar.
                when (deepLinkHost) {

                    "heartrate" -> {
                        DeepLinkStore.setFromDeepLink(true)
                        UserSession.setFunctionAttribute(UserSession.MeasureMode.HeartRate)
                        DeepLinkStore.requestDeepLink()
                        doOpenTrack()
                    }

                    "bloodpressure" -> {
                        DeepLinkStore.setFromDeepLink(true)
                        UserSession.setFunctionAttribute(UserSession.MeasureMode.Pressure)
                        DeepLinkStore.requestDeepLink()
                        doOpenTrack()
                    }

                    "bloodsugar" -> {
                        DeepLinkStore.setFromDeepLink(true)
                        UserSession.setFunctionAttribute(UserSession.MeasureMode.BloodSugar)
                        DeepLinkStore.requestDeepLink()
                        doOpenTrack()
                    }

                    else -> {
                        // Waits for the deferred deep link before tracking the open
                        lifecycleScope.launch { DeepLinkCoroutine(Ref.ObjectRef<(() -> Unit)?>().apply { element = doOpenTrack }).run() }
                    }
                }

            } else {
                // No Play services, or a deep link was already requested, so the open is logged
                // right away.
                doOpenTrack()
            }
        }
        // Lets navigateNext know it must still run checkUpdateConfig(true) if launchNext takes no
        // path that calls it.
        configReady = false

        // 23 dp is converted to pixels for the current display density.
        ViewUtils.setMarginTop(
            mViewBind.tvDate,
            DensityUtils.dp2px(
                this,
                23
            ),
        )
        // Subclass hook. It runs after the date margin is set and before the measurement card is
        // filled.
        onViewReady()

        // True only when a skin loads and skins are enabled. It is passed as isFirstOpen to the
        // show methods, and true makes them skip the t1/t2/t3 text colors.
        var isNewUser = false
        if (SkinLoader().loadSkin() != null && ThemeManager.isSkinEnabled()) {
            isNewUser = true
        }
        // The latest record of each kind is the first element of each DAO result, or null if that
        // list is empty.
        lifecycleScope.launch {
            val heartRateRecord = SQLDatabase.holder.getInstance().heartRateDao().queryAllEffective(1).firstOrNull()
            val pressureRecord = SQLDatabase.holder.getInstance().bloodPressureDao().queryAllEffective(1).firstOrNull()
            val bloodGlucoseRecord = SQLDatabase.holder.getInstance().bloodGlucoseDao().queryAllEffective(1).firstOrNull()

            // The card shows whichever kind has the strictly newest addTimeStamp, with a missing
            // kind counting as 0. For example, heart rate at 100 and pressure at 200 with no
            // glucose gives the pressure card. If the two newest timestamps are equal, none of
            // these three branches runs.
            if (heartRateRecord != null && heartRateRecord.addTimeStamp > (pressureRecord?.addTimeStamp
                    ?: 0L) && heartRateRecord.addTimeStamp > (bloodGlucoseRecord?.addTimeStamp ?: 0L)
            ) {
                mViewBind.groupMeasure.isVisible = true
                mViewBind.viewHeart.root.isVisible = true
                mViewBind.viewPressure.root.isVisible = false
                mViewBind.viewSugar.root.isVisible = false
                showHeartRateRecord(heartRateRecord, isNewUser, false)
            } else if (pressureRecord != null && pressureRecord.addTimeStamp > (heartRateRecord?.addTimeStamp
                    ?: 0L) && pressureRecord.addTimeStamp > (bloodGlucoseRecord?.addTimeStamp ?: 0L)
            ) {
                mViewBind.groupMeasure.isVisible = true
                mViewBind.viewPressure.root.isVisible = true
                mViewBind.viewHeart.root.isVisible = false
                mViewBind.viewSugar.root.isVisible = false
                showPressureRecord(pressureRecord, isNewUser, false)
            } else if (bloodGlucoseRecord != null && bloodGlucoseRecord.addTimeStamp > (pressureRecord?.addTimeStamp
                    ?: 0L) && bloodGlucoseRecord.addTimeStamp > (heartRateRecord?.addTimeStamp ?: 0L)
            ) {
                mViewBind.groupMeasure.isVisible = true
                mViewBind.viewSugar.root.isVisible = true
                mViewBind.viewPressure.root.isVisible = false
                mViewBind.viewHeart.root.isVisible = false
                showBloodGlucoseRecord(bloodGlucoseRecord, isNewUser, false)
            }

            // With no records of any kind, the pressure card is shown with placeholders (empty =
            // true).
            if (heartRateRecord == null && pressureRecord == null && bloodGlucoseRecord == null) {
                mViewBind.groupMeasure.isVisible = true
                mViewBind.viewPressure.root.isVisible = true
                mViewBind.viewHeart.root.isVisible = false
                mViewBind.viewSugar.root.isVisible = false
                showPressureRecord(pressureRecord, isNewUser, true)
            }
        }
        DeviceIdUtils.init(application, SplashAdCallback(this))
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        // The first-open time is written only once, while it is still 0 or negative. It is copied
        // to MMKV under "key_first_open_app_time", using MmkvStore.mmkv or else the default
        // instance, and a failure there is only printed.
        if (AppPrefs.firstOpenAppTime <= 0L) {
            val now = System.currentTimeMillis()
            AppPrefs.firstOpenAppTime = now
            try {
                (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_first_open_app_time", now)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        setStatusBarPadding(false, null)

        // Makes the status bar white.
        StatusBarUtils.setColor(
            this, ContextCompat.getColor(
                this,
                R.color.white
            )
        )

    }

    /**
     * Cancels both animators so their listeners stop after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelAnimators()
    }

    /**
     * setIntent makes the later reads in trackOpenScreen, launchNext and navigateNext see the new
     * extras. The open is logged again, configReady is reset and old animators are stopped before
     * the hook and the restart.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        val isFirstOpenApp = AppPrefs.launcherAppTime == 0L
        trackOpenScreen(isFirstOpenApp)
        configReady = false
        cancelAnimators()
        onIntentReset()
        launchNext()
    }

    override fun onResume() {
        super.onResume()
        @Suppress("DEPRECATION") val uiOptions =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // The immersive flags are ORed onto the current flags rather than replacing them.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or uiOptions
        window.setNavigationBarColor(Color.TRANSPARENT)
        actionBar?.hide()
        // After 400 ms the flag is read and cleared before acting, so a pending restart cancels
        // the running animators and reruns launchNext once.
        lifecycleScope.launch {
            delay(400)
            val shouldLaunch = needsRestart
            needsRestart = false
            if (shouldLaunch) {
                cancelAnimators()
                launchNext()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    /**
     * Empty and does not call super, so no instance state, including view state, is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Empty, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {
    }

    fun isStatusBarHidden(): Boolean = true
    fun isSwipeBackEnabled(): Boolean {
        return false
    }

    open fun onViewReady() {}
    open fun onIntentReset() {}

    /**
     * Picks one of three paths: the notification-guide animation, the open-ad wait or
     * navigateNext. skipOpenAd is only passed on to navigateNext.
     */
    fun launchNext(skipOpenAd: Boolean = false) {
        val firstOpenApp = AppPrefs.launcherAppTime == 0L
        // With notifications off and the notification guide still pending, the SDKs start in
        // first-open mode, the OpenScreen placement is marked shown and a 2-second animation with
        // TargetAnimationListener runs instead of the open ad.
        if (!Navigator.areNotificationsEnabled(this) && AppPrefs.enterNewUserGuideNotify) {
            checkUpdateConfig(true)
            progressAnimator?.removeAllListeners()
            progressAnimator?.cancel()
            AdManager.markPlaceShown("OpenScreen")
            val animator = ValueAnimator.ofInt(0, 100)
            animator.duration = 2000L
            animator.interpolator = LinearInterpolator()
            animator.addUpdateListener(TargetAnimationListener(this, 0))
            openAnimator = animator
            animator.start()
        } else {
            var pushType: PushType? = null
            var pushFrom: RetentionData? = null
            // key_push_type holds a PushType as JSON, which Gson decodes.
            val intentPushType = intent?.getStringExtra("key_push_type")
            if (intent != null && intentPushType != null) {
                pushType = intentPushType.let {
                    JsonCodec.gson.fromJson(it, PushType::class.java)
                }
            }
            val intentPushFrom = intent?.getStringExtra("key_push_from")
            // "NotificaitonBar", or no key_push_from at all, gives RETENTION_SPLASH. Any other
            // source is mapped by push type id, and an unknown id gives null. For example, a push
            // source with the MEASURE_SUGAR id gives RetentionData(RETENTION_MEASURE_BS, Sugar).
            pushFrom = if (intentPushFrom != null) {
                when (intentPushFrom) {
                    "NotificaitonBar" -> {

                        RetentionData(PushObject.RETENTION_SPLASH)

                    }

                    else -> {
                        when {
                            pushType != null && pushType.id == PushObject.MEASURE_PRESSURE.id -> {
                                RetentionData(
                                    PushObject.RETENTION_MEASURE_BP, MeasureType.Pressure
                                )
                            }

                            pushType != null && pushType.id == PushObject.MEASURE_SUGAR.id -> {
                                RetentionData(
                                    PushObject.RETENTION_MEASURE_BS, MeasureType.Sugar
                                )
                            }

                            pushType != null && pushType.id == PushObject.MEASURE_HEART_RATE.id -> {
                                RetentionData(
                                    PushObject.RETENTION_MEASURE_HR, MeasureType.HeartRate
                                )
                            }
                            pushType != null && pushType.id == PushObject.TAKE_MEDICINE.id -> {
                                RetentionData(PushObject.RETENTION_TAKE)
                            }
                            pushType != null && pushType.id == PushObject.DAILY_REPORT_PRESSURE.id -> {
                                RetentionData(PushObject.RETENTION_DAILY_BP)
                            }
                            pushType != null && pushType.id == PushObject.DAILY_REPORT_HEARRATE.id -> {
                                RetentionData(PushObject.RETENTION_DAILY_HR)
                            }
                            pushType != null && pushType.id == PushObject.DAILY_REPORT_SUGAR.id -> {
                                RetentionData(PushObject.RETENTION_DAILY_BS)
                            }
                            pushType != null && pushType.id == PushObject.NEWS_HOT.id -> {
                                // A news push carries its NewsEntity as JSON in key_push_content.
                                // Without that extra, newsEntity is null.
                                val buzzNewsStr =
                                    intent.getStringExtra("key_push_content")
                                RetentionData(
                                    PushObject.RETENTION_NEWS,
                                    newsEntity = buzzNewsStr?.let {
                                        JsonCodec.gson.fromJson(it, NewsEntity::class.java)
                                    })
                            }
                            pushType != null && pushType.id == PushObject.SCIENCE.id -> {
                                // A science push carries an ArticlesEntity as JSON in the same
                                // extra, and the raw string is logged before parsing.
                                val scienceStr =
                                    intent.getStringExtra("key_push_content")
                                val articlesEntity = if (scienceStr != null) {
                                    Analytics.log("ArticlesEntity = $scienceStr")
                                    JsonCodec.gson.fromJson(scienceStr, ArticlesEntity::class.java)
                                } else {
                                    null
                                }
                                RetentionData(
                                    PushObject.RETENTION_SCIENCE,
                                    articlesEntity = articlesEntity
                                )
                            }
                            else -> null
                        }
                    }
                }
            } else {

                RetentionData(PushObject.RETENTION_SPLASH)
            }
            // Kept on AdManager for the ad flow. navigateNext sets it back to null.
            AdManager.adManager.retentionData = pushFrom

            var isPushFromResident: Boolean
            val intentPushType2 = intent?.getStringExtra("key_push_type")
            // True only when the decoded push type id equals one of the ten RETENTION_* ids
            // listed. A missing extra gives false.
            isPushFromResident = if (intent != null && intentPushType2 != null) {
                val p: PushType? = intentPushType2.let {
                    JsonCodec.gson.fromJson(it, PushType::class.java)
                }
                p?.let {
                    it.id == PushObject.RETENTION_SCIENCE.id
                            || it.id == PushObject.RETENTION_SPLASH.id
                            || it.id == PushObject.RETENTION_TAKE.id
                            || it.id == PushObject.RETENTION_NEWS.id
                            || it.id == PushObject.RETENTION_DAILY_BP.id
                            || it.id == PushObject.RETENTION_DAILY_BS.id
                            || it.id == PushObject.RETENTION_DAILY_HR.id
                            || it.id == PushObject.RETENTION_MEASURE_HR.id
                            || it.id == PushObject.RETENTION_MEASURE_BS.id
                            || it.id == PushObject.RETENTION_MEASURE_BP.id
                } ?: false
            } else {
                false
            }
            // The open ad flow runs only if the last one was at least a minute ago and the push is not a retention push
            if (ServerTimeInterceptor.getServerTime() - AppPrefs.lastShowOpenAdTime >= 60000L && !isPushFromResident) {
                // The Ref holders are shared, mutable state passed into AdLoadCheckRunnable,
                // ProgressAnimationStarter and the update listener, so each callback sees the
                // others' changes.
                val openCompletion = Ref.ObjectRef<SplashAdShowLambda>()
                openCompletion.element = SplashAdShowLambda(this, firstOpenApp)
                val durationRef = Ref.IntRef()
                // Both choices are 12000 ms today.
                durationRef.element = if (firstOpenApp) firstOpenDuration else normalDuration
                val animDuration = durationRef.element
                // Starts remote config, a delayed common-ad preload and the open-ad load, unless
                // AdSwitch disables the open ad.
                checkUpdateConfig(false)

                val openStartTime = System.currentTimeMillis()
                val isCompleted = Ref.ObjectRef<Boolean?>()
                val timeOutCancelled = Ref.ObjectRef<Boolean?>()
                needsRestart = false
                pendingFlag = false
                val progress = Ref.BooleanRef()
                val openAdReady = Ref.BooleanRef()
                startTime = System.currentTimeMillis()
                // Shared between the timeout task, the controller and ProgressUpdateListener.
                val totalMs = Ref.IntRef()

                // Stops any earlier run so two progress animators never drive the same state.
                cancelAnimators()
                val timeoutTask = ProgressAnimationStarter(
                    this, totalMs, openStartTime
                )

                val controller = AdLoadCheckRunnable(
                    openCompletion,
                    openStartTime,
                    totalMs,
                    durationRef,
                    this,
                    progress,
                    openAdReady,
                    isCompleted,
                    timeoutTask,
                    timeOutCancelled,
                )
                progressController = controller
                progressAnimator?.cancel()
                // Runs linearly from 0 to 100 over animDuration. At 12000 ms that is about one
                // step every 120 ms.
                val animator = ValueAnimator.ofInt(0, 100).apply {
                    duration = animDuration.toLong()
                    interpolator = LinearInterpolator()
                    addUpdateListener(ProgressUpdateListener(this@SplashSecondBaseActivity, totalMs))
                }
                progressAnimator = animator
                animator.start()
            } else {
                // Open ad skipped, because it showed too recently or this is a retention push.
                navigateNext(skipOpenAd)
            }
        }
    }





    /**
     * Listeners are removed before cancel so an end listener does not treat the cancel as a
     * finished run. Any exception is ignored.
     */
    fun cancelAnimators() {
        try {
            progressAnimator?.removeAllListeners()
            progressAnimator?.cancel()
            openAnimator?.removeAllListeners()
            openAnimator?.cancel()

        } catch (ignored: Exception) {
        }
    }

    /**
     * Builds a (From, Function) pair, stores it in the intent as JSON under key_push_from_in along
     * with key_IS_NEW_USER, and logs OpenScreen_Show. navigateNext later copies these extras to
     * the next screen.
     */
    fun trackOpenScreen(isFirstOpenApp: Boolean) {
        var pushType: PushType? = null
        val pushTypeStr = intent?.getStringExtra("key_push_type")
        if (intent != null && pushTypeStr != null) {
            pushType = JsonCodec.gson.fromJson(pushTypeStr, PushType::class.java)
        }
        val pushFrom: String? = intent?.getStringExtra("key_push_from")
        val style = when {

            // A key_push_from extra means the app was opened from a notification.
            pushFrom != null -> {
                Analytics.logTag("来自通知栏点击", "PressureLog")
                when (pushFrom) {
                    "NotificaitonBar" -> {
                        // A resident-type value that is not empty and not "none" is logged as a
                        // bar click and becomes the From value. Otherwise the pair falls back to
                        // ("NotificationBar", "BP").
                        val z = getIntent()?.getStringExtra("key_push_resident_type")
                        if (!TextUtils.isEmpty(z) && "none" != z) {
                            Analytics.logEvent(
                                "Sum_NotificationBar_Click_PNNkY",
                                "Style" to (if (isFirstOpenApp) "Stared" else "NoStar"),
                                "From" to z!!,
                            )
                            SessionTracker.instance.onPushOpen()
                            "NotificationBar" to z
                        } else {
                            val pressure = "BP"
                            val to = "NotificationBar" to pressure
                            to
                        }
                    }

                    else -> {
                        // Logs the push click, adding Word only when content is not empty. The
                        // function code comes from comparing the push type with PushObject
                        // constants by equals, and any other type gives BP.
                        if (pushType != null) {
                            Analytics.logEvent(
                                "Sum_Push_Click_PNNkY",
                                "Style" to pushFrom,
                                "Function" to (pushType.funName),
                                if (!TextUtils.isEmpty(pushType.content)) "Word" to (pushType.content) else null,
                            )
                            SessionTracker.instance.onPushOpen()
                            "Push" to (when (pushType) {
                                PushObject.MEASURE_HEART_RATE -> "HR"
                                PushObject.MEASURE_SUGAR -> "BS"
                                else -> "BP"
                            })
                        } else {
                            val to = "Push" to "BP"
                            to
                        }
                    }
                }
            }

            else -> {
                // Icon launch: the function code comes from the stored measure mode, with BP as
                // the default.
                val eventValue = when (UserSession.getFunctionAttribute()) {
                    UserSession.MeasureMode.HeartRate -> "HR"
                    UserSession.MeasureMode.BloodSugar -> "BS"
                    else -> "BP"
                }
                "ICON" to eventValue
            }
        }
        // Gson writes the Kotlin Pair by its fields. For example, ("ICON", "BS") becomes
        // {"first":"ICON","second":"BS"}.
        getIntent().putExtra("key_push_from_in", JsonCodec.gson.toJson(style))
        getIntent().putExtra("key_IS_NEW_USER", isFirstOpenApp)
        // Style is Deeplink or Organic depending on DeepLinkStore.fromDeepLink. Function is the
        // pair's second value and From is its first.
        Analytics.logEventNow(
            "OpenScreen_Show",
            "Style" to (if (DeepLinkStore.fromDeepLink) "Deeplink" else "Organic"),
            "Function" to (style.second),
            "From" to style.first,
            "FirstOpen" to (if (isFirstOpenApp) "1" else "0"),
        )
    }

    /**
     * Sets the user type and starts analytics. firstOpen = true only initializes AdManager and
     * preloads with a null type. false also starts remote config, schedules a Mix preload and
     * loads the open ad unless AdSwitch is disabled. Both paths start SessionTracker and set
     * configReady.
     */
    fun checkUpdateConfig(firstOpen: Boolean) {
        Analytics.setUserType(if (AppPrefs.isFromAdUser) "Ad" else "Organic")
        Analytics.init(application)
        if (!firstOpen) {
            Analytics.initRemoteConfig(application, null)
            // Launched on AppScope rather than lifecycleScope, so this activity finishing does not
            // cancel the one-second-delayed preload.
            AppScope.scope.launch(Dispatchers.Main) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    AdManager.preloadCommonAd(this@SplashSecondBaseActivity, ShowType.Mix)
                }
            }
            AdRequestLogger.logRequest("IAD_PUB_10000687")
            if (!AdSwitch.getInstance().isDisabled()) {
                AdManager.adManager.load(application, OpenAdLoadCallback(this))
            } else {
                AdSkipLogger.logSkip("IAD_PUB_10000689")
            }
        } else {
            AdManager.init(application, null)
            AdManager.preloadCommonAd(this, null)
        }
        SessionTracker.instance.start(DeviceIdUtils.getDeviceId(this))
        configReady = true
    }

    /**
     * Makes sure the SDKs are initialized, rebuilds the launch step queue, then either lets
     * LaunchFlow continue or starts the next screen. It always clears retentionData, stops
     * animators and finishes.
     */
    fun navigateNext(skipOpenAd: Boolean) {
        if (!configReady) {
            checkUpdateConfig(true)
        }
        // Each call starts from a fresh copy of defaultSteps, so steps consumed in an earlier run
        // are not carried over.
        LaunchFlow.pendingSteps = LinkedBlockingDeque(LaunchFlow.defaultSteps)
        // Counts tracked activities beyond this splash, allowing one more when skipOpenAd is set.
        // For example, with only the splash alive, 1 > 1 is false and RESET_MAIN is dropped.
        val directCheck = ActivityTracker.activities.size > (if (skipOpenAd) 2 else 1)
        LaunchFlow.currentStep = null
        if (!directCheck) {
            LaunchFlow.pendingSteps?.remove(LaunchFlow.Step.RESET_MAIN)
        }

        val intentPushType = intent.getStringExtra("key_push_type")
        // Looser than launchNext's test: any decodable push type or any resident-type extra
        // counts.
        val isPushFromResident =
            intentPushType?.let { JsonCodec.gson.fromJson(it, PushType::class.java) } != null
                    || intent?.getStringExtra("key_push_resident_type") != null
        // The launch counts as returning to a running app when the top activity belongs to
        // "com.obvivex" and is not a splash screen. In that case LaunchFlow continues instead of
        // starting a new screen.
        var launches = ActivityTracker.getTopActivityName().contains(
            "com.obvivex",
            false
        ) && !ActivityTracker.getTopActivityName().contains(
            "Splash", false
        )
        if (launches && !isPushFromResident) {
            // LaunchFlow continues with no explicit intent, and this activity still finishes
            // below.
            LaunchFlow.proceed(null)
        } else {
            val nextIntent = Intent()
            // The target is the notification guide first, then gender selection while the new-user
            // guide is on, and otherwise MainActivity.
            if (!Navigator.areNotificationsEnabled(this) && AppPrefs.enterNewUserGuideNotify) {
                nextIntent.setClass(this, NoticeGuideActivity::class.java)
            } else if (AppPrefs.enterNewUserGuide) {
                nextIntent.setClass(this, GenderSelectActivity::class.java);
            } else if (AppPrefs.birthTime == 0L
                && AppPrefs.enterNewUserGuide
            ) {
                nextIntent.setClass(this, GenderSelectActivity::class.java)
            } else {
                nextIntent.setClass(this, MainActivity::class.java)
                if (launches) {
                    // For MainActivity, a push launch clears the task, adding NEW_TASK when an app
                    // screen was on top. A normal launch uses CLEAR_TOP.
                    nextIntent.flags =
                        if (isPushFromResident) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK else Intent.FLAG_ACTIVITY_CLEAR_TOP
                } else {
                    nextIntent.flags =
                        if (isPushFromResident) Intent.FLAG_ACTIVITY_CLEAR_TASK else Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }
            // Copies every extra from the splash intent, including key_push_from_in and
            // key_IS_NEW_USER written by trackOpenScreen.
            nextIntent.putExtras(intent)
            AdManager.adManager.retentionData = null
            startActivity(nextIntent)

        }
        AdManager.adManager.retentionData = null
        cancelAnimators()

        // Runs on every path, so the splash never stays under the next screen.
        finish()
    }

    /**
     * Text colors are applied only when isFirstOpen is false. empty shows "--" placeholders,
     * restColors[1] and the default day count from UserSession. Otherwise it shows the value, the
     * zone from status and value, and the activity label matched by code (App_sitting if none
     * matches).
     */
    fun showHeartRateRecord(heartRateEntity: HeartRateEntity, isFirstOpen: Boolean, empty: Boolean) {
        val colorT1 = resources.getColor(R.color.t1)
        val colorT2 = resources.getColor(R.color.t2)
        val colorT3 = resources.getColor(R.color.t3)
        if (!isFirstOpen) {
            mViewBind.lastMeasure.setTextColor(colorT1)
            mViewBind.viewHeart.tvBpmValue.setTextColor(colorT1)
            mViewBind.viewHeart.tvStatus.setTextColor(colorT1)
            mViewBind.viewHeart.tvAge.setTextColor(colorT1)
            mViewBind.viewHeart.tvTime.setTextColor(colorT3)
            mViewBind.viewHeart.tvBpmUnit.setTextColor(colorT2)
            mViewBind.viewHeart.vLine.setBackgroundColor(colorT2)
        }
        mViewBind.lastMeasure.text =
            getString(R.string.App_LastMeasure) + " : " + getString(R.string.App_HeartRate)

        if (empty) {
            mViewBind.viewHeart.tvBpmValue.text = "--"
            mViewBind.viewHeart.tvStatus.text = "--"
            mViewBind.viewHeart.tvTime.text = "--"
            mViewBind.viewHeart.sivStatus.setBackgroundColor(HeartRateZones.restColors[1])
            mViewBind.viewHeart.tvStatus.text = "--"
            mViewBind.viewHeart.tvAge.text =
                getString(R.string.App_Age1) + ":" + UserSession.getDefaultDays()
            return
        } else {
            mViewBind.viewHeart.tvBpmValue.text = heartRateEntity.bmpValue.toString()
            val hrStatus = HeartRateZones.getLevelForValue(heartRateEntity.bmpStatus, heartRateEntity.bmpValue)
            if (hrStatus != null) {
                mViewBind.viewHeart.sivStatus.setBackgroundColor(hrStatus.minBpm)
                mViewBind.viewHeart.tvStatus.setText(hrStatus.titleRes)
            }

            var type =
                HeartRateZones.ActivityType.values().firstOrNull { it.code == heartRateEntity.bmpStatus }?.nameRes
                    ?: R.string.App_sitting
            mViewBind.viewHeart.tvAge.text = getString(type) + " " + getString(R.string.App_Age1).plus(":").plus(
                UserSession.getDaysSince(
                    heartRateEntity.addTimeStamp
                )
            )
            // Formats as month-day, hour:minute.
            mViewBind.viewHeart.tvTime.text =
                TimeUtils.millis2String(heartRateEntity.addTimeStamp, "MM-dd, HH:mm")
        }
    }

    /**
     * Null-safe: with empty false and a null record, only the colors and title change. empty shows
     * "--" and the current server time.
     */
    fun showPressureRecord(pressureEntity: BloodPressureEntity?, isFirstOpen: Boolean, empty: Boolean) {
        val colorT1 = resources.getColor(R.color.t1)
        val colorT2 = resources.getColor(R.color.t2)
        if (!isFirstOpen) {
            mViewBind.lastMeasure.setTextColor(colorT1)
            mViewBind.viewPressure.contract.setTextColor(colorT1)
            mViewBind.viewPressure.diastole.setTextColor(colorT1)
            mViewBind.viewPressure.pressureLevel.setTextColor(colorT1)
            mViewBind.viewPressure.pressureInfo.setTextColor(colorT2)
        }
        mViewBind.lastMeasure.text =
            getString(R.string.App_LastMeasure) + " : " + getString(R.string.App_bloodpressure)

        if (empty) {
            mViewBind.viewPressure.contract.text = "--"
            mViewBind.viewPressure.diastole.text = "--"
            mViewBind.viewPressure.pressureLevel.text = "--"
            mViewBind.viewPressure.pressureInfo.text = TimeUtils.millis2String(ServerTimeInterceptor.getServerTime(), "MM-dd, HH:mm")
            mViewBind.viewPressure.levelImage.setBackgroundColor(
                resources.getColor(
                    R.color.color_pressure_normal
                )
            )

        } else if (pressureEntity != null) {
            mViewBind.viewPressure.contract.text = pressureEntity.contract.toString()
            mViewBind.viewPressure.diastole.text = pressureEntity.diastole.toString()

            // classify gives a level (possibly null) and a color. The level text is set only when
            // the level is not null, but the color is always applied.
            val state = BloodPressureLevels.classify(pressureEntity)
            state.first?.let {
                mViewBind.viewPressure.pressureLevel.text = BloodPressureLevels.formatTips(this, it)
            }
            // Time followed by the pulse, for example "…, 72BPM".
            mViewBind.viewPressure.pressureInfo.text =
                TimeUtils.millis2String(pressureEntity.addTimeStamp, "MM-dd, HH:mm") + ", " + pressureEntity.pulse + "BPM"
            mViewBind.viewPressure.levelImage.setBackgroundColor(state.second)
        }
    }

    /**
     * The same color rule as the other cards. Only a non-empty call reads sugarRecord, which must
     * then be non-null.
     */
    fun showBloodGlucoseRecord(sugarRecord: BloodGlucoseEntity?, isFirstOpen: Boolean, empty: Boolean) {
        val colorT1 = resources.getColor(R.color.t1)
        val colorT2 = resources.getColor(R.color.t2)
        val colorT3 = resources.getColor(R.color.t3)
        if (!isFirstOpen) {
            mViewBind.lastMeasure.setTextColor(colorT1)
            mViewBind.viewSugar.bloodValue.setTextColor(colorT1)
            mViewBind.viewSugar.unitText.setTextColor(colorT2)
            mViewBind.viewSugar.statusText.setTextColor(colorT1)
            mViewBind.viewSugar.infoText.setTextColor(colorT1)
            mViewBind.viewSugar.timeText.setTextColor(colorT3)
        }
        mViewBind.lastMeasure.text =
            getString(R.string.App_LastMeasure) + " : " + getString(R.string.App_bloodsugar)

        if (empty) {
            mViewBind.viewSugar.bloodValue.text = "--"
            mViewBind.viewSugar.statusImage.setBackgroundColor(
                BloodGlucoseRepository.lineColors[1]
            )
            mViewBind.viewSugar.statusText.text = "--"
            mViewBind.viewSugar.infoText.text =
                Ktx.app.getString(R.string.App_Age1) + ":" + UserSession.getDefaultDays()
            mViewBind.viewSugar.timeText.text = "--"
        } else {
            // Returns the value and its unit. The value is shown through toFloat().toString(), so
            // 6 becomes "6.0".
            val converted = BloodGlucoseRepository.convertGlucoseValue(sugarRecord!!.bloodGlucoseValue, null)
            mViewBind.viewSugar.bloodValue.text =
                converted.first.toFloat().toString()
            mViewBind.viewSugar.unitText.text =
                converted.second.label
            val bgl =
                BloodGlucoseRepository.getMealStatusConfig(sugarRecord.bloodGlucoseStatus, sugarRecord.bloodGlucoseValue)
            if (bgl != null) {
                mViewBind.viewSugar.statusImage.setBackgroundColor(bgl.result.lineColor)
                mViewBind.viewSugar.statusText.setText(bgl.result.labelRes)
            }
            // The meal label is matched by status id, with App_before_meal as the default.
            var typeString = BloodGlucoseRepository.MeasureTime.values().firstOrNull { it.id == sugarRecord.bloodGlucoseStatus }?.labelRes ?: R.string.App_before_meal
            // Without a birth time the default day count is shown. Otherwise the age is worked out
            // at the time of measurement, not the current time.
            mViewBind.viewSugar.infoText.text =
                Ktx.app.getString(typeString) + " " + Ktx.app.getString(R.string.App_Age1)+":"+ if (AppPrefs.birthTime == 0L)
                    UserSession.getDefaultDays()
                else DateFormatter.getAge(Date(AppPrefs.birthTime), Date(sugarRecord.addTimeStamp))
                    .toString()
            mViewBind.viewSugar.timeText.text =
                TimeUtils.millis2String(sugarRecord.addTimeStamp, "MM-dd, HH:mm")
        }
    }
}
