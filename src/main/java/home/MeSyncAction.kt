/*
 * Runs a user-started sync: calls deleteHasSynData on the caller's dispatcher, then on Main
 * reports the click and starts the sync, whose completion posts a TimeRangeEvent and starts
 * LiveService.
 */
package home

import agent.EventAgent
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.service.LiveService
import com.obvivex.ui.fragment.home.MeFragment
import app.event.TimeRangeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 执行数据同步。
 */
internal suspend fun MeFragment.syncData() {
    viewModel().deleteHasSynData()
    withContext(Dispatchers.Main) {
        EventAgent.reportSimpleEvent("Me_DataSyn_Click", false)
        // Differs from SyncStopCallback only in passing true as the event's second argument.
        startSync { success ->
            // 同步结束后发送 TimeRangeEvent 并启动 LiveService。
            val dateType = TimeRangeEvent(1, true)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(TimeRangeEvent::class.java.name, dateType)
            LiveService.start(context, null)
        }
    }
}
