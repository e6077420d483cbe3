/*
 * Shows science articles in a two-column grid with pull-to-refresh. The lazily built adapter sets
 * up the grid, the spacing, a bottom spacer and the click handlers the first time it is used. The
 * view model's sciences and errorCode streams send results back and stop the spinner. A load
 * starts on a swipe, or on resume when the list has no data items. A NEWS tab selection event
 * rebinds the item that was last tapped.
 */
package com.obvivex.ui.fragment.news

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import agent.EventAgent
import app.event.TabSelectEvent
import app.news.ui.ScienceHeaderClickListener
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.databinding.FragmentCommonBinding
import com.obvivex.model.DataType
import com.obvivex.ui.activity.main.MainActivity
import com.obvivex.ui.adapter.ScienceAdapter
import com.obvivex.ui.base.BaseFragment
import com.obvivex.ui.viewmodel.ScienceViewModel
import agent.DensityUtils
import kotlinx.coroutines.Dispatchers

class ScienceFragment : BaseFragment<ScienceViewModel, FragmentCommonBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Index of the last tapped item, or -1 when none has been tapped yet; only values inside the
     * current item range are used to rebind.
     */
    var refreshPosition = -1

    /**
     * The block runs once and attaches the adapter, layout manager and decoration to the current
     * binding, so the first access must come after the binding exists; initView makes that access.
     */
    val adapter: ScienceAdapter by lazy {
        val adapter = ScienceAdapter(1, "SciencePostList_").apply {
            binding?.recyclerView?.adapter = this
        }

        //grid layout
        val layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false).apply {
            binding?.recyclerView?.layoutManager = this
        }


        //space decoration
        binding?.recyclerView?.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(requireContext(), 7)))

        //items past the data list (the footer) take the full row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Data items take one of the two columns, and anything after them takes the full row;
            // with 10 articles, positions 0 to 9 get span 1 and the footer at position 10 gets
            // span 2.
            override fun getSpanSize(position: Int): Int {
                if (position < adapter.data.size) {
                    return 1
                }

                return layoutManager.spanCount
            }
        }

        // The tapped position is remembered so that this item can be rebound when the NEWS tab is
        // selected again; the tapped article opens its detail.
        adapter.setOnItemClickListener { a, view, position ->
            refreshPosition = position
            ScienceHeaderClickListener(adapter, this).onItemClick(a, view, position)
        }
        // Child view clicks go to the same item click listener, so they also record the position
        // and open the article.
        adapter.setOnItemChildClickListener { a, view, position -> adapter.getOnItemClickListener()?.onItemClick(a, view, position) }

        //add empty spacer at the bottom
        val v = View(requireContext())
        // Gives the footer spacer a fixed height of 80 dp so the last row is not flush with the
        // bottom edge.
        v.layoutParams = ViewGroup.LayoutParams(-2, DensityUtils.dp2px(requireContext(), 80))
        adapter.addFooterView(v)

        adapter
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c5))
            swipeRefresh.setOnRefreshListener {
                viewModel.loadData(false, DataType.AD6, -1)
            }

            adapter.attachAdChecker(recyclerView, false)
        }
    }

    override fun onLazyLoad() {
    }

    override fun onResume() {
        super.onResume()

        // The list counts as empty when the item count is no more than the header plus footer; for
        // example, a footer-only adapter has itemCount 1 ≤ 0 + 1, so a load starts and the spinner
        // is shown.
        if (adapter.itemCount <= (if (adapter.hasHeaderLayout()) 1 else 0) + (if (adapter.hasFooterLayout()) 1 else 0)) {
            EventAgent.logDebug("==science refresh==", "PressureLog")
            binding?.swipeRefresh?.isRefreshing = true
            viewModel.loadData(false, DataType.AD6, -1)
        }
    }

    override fun createObserver() {
        // A result replaces the whole list, while an error only stops the spinner and keeps the
        // current items.
        viewModel.sciences.observe(this) {
            binding?.swipeRefresh?.isRefreshing = false
            adapter.setList(it)
        }
        viewModel.errorCode.observe(this) {
            binding?.swipeRefresh?.isRefreshing = false
        }

        //刷新item上的数据
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            TabSelectEvent::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate
        ) { event: TabSelectEvent ->
            if (event.tab == MainActivity.MainTab.NEWS) {
                val itemCount = adapter.itemCount
                // The range check skips the rebind when a reload has since shrunk the list below
                // the remembered position.
                if (refreshPosition in 0 until itemCount) {
                    adapter.notifyItemChanged(refreshPosition)
                }
            }
        }
    }

    /**
     * Column comes from position % 2, so even positions get right spacing and odd positions get
     * left spacing; every item gets the same spacing on top and bottom.
     */
    class SpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        private val spanCount: Int = 2
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount
            if (column == 0) {
                outRect.right = spacing
            } else {
                outRect.left = spacing
            }
            outRect.top = spacing
            outRect.bottom = spacing
        }
    }
}
