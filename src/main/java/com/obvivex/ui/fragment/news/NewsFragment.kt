/*
 * Shows a paged news list under a science header, with pull-to-refresh and more loading as the
 * user nears the end. NewsViewModel supplies news and a recommend count, and ScienceViewModel
 * supplies header items; observer classes bound to this fragment render both, and factories build
 * the adapters lazily. Scroll callbacks from the adapter's ad checker drive paging, the
 * back-to-top button and a one-time NetworkStateEvent. That event also sets the hasReportedShown
 * flag, which gates later refreshes. onResume reloads everything when the list is empty, or only
 * the news after 30 minutes.
 */
package com.obvivex.ui.fragment.news

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.ui.clicks.bindClick
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.databinding.FragmentNewsBinding
import com.obvivex.databinding.LayoutNewsHeadBinding
import com.obvivex.model.DataType
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.base.BaseFragment
import com.obvivex.ui.viewmodel.NewsViewModel
import com.obvivex.ui.viewmodel.ScienceViewModel
import app.observers2.NewsDataObserver
import app.observers2.UiUpdateObserver
import app.event.NetworkStateEvent
import app.event.NewsRefreshEvent
import events.TabSelectedEvent
import kotlinx.coroutines.Dispatchers
import agent.EventAgent.logDebug
import app.news.ui.NewsAdapterFactory
import app.news.ui.ScienceHeaderFactory
import app.ui.observers.UiObserver

/**
 * 新闻
 */
class NewsFragment(val type: Int) : BaseFragment<NewsViewModel, FragmentNewsBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    val scienceViewModel = ScienceViewModel()

    /**
     * Last position from the latest scroll callback; the top button uses it to choose a jump or a
     * smooth scroll.
     */
    var lastItemPosition = 0

    /**
     * Set on each onResume that finds content; 0 means unset, so the 30-minute check is skipped
     * the first time.
     */
    var lastRefreshTime: Long = 0
    /**
     * Turns true on the first scroll away from position 0; until then NewsRefreshEvent is ignored
     * and reloadScience posts no event.
     */
    var hasReportedShown = false

    var headBinding: LayoutNewsHeadBinding? = null
    val adapterLazy = lazy(NewsAdapterFactory(this))
    val adapter by adapterLazy

    /**
     * Position re-bound when the news tab is selected again; -1 or any value outside the adapter's
     * range is skipped.
     */
    var clickPosition = -1

    val scienceAdapterLazy = lazy(ScienceHeaderFactory(this))
    val scienceAdapter by scienceAdapterLazy

    /**
     * 在此添加 LiveData 订阅 & EventBus 订阅
     */
    override fun createObserver() {
        viewModel.recommendCount.observe(this, UiObserver(this, 3))
        viewModel.newsResult.observe(this, NewsDataObserver(this, 3))

        // Only delivered while resumed, so a refresh requested from elsewhere applies when this
        // page is in front.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, NewsRefreshEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate
        ) { _: NewsRefreshEvent ->
            if (hasReportedShown) {
                binding?.recyclerView?.scrollToPosition(0)
                refreshScience()
            }
        }
        scienceViewModel.sciences.observe(this, UiUpdateObserver(this, 5))
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this, TabSelectedEvent::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate
        ) { event: TabSelectedEvent ->
            if (event.tab == MainActivity.MainTab.NEWS) {
                if (clickPosition in 0 until adapter.itemCount) {
                    adapter.notifyItemChanged(clickPosition)
                }
            }
        }
    }

    /**
     * 初始化视图控件
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c5))

            swipeRefresh.setOnRefreshListener { refreshScience() }
            // The callback gets a list of positions; the first is read as the top item and the
            // last as the bottom one.
            adapter.attachAdChecker(recyclerView, false, listener = { positions ->
                if (positions.isNotEmpty()) {
                    lastItemPosition = positions[positions.lastIndex]
                    // More news loads only when items exist beyond header and footer and fewer
                    // than 10 remain. For example, 40 items with last position 31 gives 9 and
                    // loads with refresh false.
                    if (adapter.itemCount > (if (adapter.hasHeaderLayout()) 1 else 0) + (if (adapter.hasFooterLayout()) 1 else 0) && adapter.itemCount - lastItemPosition < 10
                    ) {
                        viewModel.requestNews(type, false)
                    }
                    val toTop = positions[0] == 0
                    val vis = (toTop).not()
                    // The button toggles and fades in over 300 ms only when its visibility flips,
                    // so repeated callbacks don't restart the animation.
                    if (vis != (ivTop.isVisible)) {
                        ivTop.isGone = !vis
                        ivTop.run {
                            alpha = 0f
                            animate().setDuration(300).alpha(1f)
                        }
                    }
                    // Posts NetworkStateEvent(true) once, on the first scroll off the top.
                    if (!toTop && hasReportedShown.not()) {
                        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                            NetworkStateEvent::class.java.name, NetworkStateEvent(true)
                        )
                        hasReportedShown = true
                    }
                }
            })

            ivTop.bindClick {
                // Past position 5 it jumps to 5 first, so the smooth scroll covers at most five
                // items.
                if (lastItemPosition < 5) {
                    recyclerView.scrollToPosition(0)
                } else {
                    recyclerView.scrollToPosition(5)
                    recyclerView.smoothScrollToPosition(0)
                }
            }
        }
    }

    /**
     * Re-posts the network event only once the first one was sent, then reloads the header data.
     */
    fun reloadScience() {
        if (hasReportedShown) {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                NetworkStateEvent::class.java.name, NetworkStateEvent(true)
            )
        }
        loadAd()
    }

    fun loadAd() {
        // Type 1 loads no header data, so refreshing it only requests news.
        if (type == 1) return
        scienceViewModel.loadData(
            false, DataType.AD6, 7
        )
    }

    fun refreshScience() {
        logDebug("==science refresh==", "PressureLog")
        // Shows the spinner even when no swipe started it, as from onResume or a NewsRefreshEvent.
        binding?.swipeRefresh?.isRefreshing = true
        loadAd()
        viewModel.requestNews(type, true)
    }

    override fun onResume() {
        super.onResume()
        // Real content means more items than header plus footer; with both present, at least 3 are
        // needed.
        if (adapter.itemCount > (if (adapter.hasHeaderLayout()) 1 else 0) + (if (adapter.hasFooterLayout()) 1 else 0)) {
            // 30 * 60 * 1000 = 1,800,000 ms; a shorter absence only updates the timestamp.
            if (lastRefreshTime != 0L && System.currentTimeMillis() - lastRefreshTime >= 30 * 60 * 1000) {
                binding?.swipeRefresh?.isRefreshing = true
                binding?.recyclerView?.scrollToPosition(0)
                viewModel.requestNews(type, true)
            }
            lastRefreshTime = System.currentTimeMillis()
        } else {
            refreshScience()
        }
    }

    override fun initData() {}

}
