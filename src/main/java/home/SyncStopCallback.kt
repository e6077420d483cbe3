/*
 * Sync-completion callback that ignores the success flag, posts a TimeRangeEvent with false as its
 * second argument, and starts LiveService.
 */
package home

import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.service.LiveService
import com.obvivex.ui.fragment.home.MeFragment
import app.event.TimeRangeEvent

/**
 * 数据同步结束的回调。
 */
internal class SyncStopCallback(
    private val fragment: MeFragment
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // 发送 TimeRangeEvent 并启动 LiveService。
        val dateType = TimeRangeEvent(1, false)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(TimeRangeEvent::class.java.name, dateType)
        // The context is read when the callback runs, not when it is created.
        LiveService.start(fragment.context, null)
    }
}
