/*
 * Maps a chosen position to an export run in the fragment's lifecycle scope, which is cancelled
 * when that lifecycle ends.
 */
package com.obvivex.ui.fragment.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ExportDataLauncher(private val fragment: MeFragment, private val ids: IntArray) : (Int) -> Unit {

    override fun invoke(index: Int) {
        fragment.lifecycleScope.launch { ExportDataCoroutine(fragment, ids, index).invoke() }
    }
}
