/*
 * Lists already-read news items. initData starts loading in the view-model's scope, and
 * createObserver feeds the news LiveData to a UiObserver. The adapter is built lazily and, on that
 * first access, wires itself into the RecyclerView with an ad checker, a spacing decoration and a
 * 50dp coloured header. A tapped row's position is remembered, so it can be redrawn when the
 * screen is re-entered after a transition. The bold text view posts a TrackerEvent for the news
 * tab on the app-wide event bus, then closes the screen.
 */
package com.obvivex.ui.activity.news

import agent.DensityUtils
import app.ui.clicks.bindClick
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.databinding.ActivityReadNewsBinding
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.adapter.ReadNewsAdapter
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.viewmodel.ReadNewsViewModel
import app.event.TrackerEvent
import app.ui.observers.UiObserver
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutine.ReadNewsLoadData
import kotlinx.coroutines.launch

class ReadNewsActivity : ToolbarActivity<ReadNewsViewModel, ActivityReadNewsBinding>() {
    companion object {
        const val REQUEST_NONE = 0
    }

    /**
     * Lazy, so the RecyclerView setup inside runs only on the first access to adapter and never
     * again.
     */
    val adapter by lazy {
        val ad = ReadNewsAdapter()
        mViewBind.recyclerView.adapter = ad

        ad.attachAdChecker(mViewBind.recyclerView, false)
        val spacingInPixels = DensityUtils.dp2px(this, 16)
        mViewBind.recyclerView.addItemDecoration(SpacingItemDecoration(this, spacingInPixels))
        ad.addHeaderView(View(this@ReadNewsActivity).apply {
            setBackgroundColor(
                this@ReadNewsActivity.resources.getColor(
                    R.color.c1_1_start
                )
            )
            val headerHeight = DensityUtils.dp2px(50f)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, headerHeight)
        })
        // Only records the tapped position; onActivityReenter later uses it to refresh that row.
        ad.setOnItemClickListener { _, _, position ->
            currentPosition = position
        }
        ad
    }


    /**
     * Stays -1 until any item is clicked.
     */
    private var currentPosition = -1

    override fun createObserver() {
        super.createObserver()
        viewModel.news.observe(this, UiObserver(this, 0))

    }

    override fun initData() {
        viewModel.viewModelScope.launch { viewModel.ReadNewsLoadData() }
    }

    /**
     * The result is set before super so it is in place when the transition finishes the activity.
     */
    override fun finishAfterTransition() {
        setResult(RESULT_OK)
        super.finishAfterTransition()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.App_News_Readed))

        setRightMenuIcon(R.drawable.svg_rubbish) {
        }
        mViewBind.boldTextView.bindClick {
            val event = TrackerEvent(MainActivity.MainTab.NEWS, 3)
            // The event is posted under the TrackerEvent class name, so subscribers keyed by that
            // name receive it before this screen finishes.
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(TrackerEvent::class.java.name, event)
            finish()
        }
    }

    /**
     * Called when returning here through an activity transition; redraws the last tapped row so it
     * reflects any change made on the opened screen.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        adapter.notifyItemChanged(currentPosition)
    }
}
