/*
 * When invoked, builds the news list adapter for a NewsFragment. It attaches the adapter to the
 * fragment's recycler view, adds item spacing and an 80dp footer spacer, sets the click handler
 * and returns the adapter.
 */
package app.news.ui

import android.view.View
import android.view.ViewGroup
import com.obvivex.ui.adapter.NewsAdapter
import com.obvivex.ui.fragment.news.NewsFragment
import com.obvivex.ui.fragment.news.NewsItemDecoration
import agent.DensityUtils

class NewsAdapterFactory(private val fragment: NewsFragment) : () -> NewsAdapter {
    override fun invoke(): NewsAdapter {
        val adapter = NewsAdapter()
        // If binding is null, the adapter and its decoration are never attached, but the adapter
        // is still set up and returned.
        fragment.binding?.recyclerView?.adapter = adapter

        val gapDp = 12
        val marginDp = 18

        // The 18dp margin is passed whole, while the 12dp gap is converted to pixels and then
        // halved.
        fragment.binding?.recyclerView?.addItemDecoration(
            NewsItemDecoration(
                fragment,
                DensityUtils.dp2px(fragment.requireContext(), marginDp),
                DensityUtils.dp2px(fragment.requireContext(), gapDp) / 2,
            ),
        )
        // Bottom spacer so the last item is not covered.
        val head = View(fragment.requireContext())
        head.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtils.dp2px(fragment.requireContext(), 80),
        )
        adapter.setFooterView(head)

        adapter.setOnItemClickListener(NewsItemClickListener(adapter, fragment))
        return adapter
    }
}
