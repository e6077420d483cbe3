/*
 * Builds and runs the app's home screen: a pager of tab fragments with a bottom indicator bar, a
 * bottom banner ad, and listeners on the app-scoped EventBusCore that switch tabs, toggle red
 * dots, relabel the News tab, recreate the screen and step the startup dialog queue. initView
 * chooses the tab array from HomeSettings.getTabMode(), where mode 2 uses measureTabs and any
 * other mode uses tabs, and getTabIndex applies the same rule so tab-to-position lookups match the
 * pager. onResume and several dialog handlers hand control back to MainDialogQueue.next. The
 * companion flags isPaused and isLaunch are static state that this activity sets during its
 * lifecycle.
 */
package com.obvivex.ui.activity.main

import agent.DensityUtils
import app.ads7.AdManager
import ads.callback.BannerAdListener
import agent.EventAgent
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import appopen.AppOpenTracker
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.obvivex.PressureApp
import com.obvivex.databinding.ActivityMainBinding
import com.obvivex.model.PushObject
import com.obvivex.service.LiveService
import com.obvivex.ui.base.BaseActivity
import com.obvivex.ui.dialog.ScoreGuideDialog
import com.obvivex.ui.fragment.bloodglucose.BloodGlucoseRecordFragment
import com.obvivex.ui.fragment.heartrate.HeartRateMainFragment
import com.obvivex.ui.fragment.heartrate.HeartRateRecordFragment
import com.obvivex.ui.fragment.home.MeFragment
import com.obvivex.ui.fragment.home.MoreFragment
import com.obvivex.ui.fragment.home.PressureFragment
import com.obvivex.ui.fragment.home.RealTimeInfoFragment
import com.obvivex.ui.viewmodel.PressureViewModel
import com.obvivex.util.ext.bindMainPager
import com.obvivex.util.ext.init
import com.tencent.mmkv.MMKV
import app.data.AppPrefs
import app.api2.UserSession
import event.BannerHeightEvent
import event.CheckUpdateEvent
import event.MainDialogEvent
import event.MainTabSwitchEvent
import event.NewsTabRefreshEvent
import event.RefreshEvent
import event.TabRedCheckEvent
import event.TabRedDotEvent
import event.TabReenterEvent
import holder.ActivityHolder
import java.lang.ref.SoftReference
import app.prefs.JsonCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import maindialog.MainDialogs
import maindialog.launchDataSync
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import pending.PendingActions
import pending.PendingAd
import queue.MainDialogQueue
import settings.HomeSettings
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import startup.StartupTasks
import ads.util.MmkvStore
import app.navigator.MainNavigatorItemView
import main.push.PushHandler
import upgrade.UpdateHelper
import util.AppVersion
import com.blankj.utilcode.util.TimeUtils

class MainActivity : BaseActivity<PressureViewModel, ActivityMainBinding>() {
    /**
     * Bottom tab items.
     */
    enum class MainTab(
        /** Text label resource. */
        @StringRes
        val titleRes: Int,
        /** Icon resource. */
        @DrawableRes
        val iconRes: Int?,
        /** Text color resource */
        val textColorRes: Int = R.color.main_nav_bar_text,
        val nightTextColorRes: Int = R.color.main_nav_bar_text_night,
        /** Icon size resource */
        val sizeRes: Int = R.dimen.dp_26,
        val rippleRes: Int = R.drawable.ripple_c3_mask
    ) {
        /** Measure tab. */
        Measure(R.string.App_Measurement, R.drawable.shape_main_tab_measure),

        /** Tracker tab. */
        Tracker(R.string.App_Tracker, R.drawable.shape_main_tab_tracker),

        /** Information tab. */
        NEWS(R.string.App_Message, R.drawable.shape_main_tab_info),

        /** More tab. */
        MORE(R.string.App_More, R.drawable.shape_main_tab_more),

        /** Me tab. */
        ME(R.string.App_Me, R.drawable.shape_main_tab_me)
    }

    /**
     * Only read in onActivityResult, which ignores every result while this is null.
     */
    @JvmField
    var checkUpdateHelper: UpdateHelper? = null

    /**
     * Registers seven observers on the shared bus, each tied to this activity's lifecycle and
     * delivered on Main.immediate. Red dot, refresh and News relabel events arrive only while
     * RESUMED; the others arrive from STARTED.
     */
    override fun createObserver() {
        // 主弹窗事件
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            MainDialogEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: MainDialogEvent ->
            when (event.priority.ordinal) {
                // 显示主页
                0 -> {
                    // Priority 0 picks the landing tab the same way initView picks the tab set:
                    // Measure in tab mode 2, otherwise Tracker. It then returns control to the
                    // queue with RESET_MAIN.
                    if (HomeSettings.getTabMode() == 2) {
                        binding.navHostContainer.setCurrentItem(getTabIndex(MainTab.Measure), false)
                    } else {
                        binding.navHostContainer.setCurrentItem(getTabIndex(MainTab.Tracker), false)
                    }
                    // 恢复主页
                    MainDialogQueue.next(MainDialogQueue.Step.RESET_MAIN)
                }
                // 初始化APP
                1 -> MainDialogQueue.next(MainDialogQueue.Step.CHECK_INIT)
                // Unlike ordinals 0, 1 and 9, this branch passes no step to MainDialogQueue here.
                // Ordinals 5, 7, 8 and above fall through to the empty else branch.
                2 -> launchDataSync()
                // 完善信息
                3 -> MainDialogs.showCompleteInfo(this@MainActivity, null)
                // Ordinal 4 logs the priority name, then lets MainDialogs act on the activity's
                // current intent.
                4 -> {
                    EventAgent.logDebug("MainDialogPriority ${event.priority.name}", "PressureLog")
                    MainDialogs.handleIntent(this@MainActivity)
                }
                // Runs inside lifecycleScope, so the coroutine is cancelled if the activity is
                // destroyed first.
                6 -> lifecycleScope.launch {
                    MainDialogs.showFreeTrial(this@MainActivity)
                }
                // 分数指导
                9 -> checkScore()
                else -> {}
            }
        }
        // 切换Tab事件
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            MainTabSwitchEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: MainTabSwitchEvent ->
            EventAgent.logDebug("MainTabSwitch ${event.tabType.titleRes}", "PressureLog")
            // The switch is posted to the pager's message queue, so it runs after the current
            // dispatch and any pending layout.
            binding.navHostContainer.post {
                binding.navHostContainer.setCurrentItem(getTabIndex(event.tabType), false)
            }
        }
        // 底部Tab红点显示事件
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            TabRedDotEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { event: TabRedDotEvent ->
            (binding.bottomBar.navigator as? CommonNavigator)?.getPagerTitleView(
                getTabIndex(event.tab)
            )?.let { tabItemView ->
                if (tabItemView is MainNavigatorItemView) {
                    // The !! means a MainNavigatorItemView that has no iv_red child throws here
                    // and does not skip.
                    tabItemView.findViewById<ImageView>(R.id.iv_red)!!
                        .visibility = if (event.show) View.VISIBLE else View.GONE
                }
            }
        }
        // 检查更新事件
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            CheckUpdateEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { _: CheckUpdateEvent ->
            checkUpdate()
        }
        // 刷新事件
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            RefreshEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { _: RefreshEvent ->
            refresh()
        }
        // 新闻Tab刷新显示事件
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            NewsTabRefreshEvent::class.java.name,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate
        ) { event: NewsTabRefreshEvent ->
            (binding.bottomBar.navigator as? CommonNavigator)?.let { adapter ->
                val context: Context = this@MainActivity
                // When isRefresh is true, the News tab shows the App_Refresh label and the
                // svg_face_renew icon. When it is false, both go back to the tab's own label and
                // icon.
                adapter.getPagerTitleView(getTabIndex(MainTab.NEWS))?.let { tabItemView ->
                    if (tabItemView is MainNavigatorItemView) {
                        tabItemView.findViewById<TextView>(R.id.tv_text)!!.text = context.getString(
                            if (event.isRefresh) R.string.App_Refresh else R.string.App_Message
                        )
                        tabItemView.findViewById<ImageView>(R.id.iv_icon)!!.apply {
                            setImageResource(
                                if (event.isRefresh) R.drawable.svg_face_renew else MainTab.NEWS.iconRes!!
                            )
                            // Rotation is reset to 0 before animating. After a first spin the view
                            // rests at 360, so without the reset a second refresh event would
                            // animate 360 to 360 and not move.
                            if (event.isRefresh) {
                                rotation = 0F
                                animate().setDuration(600L).rotation(360F)
                            }
                        }
                    }
                }
            }
        }
        // 底部Tab红点是否显示事件
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            TabRedCheckEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: TabRedCheckEvent ->
            val adapter = binding.bottomBar.navigator

            // Only the News tab can show a dot on this path, and only while
            // AppPrefs.isShowNewsTabRed is true. For any other tab the dot is hidden. The event
            // that onResume posts with Measure therefore always hides Measure's dot.
            EventAgent.logPressure("==CheckTabRed= ${event.tab.name}")
            if (adapter is CommonNavigator) {
                adapter.getPagerTitleView(getTabIndex(event.tab))
                    ?.let { tabItemView ->
                        if (tabItemView is MainNavigatorItemView) {
                            val shouldShowRedDot = event.tab == MainTab.NEWS && AppPrefs.isShowNewsTabRed
                            tabItemView.findViewById<ImageView>(R.id.iv_red)!!
                                .visibility = if (shouldShowRedDot) View.VISIBLE else View.GONE
                        }
                    }
            }
        }
    }

    /**
     * Shows the score guide at most once. Example: with the flag true and an install time from
     * yesterday, the dialog shows; with an install time from today, nothing shows and the flag
     * stays true for a later day. Every path ends in MainDialogQueue.next(SCORE), either at once
     * or through the dialog's second callback.
     */
    private fun checkScore() {
        EventAgent.logPressure("checkScore ${AppPrefs.isShowScoreGuide} ${AppPrefs.appFirstInstallTime}")
        if (AppPrefs.isShowScoreGuide) {
            if (!TimeUtils.isToday(AppPrefs.appFirstInstallTime)) {
                EventAgent.reportEventNoCore("Score_Guide_Show")
                // The flag is cleared and persisted before the dialog opens, so the guide is not
                // shown again even if the dialog never completes.
                AppPrefs.isShowScoreGuide = false
                try {
                    // A failed write is only printed, and the in-memory AppPrefs value is already
                    // false for this process.
                    MMKV.defaultMMKV().encode("key_is_show_score_guide", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The first callback passes its argument on to MainDialogs.showRating; the second
                // advances the queue past SCORE.
                ScoreGuideDialog(
                    { MainDialogs.showRating(this, it) },
                    { MainDialogQueue.next(MainDialogQueue.Step.SCORE) }
                ).show(supportFragmentManager)
            } else {
                MainDialogQueue.next(MainDialogQueue.Step.SCORE)
            }
        } else {
            MainDialogQueue.next(MainDialogQueue.Step.SCORE)
        }
    }

    /**
     * Default four-tab layout. Array order fixes pager positions, for example NEWS at index 1.
     */
    @JvmField
    val tabs = arrayOf(
                MainTab.Tracker,
                MainTab.NEWS,
                MainTab.MORE,
                MainTab.ME,
            )

    /**
     * Used when the tab mode is 2. Measure sits at index 1 and shifts NEWS to 2, so
     * getTabIndex(Measure) is 1 here and -1 with the default tabs.
     */
    @JvmField
    val measureTabs = arrayOf(
                MainTab.Tracker,
                MainTab.Measure,
                MainTab.NEWS,
                MainTab.MORE,
                MainTab.ME,
            )

    /**
     * Runs while the screen is built and again on every recreate. It registers the activity,
     * starts LiveService, stores the version code, builds the pager and tab bar, styles the bar
     * background, loads the banner and bumps the launch counter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ActivityHolder.getInstance().appRef = SoftReference(application)
        ActivityHolder.getInstance().activity = this@MainActivity
        // Marks the launch screens as finished for code that reads the companion flag.
        isLaunch = false
        // Any exception from startService, such as a refused background start, is swallowed so
        // that building the screen continues.
        try {
            val serviceIntent = Intent(this, LiveService::class.java)
            serviceIntent.putExtra("key_action", LiveService.ServiceLauncher.Action.NONE)
            startService(serviceIntent)
        } catch (e: Exception) {
        }
        // A versionCode of 0 is treated as not yet loaded.
        if (AppVersion.versionCode == 0) {
            AppVersion.load(this@MainActivity)
        }
        val versionCode = AppVersion.versionCode
        // Saves the version under key_previous_ver_code in MmkvStore.mmkv when set, otherwise in
        // the default MMKV instance.
        try {
            (MmkvStore.mmkv ?: MMKV.defaultMMKV()).encode("key_previous_ver_code", versionCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // isDarkMode
        val isDarkMode =
            resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
        // Passes the current night-mode flag, read from the configuration's uiMode bits.
        setStatusBarPadding(isDarkMode, null)

        // These lists run in parallel: index i in each one describes lastTabs[i], which
        // bindMainPager relies on.
        val iconIds = mutableListOf<Int?>()
        val textIds = mutableListOf<Int>()
        val colors = mutableListOf<Int>()
        val nightColors = mutableListOf<Int>()
        val sizes = mutableListOf<Int>()
        val rippleIds = mutableListOf<Int>()

        val lastTabs = if (HomeSettings.getTabMode() == 2) measureTabs else tabs

        // Set up for tabs resources
        lastTabs.forEach { tab ->
            iconIds.add(tab.iconRes)
            textIds.add(tab.titleRes)
            // Both colors and nightColors receive the same id, chosen by the current mode, so the
            // bar uses one color pair per build; a mode change takes effect through a recreate.
            val colorId = if (isDarkMode) tab.nightTextColorRes else tab.textColorRes
            colors.add(colorId)
            nightColors.add(colorId)
            // Converted to pixels once here, not passed on as a resource id.
            sizes.add(resources.getDimensionPixelSize(tab.sizeRes))
            rippleIds.add(tab.rippleRes)
        }

        // Pager
        binding.navHostContainer.apply {
            // A limit equal to the tab count keeps every tab fragment alive, not rebuilt on swipe.
            offscreenPageLimit = lastTabs.size
            init(
                this@MainActivity,
                lastTabs.map {
                    // One fragment per tab, in lastTabs order.
                    when (it) {
                        MainTab.Measure -> HeartRateMainFragment()
                        MainTab.Tracker -> {
                            // The Tracker page depends on the ordinal of the user's default
                            // function attribute: 1 gives heart rate records, 2 gives blood
                            // glucose records, and any other value gives the pressure page.
                            when (UserSession.getDefaultFunctionAttribute().ordinal) {
                                1 -> HeartRateRecordFragment()
                                2 -> BloodGlucoseRecordFragment()
                                else -> PressureFragment()
                            }
                        }

                        MainTab.NEWS -> RealTimeInfoFragment()
                        MainTab.MORE -> MoreFragment()
                        MainTab.ME -> MeFragment()
                    }
                },
                false
            )
        }

        // 当前选中Tab
        var currentTab = MainTab.Tracker

        // MagicIndicator
        binding.bottomBar.bindMainPager(
            binding.navHostContainer,
            textIds,
            nightColors,
            colors,
            sizes,
            iconIds,
            rippleIds,
            onTabClick = { index ->
                currentTab = lastTabs[index]
                binding.navHostContainer.setCurrentItem(index, false)
            },
            onPageSelected = { position ->
                currentTab = lastTabs[position]
            }
        )
        // Reports the entry event before any tab switch or startup task runs.
        handleNewUserIntent(intent)
        // In mode 2 the screen opens on Measure; otherwise the pager stays at its initial item.
        if (HomeSettings.getTabMode() == 2)
            binding.navHostContainer.setCurrentItem(getTabIndex(MainTab.Measure), false)
        StartupTasks.run()
        (binding.ivBg.parent as ViewGroup).clipChildren = false
        // Both top corner sizes are 0 dp, so the corners stay square. The shadow is drawn outside
        // ivBg, which is why the parent's clipChildren is turned off just above.
        val appearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(RoundedCornerTreatment())
            .setTopRightCorner(RoundedCornerTreatment())
            .setTopLeftCornerSize(DensityUtils.dp2px(this, 0).toFloat())
            .setTopRightCornerSize(DensityUtils.dp2px(this, 0).toFloat())
            .build()
        val shapeDrawable = MaterialShapeDrawable(appearanceModel)
        shapeDrawable.setTint(ContextCompat.getColor(this, R.color.c1))
        shapeDrawable.paintStyle = Paint.Style.FILL
        // ALWAYS makes the drawable render its own shadow at every API level instead of relying on
        // platform elevation.
        shapeDrawable.shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
        shapeDrawable.initializeElevationOverlay(this)
        shapeDrawable.setShadowColor(ContextCompat.getColor(this, R.color.c1_1_end))
        // The 5 dp elevation is converted to pixels and sets the shadow's depth, tinted with
        // c1_1_end.
        shapeDrawable.elevation = DensityUtils.dp2px(this, 5).toFloat()
        binding.ivBg.background = shapeDrawable
        // The banner container becomes visible only once an ad has loaded for the Home_Bottom
        // slot.
        AdManager.showBannerAd(
            binding.bannerAd, "Home_Bottom", object : BannerAdListener() {
                override fun onAdLoaded(platform: Platform, type: ShowType?) {
                    binding.bannerAd.visibility = View.VISIBLE
                }

                override fun onAdShown(platform: Platform, type: ShowType?, price: Double) {
                    // doOnPreDraw waits until the banner is laid out, so the posted
                    // BannerHeightEvent carries its measured pixel height, not 0.
                    binding.bannerAd.doOnPreDraw {
                        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                            BannerHeightEvent::class.java.name,
                            BannerHeightEvent(it.height)
                        )
                    }
                }
            }
        )
        // Incremented on every initView, including recreates from refresh(), then mirrored to
        // key_launcher_app_count3.
        AppPrefs.launcherAppCount++
        val launchCount = AppPrefs.launcherAppCount
        try {
            MMKV.defaultMMKV().encode("key_launcher_app_count3", launchCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Called last, after the pager, bar and banner are set up.
        AppOpenTracker.onMainCreated()
    }

    /**
     * key_push_from_in holds Gson JSON for a Pair. Its first value is reported as From and its
     * second as Function, and key_IS_NEW_USER chooses between the two event names. Without the
     * extra nothing is reported, and a parse exception is not caught in this method.
     */
    private fun handleNewUserIntent(intent: Intent) {
        intent.getStringExtra("key_push_from_in")
            ?.let { JsonCodec.gson.fromJson(it, Pair::class.java) }
            ?.let { reportBean ->
                val eventName =
                    if (intent.getBooleanExtra("key_IS_NEW_USER", false)) "NewUserGuide_EnterApp" else "Home_Show"
                EventAgent.reportEventNoCore(
                    eventName,
                    "Function" to reportBean.second.toString(),
                    "From" to reportBean.first.toString()
                )
            }
    }

    /** Rebuilds the screen, e.g. after the language or the measure type changed. */
    private fun refresh() {
        // Destroys and rebuilds the activity, so initView runs again and picks up the current tab
        // mode and default function.
        recreate()
    }

    private fun checkUpdate() {
        // Passes null as the second argument to PushHandler.checkVersion.
        PushHandler.checkVersion(this@MainActivity, null)
    }

    /**
     * Returns -1 for a tab missing from the active array, such as Measure outside mode 2. The mode
     * is read again on each call, so it must still match the mode the pager was built with.
     */
    fun getTabIndex(tab: MainTab) = if (HomeSettings.getTabMode() == 2) measureTabs.indexOf(tab) else tabs.indexOf(tab)

    /**
     * Posts the tab at the pager's current position, choosing the array by the same mode rule as
     * getTabIndex.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        EventAgent.logDebug("onActivityReenter", "PressureLog")
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
            TabReenterEvent::class.java.name,
            TabReenterEvent(
                if (HomeSettings.getTabMode() == 2) measureTabs[binding.navHostContainer.currentItem] else tabs[binding.navHostContainer.currentItem]
            )
        )
    }

    /**
     * Handles only the update request code, and only while checkUpdateHelper is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val helper = checkUpdateHelper
        if (helper != null) {
            EventAgent.logPressure("checkUpdate onActivityResult requestCode=$requestCode\uff0cresultCode=$resultCode")
            if (requestCode == UpdateHelper.REQUEST_CODE) {
                // On a non-OK result, a full-force update closes the helper's activity; otherwise
                // the update is offered again as a flexible update.
                if (resultCode != RESULT_OK) {
                    if (helper.updateInfo.isFullForce()) {
                        helper.activity.finish()
                    } else {
                        helper.startUpdate(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
                    }
                } else {
                    // RESULT_OK passes false to the helper's callback, if one is set.
                    helper.onResult?.invoke(false)
                }
            }
        }
    }

    /**
     * Flushes both the MmkvStore instance and the default MMKV to disk; these may be the same
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        (MmkvStore.mmkv ?: MMKV.defaultMMKV()).sync()
        MMKV.defaultMMKV().sync()
        // Set back to true only here, not in onPause.
        isPaused = true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes MainDialogs.handleIntent read the new intent, not the one that first
        // started the activity.
        setIntent(intent)
        MainDialogs.handleIntent(this@MainActivity)
    }

    override fun onPause() {
        super.onPause()
        // After a pause the stored intent reports no push, so later reads of these extras do not
        // act on the same push again.
        intent?.putExtra("key_push_resident_type", "none")
        intent?.putExtra("key_push_type", JsonCodec.gson.toJson(PushObject.None))
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        // This two-argument forEach is java.util.Map.forEach, which needs API 24, hence the N
        // check. The actions are run but not removed here.
        if (PendingActions.actions.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            PendingActions.actions.forEach { _, action -> action.run() }
        }
        // Any held ad is destroyed and the reference cleared on each resume.
        PendingAd.ad?.destroy()
        PendingAd.ad = null
        EventAgent.logDebug("main ==onResume==", "PressureLog")
        // Passing null resumes the dialog queue without completing a step.
        MainDialogQueue.next(null)
        AdManager.preloadCommonAd(this, null)

        // The cast result is unused; the line throws ClassCastException if the application is not
        // a PressureApp.
        application as PressureApp
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
            TabRedCheckEvent::class.java.name,
            TabRedCheckEvent(MainTab.Measure)
        )
    }

    /**
     * Saves nothing and skips super, so no fragment or view state goes into the bundle and
     * initView builds the pager from scratch.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    companion object {
        /**
         * False from onResume until onDestroy sets it back to true.
         */
        @JvmField
        var isPaused = true

        /**
         * True while the app is still in its launch screens; false once the main screen is built.
         * A network loss during launch leads back through SplashActivity when the network returns.
         */
        @JvmField
        var isLaunch = true

        /** Opens the main screen; callers post the tab to show on the bus first. */
        fun start(context: Context) {
            // Starts the activity with a plain intent and no flags; the tab to show reaches it
            // through the bus.
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
