/*
 * Shows recipes in a two-column grid with pull-to-refresh and further loading near the end. First
 * access to adapter wires the adapter, grid manager, spacing, span lookup and click listener into
 * the binding; initView's first use triggers this. If the binding is null at that moment, the
 * adapter is built without a list. RecipeViewModel delivers recipes and error codes through
 * observer classes.
 */
package com.obvivex.ui.fragment.news

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.FragmentCommonBinding
import com.obvivex.ui.adapter.RecipeAdapter
import com.obvivex.ui.base.BaseFragment
import com.obvivex.ui.viewmodel.RecipeViewModel
import agent.EventAgent.logDebug
import app.observers.LiveDataObserver
import app.observers.TorleRaObserver
import agent.DensityUtils

/**
 * 食谱
 */
class RecipeFragment : BaseFragment<RecipeViewModel, FragmentCommonBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    var lastItemPosition = 0

    /**
     * Even adapter positions get spacing on the right and odd ones on the left. With 7 dp spacing
     * the gap between columns is 14 dp in total, and every item also gets 7 dp above and below.
     */
    class SpaceItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
        val spanCount = 2 // Adjust according to your grid column count

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position % spanCount == 0) {
                outRect.right = spacing // Right space for left item
            } else {
                outRect.left = spacing // Left space for right item
            }
            outRect.top = spacing // Top space for all items
            outRect.bottom = spacing // Bottom space for all items
        }
    }

    /**
     * Runs once; the grid manager is attached before its span lookup is set, and both use the same
     * adapter instance.
     */
    val adapterLazy = lazy {
        val _mAdapter = RecipeAdapter()
        binding?.recyclerView?.apply {
            adapter = _mAdapter
        }
        GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false).also {
            binding?.recyclerView?.layoutManager = it
            binding?.recyclerView?.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(requireContext(), 7)))
            it.spanSizeLookup = RecipeSpanSizeLookup(_mAdapter, it)
            _mAdapter.setOnItemClickListener(RecipeItemClickListener(_mAdapter, this))
        }
        _mAdapter
    }
    val adapter by adapterLazy

    /**
     * 在此添加 LiveData 订阅 & EventBus 订阅
     */
    override fun createObserver() {
        viewModel.recipes.observe(this, TorleRaObserver(this, 3))
        viewModel.errorCode.observe(this, LiveDataObserver(this, 4))
    }

    /**
     * 初始化视图控件
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c5))

            swipeRefresh.setOnRefreshListener(RecipeRefreshListener(this, this@RecipeFragment))

            // Same paging rule as the news list, but the threshold is 5. For example, 20 items
            // with last position 16 leaves 4, so the next page loads with refresh false.
            adapter.attachAdChecker(this.recyclerView, false, listener = { positions ->
                if (positions.isNotEmpty()) {
                    lastItemPosition = positions[positions.lastIndex]
                    if (adapter.itemCount > (if (adapter.hasHeaderLayout()) 1 else 0) + (if (adapter.hasFooterLayout()) 1 else 0) && adapter.itemCount - lastItemPosition < 5
                    ) {
                        viewModel.loadData(false, -1, "RecipeList_")
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // With nothing beyond header and footer, this shows the spinner and loads from scratch
        // with refresh true; otherwise the list is left as is.
        if (adapter.itemCount <= (if (adapter.hasHeaderLayout()) 1 else 0) + (if (adapter.hasFooterLayout()) 1 else 0)) {
            logDebug("==science refresh==", "PressureLog")
            binding?.swipeRefresh?.isRefreshing = true
            viewModel.loadData(true, -1, "RecipeList_")
        }
    }

    override fun initData() {}
}
