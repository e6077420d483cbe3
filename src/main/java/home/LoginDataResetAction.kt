/*
 * Clears all stored data through the fragment's view model, then starts a sync on Main; when the
 * sync ends, it posts a TimeRangeEvent and starts LiveService.
 */
package home

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.service.LiveService
import com.obvivex.ui.fragment.home.MeFragment
import app.event.TimeRangeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 登录后删除全部数据并重新同步数据。
 */
internal suspend fun MeFragment.deleteAllDataAndSync() {
    viewModel().deleteAllData()
    withContext(Dispatchers.Main) {
        // The completion runs the same follow-up whatever the success flag says.
        startSync { success ->
            val dateType = TimeRangeEvent(1, true)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(TimeRangeEvent::class.java.name, dateType)
            LiveService.start(context, null)
        }
    }
}
