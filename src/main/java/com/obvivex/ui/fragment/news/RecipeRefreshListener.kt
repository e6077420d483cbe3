package com.obvivex.ui.fragment.news

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvivex.databinding.FragmentCommonBinding

/**
 * Pull-to-refresh of the recipe list: the list jumps to the top before the reload is requested,
 * so the refreshed data is shown from the first item.
 */
class RecipeRefreshListener(
    private val binding: FragmentCommonBinding,
    private val fragment: RecipeFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        binding.recyclerView.scrollToPosition(0)
        fragment.viewModel.loadData(true, -1, "RecipeList_")
    }
}
