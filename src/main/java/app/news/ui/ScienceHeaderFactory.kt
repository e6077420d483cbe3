/*
 * When invoked, builds a horizontal list of science posts inside a header on the NewsFragment's
 * main adapter and returns the list's adapter. It inflates the header binding, stores it on the
 * fragment and sets the binding's root as the header of the main adapter. The inner recycler view
 * then gets a horizontal layout, 14dp right spacing, click handling, 4dp spacers at both ends and
 * an ad checker. fragment.adapter must already exist before this runs.
 */
package app.news.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivex.databinding.LayoutNewsHeadBinding
import com.obvivex.ui.adapter.ScienceAdapter
import com.obvivex.ui.fragment.news.NewsFragment
import com.obvivex.ui.fragment.news.RightSpacingDecoration
import agent.DensityUtils

class ScienceHeaderFactory(private val fragment: NewsFragment) : () -> ScienceAdapter {
    override fun invoke(): ScienceAdapter {
        val adapter = ScienceAdapter(0, "SciencePostList_")

        // Each call inflates a new binding and replaces any headBinding the fragment held before.
        fragment.headBinding = LayoutNewsHeadBinding.inflate(fragment.layoutInflater)
        fragment.headBinding?.let { head ->
            fragment.adapter.setHeaderView(head.root)
            head.recyclerView.adapter = adapter

            val layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
            head.recyclerView.layoutManager = layoutManager

            val gap = DensityUtils.dp2px(fragment.requireContext(), 14)
            head.recyclerView.addItemDecoration(RightSpacingDecoration(gap))

            adapter.setOnItemClickListener(ScienceHeaderClickListener(adapter, fragment))
            // Horizontal spacers at both ends of the list.
            val head1 = View(fragment.requireContext())
            // Each spacer is 4dp wide and wraps its height, and the 14dp decoration spacing
            // applies on top of it.
            head1.layoutParams = ViewGroup.LayoutParams(DensityUtils.dp2px(fragment.requireContext(), 4), ViewGroup.LayoutParams.WRAP_CONTENT)
            adapter.addHeaderView(head1, orientation = LinearLayout.HORIZONTAL)

            val head2 = View(fragment.requireContext())
            head2.layoutParams = ViewGroup.LayoutParams(DensityUtils.dp2px(fragment.requireContext(), 4), ViewGroup.LayoutParams.WRAP_CONTENT)
            adapter.addFooterView(head2, orientation = LinearLayout.HORIZONTAL)
            adapter.attachAdChecker(head.recyclerView, false)
        }
        return adapter
    }
}
