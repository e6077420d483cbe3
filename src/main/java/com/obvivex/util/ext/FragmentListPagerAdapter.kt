/*
 * Serves a fixed list of fragments to ViewPager2, optionally as an endless loop by reporting
 * Int.MAX_VALUE pages and wrapping each position back into the list.
 */
package com.obvivex.util.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListPagerAdapter(
    fragment: Fragment,
    private val fragments: ArrayList<Fragment>,
    private val infinite: Boolean
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        val size = fragments.size
        val realPosition = when {
            size == 0 -> {
                0
            }
            infinite -> {
                (position + size) % size
            }
            else -> {
                position
            }
        }
        return fragments[realPosition]
    }

    override fun getItemCount(): Int {
        return if (infinite && fragments.size > 1) {
            Int.MAX_VALUE
        } else {
            fragments.size
        }
    }

}
