/*
 * Delivers a loaded science list to the view model: with both a scope and a list present it sets
 * sciences, and if either is null it sets errorCode to -1.
 */
package com.obvivex.ui.viewmodel

import com.obvivex.model.ScienceBean
import kotlinx.coroutines.CoroutineScope

class ScienceLoadDataContinuation(
    private val list: ArrayList<ScienceBean>?,
    private val model: ScienceViewModel
) {
    operator fun invoke(scope: CoroutineScope?) {
        if (scope != null && list != null) {
            model.sciences.value = list
        } else {
            model.errorCode.value = -1
        }
    }
}
