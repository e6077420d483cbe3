/*
 * Loads science content for the current measure type and posts it to the home list only while the
 * host activity is still alive.
 */
package home

import com.obvivex.model.DataType
import com.obvivex.ui.fragment.home.HomeFragment
import com.obvivex.ui.viewmodel.ScienceViewModel
import ib.MeasureSettings
import app.pressure.ScienceRepository
import z3.ScienceListRunnable

/**
 * 按当前测量类型刷新科普列表内容。
 */
internal suspend fun HomeFragment.refreshScienceList() {
    // Ordinal 1 gives Pressure and 2 gives Heart; any other, such as 0, gives BloodSugar.
    val scienceType = when (MeasureSettings.currentMeasureType().ordinal) {
        1 -> ScienceViewModel.ScienceType.Pressure
        2 -> ScienceViewModel.ScienceType.Heart
        else -> ScienceViewModel.ScienceType.BloodSugar
    }
    ScienceRepository.loadScience(scienceType, true, DataType.AD1_BG, "Science_Result_List_") { result ->
        hostActivity().let {
            if (it.isDestroyed || it.isFinishing) return@let
            viewBinding?.let {
                // Posting defers the update to the root view's UI-thread queue.
                it.root.post(ScienceListRunnable(this, result, 3))
            }
        }
    }
}
