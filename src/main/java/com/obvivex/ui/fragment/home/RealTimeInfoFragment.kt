/*
 * Hosts the information tab, laying it out from two remote-config flags. When news is supported,
 * it builds a title strip and a ViewPager2 of child fragments, both taken from the same Hot,
 * Health, Science order, with Recipe appended when recipes are supported. Pager scroll and
 * selection callbacks are forwarded to the title strip so it tracks the page. Without news
 * support, it shows only a ScienceFragment in a fixed container. App-wide event-bus subscriptions
 * switch pages, reload lists and toggle a red dot on a title, and onResume posts the refresh event
 * that drives that dot.
 */
package com.obvivex.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import home.RealTimeTitleAdapter
import app.ads7.AdManager
import agent.EventAgent
import com.obvivex.util.ext.initFragmentPager
import clicks.bind
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.mvvm.base.viewmodel.BaseViewModel
import home.RealTimeTitleSync
import com.obvivex.databinding.FragmentRealtimeInfoBinding
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.base.BaseFragment
import com.obvivex.ui.fragment.news.NewsFragment
import com.obvivex.ui.fragment.news.RecipeFragment
import com.obvivex.ui.fragment.news.ScienceFragment
import app.event.NetworkStateEvent
import app.config.RemoteConfigReader
import events.TabSelectedEvent as MainTabChangedEvent
import events.TabSelectedEvent as MainTabSelectedEvent
import app.event.NewsRefreshEvent
import events.ScienceListRefreshEvent
import events.TabSelectEvent
import helper.DelayHelper
import insets.InsetHelper
import kotlinx.coroutines.Dispatchers
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator as TabNavigator
import app.data.AppPrefs
import app.update.AppUtils
import widget.RealTimeTitleView as RedDotTitleView

class RealTimeInfoFragment : BaseFragment<BaseViewModel, FragmentRealtimeInfoBinding>() {
    /**
     * The declaration order here is not the page order; page positions always come from the Hot,
     * Health, Science[, Recipe] arrays built below.
     */
    enum class TabType {
        Science,
        Hot,
        Health,
        Recipe
    }

    /**
     * These four fields are assigned only in initView. In the science-only layout only
     * scienceFragment is set, so the others stay null and the safe calls on them do nothing.
     */
    var hotFragment: NewsFragment? = null
    var healthFragment: NewsFragment? = null
    var scienceFragment: ScienceFragment? = null
    var recipeFragment: RecipeFragment? = null

    override fun createObserver() {
        // MainTabSelectedEvent and MainTabChangedEvent are aliases of the same TabSelectedEvent
        // class, so this observer and the next one receive the same posts, with RESUMED and
        // CREATED passed as their lifecycle states.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, MainTabSelectedEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate, onReceived = NewsTabHandler
        )
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, MainTabChangedEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { it: MainTabChangedEvent ->
                if (it.tab == MainActivity.MainTab.NEWS) {
                    // Page 0 is always Hot and page 1 is always Health, since both orders start
                    // Hot, Health. Every other page, including Recipe at index 3, falls to the
                    // science-list report.
                    if (binding?.navHostContainer?.currentItem == 0) {
                        EventAgent.reportSimpleEvent("NewsList_Show", false)
                        hotFragment?.reloadScience()
                    } else if (binding?.navHostContainer?.currentItem == 1) {
                        EventAgent.reportSimpleEvent("NewsList_Show", false)
                        healthFragment?.reloadScience()
                    }else {
                        EventAgent.reportSimpleEvent("SciencePostList_Show", false)
                    }
                }else{
                    // Switching to any main tab other than NEWS posts NetworkStateEvent(false),
                    // the same event the pager posts when leaving page 0.
                    NetworkStateEvent(false).also {
                        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(NetworkStateEvent::class.java.name, it)
                    }
                }
                if (it.tab==MainActivity.MainTab.NEWS){
                    EventAgent.reportSimpleEvent("Info_Show", false)
                }
            }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, TabSelectEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { it: TabSelectEvent ->
                // Page positions depend on whether the recipe tab is shown
                when (it.target) {
                    // Targets 2, 3, 4 and 8 map to Science, Hot, Health and Recipe; any other
                    // target is ignored. The index is looked up in the current tab order. For
                    // example, Science is index 2 and Health is index 1 with or without the recipe
                    // tab.
                    2->{
                        binding?.navHostContainer?.setCurrentItem(
                            (if (RemoteConfigReader.instance.isRecipeSustainCountry) arrayOf(
                                TabType.Hot,
                                TabType.Health,
                                TabType.Science,
                                TabType.Recipe
                            ) else arrayOf(TabType.Hot, TabType.Health, TabType.Science)).indexOf(TabType.Science)
                        )
                    }
                    3->{
                        binding?.navHostContainer?.setCurrentItem(
                            (if (RemoteConfigReader.instance.isRecipeSustainCountry) arrayOf(
                                TabType.Hot,
                                TabType.Health,
                                TabType.Science,
                                TabType.Recipe
                            ) else arrayOf(TabType.Hot, TabType.Health, TabType.Science)).indexOf(TabType.Hot)
                        )
                    }
                    4->{
                        binding?.navHostContainer?.setCurrentItem(
                            (if (RemoteConfigReader.instance.isRecipeSustainCountry) arrayOf(
                                TabType.Hot,
                                TabType.Health,
                                TabType.Science,
                                TabType.Recipe
                            ) else arrayOf(TabType.Hot, TabType.Health, TabType.Science)).indexOf(TabType.Health)
                        )
                    }
                    8->{
                        binding?.navHostContainer?.setCurrentItem(
                            (if (RemoteConfigReader.instance.isRecipeSustainCountry) arrayOf(
                                TabType.Hot,
                                TabType.Health,
                                TabType.Science,
                                TabType.Recipe
                            ) else arrayOf(TabType.Hot, TabType.Health, TabType.Science)).indexOf(TabType.Recipe)
                        )
                    }
                }
            }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, NewsRefreshEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
        ) { event: NewsRefreshEvent ->
            (binding?.topBar?.navigator as? TabNavigator)?.getPagerTitleView(event.value)?.takeIf { it is RedDotTitleView }?.let { view ->
                (view as RedDotTitleView).setRed(event.value == 2 && AppPrefs.isShowNewsTabRed)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding?.let {
            val root = it.root
            // When the root is already attached, the top padding is set now from the inset plus
            // the status bar height. Otherwise a listener applies it once the view is attached.
            if (ViewCompat.isAttachedToWindow(root)) {
                val top = InsetHelper.topInset(root.context) + DelayHelper.getStatusBarHeight(root.context, 0)
                root.setPadding(root.paddingLeft, top, root.paddingRight, root.paddingBottom)
            } else {
                root.addOnAttachStateChangeListener(InsetHelper.InsetPaddingListener(root, root, 0))
            }
            if (RemoteConfigReader.instance.isNewsSustainCountry) {
                it.groupCommon.visibility=View.GONE
                // Titles are built from the same tab order as the pages below, so title i always
                // labels page i.
                val titleList = mutableListOf<Int>()
                val tabs = if (RemoteConfigReader.instance.isRecipeSustainCountry) arrayOf(
                    TabType.Hot,
                    TabType.Health,
                    TabType.Science,
                    TabType.Recipe
                ) else arrayOf(TabType.Hot, TabType.Health, TabType.Science)
                tabs.forEach { tabIndex ->
                    titleList.add(
                        when (tabIndex) {
                            TabType.Science -> R.string.App_Common
                            TabType.Health -> R.string.App_Health1
                            TabType.Hot -> R.string.App_Find
                            TabType.Recipe -> R.string.App_RecipeContent15
                        }
                    )
                }
                // The adapter receives this fragment and the binding along with the title
                // resources, so it can reach the pager from title clicks.
                it.topBar.navigator = TabNavigator(requireActivity()).apply {
                    setScrollPivotX(0.35f)
                    setAdapter(RealTimeTitleAdapter(ArrayList(titleList), this@RealTimeInfoFragment, it))
                }
                // Types 2 and 1 make the Hot and Health pages separate NewsFragment instances of
                // the same class.
                hotFragment = NewsFragment(type = 2)
                healthFragment = NewsFragment(type = 1)
                recipeFragment = RecipeFragment()
                scienceFragment = ScienceFragment()
                val fs = mutableListOf<Fragment>()
                val fragmentTabs = if (RemoteConfigReader.instance.isRecipeSustainCountry) arrayOf(
                    TabType.Hot,
                    TabType.Health,
                    TabType.Science,
                    TabType.Recipe
                ) else arrayOf(TabType.Hot, TabType.Health, TabType.Science)
                fragmentTabs.forEach { tabIndex ->
                    fs.add(
                        when (tabIndex) {
                            // The non-null assertions hold because all four fragments were created
                            // just above.
                            TabType.Science -> scienceFragment!!
                            TabType.Health -> healthFragment!!
                            TabType.Hot -> hotFragment!!
                            TabType.Recipe -> recipeFragment!!
                        }
                    )
                }
                // Setting the limit to the page count keeps every page alive, so switching tabs
                // does not recreate the child fragments. With recipes that is 4 pages, otherwise
                // 3.
                it.navHostContainer.offscreenPageLimit = fs.size
                it.navHostContainer.initFragmentPager(this, ArrayList(fs), false)
                it.navHostContainer.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        it.topBar.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        it.topBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        it.topBar.onPageSelected(position)
                        // Leaving page 0 (Hot) for any other page posts NetworkStateEvent(false).
                        if (position != 0) {
                            NetworkStateEvent(false).also {
                                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(NetworkStateEvent::class.java.name, it)
                            }
                        }
                    }
                })
                // The sync runs from the view's message queue, after initView has finished wiring
                // the strip and pager.
                it.navHostContainer.post(RealTimeTitleSync(it))
            }else{
                it.groupView.visibility=View.INVISIBLE
                it.groupCommon.visibility=View.VISIBLE
                // Despite its name, this local variable holds a transaction, not a manager.
                var childFragmentManager=this@RealTimeInfoFragment.childFragmentManager.beginTransaction()
                // A ScienceFragment restored into the container after recreation is reused. A new
                // one is added and committed only when none exists, which keeps a second copy out
                // of the container.
                val restoredScience = this@RealTimeInfoFragment.childFragmentManager.findFragmentById(R.id.fragment_container)
                scienceFragment = (restoredScience as? ScienceFragment) ?: ScienceFragment()
                if (restoredScience == null) {
                    childFragmentManager.add(R.id.fragment_container, scienceFragment!!)
                    childFragmentManager.commit()
                }
            }
            // Triple the pager's touch slop so vertical lists inside the pages are less likely to trigger a page swipe
            try {
                // If either private field cannot be found or read, the exception is swallowed and
                // the pager keeps its default slop.
                val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
                recyclerViewField.isAccessible=true
                val recyclerView = recyclerViewField.get(it.navHostContainer) as RecyclerView
                val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                touchSlopField.isAccessible = true
                val touchSlop = touchSlopField.get(recyclerView) as Int
                touchSlopField.set(recyclerView, touchSlop*3)
            }catch (e:Exception){}
            it.ivAd.bind {
                AppUtils.reportHomeAdClick()
                EventAgent.reportSimpleEvent("Sum_HomeAD_Click", false)
                // The click handler casts context to AppCompatActivity, so it relies on the host
                // activity being one.
                AdManager.showInterstitialAd(context as AppCompatActivity, "Home_AD", RewardAdToastListener())
            }
        }
    }

    /**
     * As a stateless object, this handler holds no reference to the fragment. It only posts
     * ScienceListRefreshEvent when the NEWS main tab is selected.
     */
    object NewsTabHandler : (MainTabSelectedEvent) -> Unit {
        override fun invoke(event: MainTabSelectedEvent) {
            if (event.tab == MainActivity.MainTab.NEWS) {
                ScienceListRefreshEvent().also {
                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(ScienceListRefreshEvent::class.java.name, it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume posts a NewsRefreshEvent with its default value. The STARTED observer in
        // createObserver receives it and updates the matching title's red dot.
        NewsRefreshEvent().also {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(NewsRefreshEvent::class.java.name, it)
        }

    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
