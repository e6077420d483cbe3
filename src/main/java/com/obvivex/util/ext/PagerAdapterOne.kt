/*
 * FragmentPagerAdapter subclass with a protected constructor; getItem and getCount both throw
 * NullPointerException whenever called.
 */
package com.obvivex.util.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapterOne protected constructor(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        throw NullPointerException()
    }

    override fun getCount(): Int {
        throw NullPointerException()
    }
}
