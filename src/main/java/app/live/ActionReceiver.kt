/*
 * Reacts to system broadcasts on behalf of one LiveService, doing the work in an AppScope
 * coroutine so onReceive returns at once. Screen-on and unlock push a fresh measurement, and
 * screen-off and unlock switch LiveService.restartInterval between 60 and 30 seconds.
 * Dialog-close, shutdown, date, time and tick broadcasts all run the service's baseCheck.
 */
package app.live

import agent.EventAgent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.notification2.MeasureRepository
import com.obvivex.service.LiveService
import kotlinx.coroutines.launch
import common.AppScope

class ActionReceiver(private val service: LiveService) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        AppScope.launch {
            // Branches are exclusive, so each broadcast takes one path; any action not listed does
            // nothing.
            when {
                Intent.ACTION_SCREEN_ON == action -> {
                    MeasureRepository.triggerPush(service, isMeasureNow = true)
                }
                Intent.ACTION_SCREEN_OFF == action -> {
                    EventAgent.logDebug("改为60秒一存储", service.tag)
                    // 60 * 1000 = 60000, so the interval is kept in milliseconds.
                    LiveService.restartInterval = 60 * 1000
                }
                Intent.ACTION_USER_PRESENT == action -> {
                    EventAgent.logDebug("改为30秒一存储", service.tag)
                    // Unlock sets 30000 ms before the push, so the shorter interval is already in
                    // place when the measurement is triggered.
                    LiveService.restartInterval = 30 * 1000
                    MeasureRepository.triggerPush(service, isMeasureNow = true)
                }

                Intent.ACTION_CLOSE_SYSTEM_DIALOGS == intent.action -> {
                    service.baseCheck()
                }
                Intent.ACTION_SHUTDOWN == intent.action -> {
                    service.baseCheck()
                }

                Intent.ACTION_DATE_CHANGED == action -> {
                    EventAgent.logDebug("检测是否重置 ACTION_DATE_CHANGED", service.tag)
                    service.baseCheck()
                }
                Intent.ACTION_TIME_CHANGED == action -> {
                    EventAgent.logDebug("检测是否重置 ACTION_TIME_CHANGED", service.tag)
                    service.baseCheck()
                }
                Intent.ACTION_TIME_TICK == action -> {
                    EventAgent.logDebug("检测是否重置 ACTION_TIME_TICK", service.tag)
                    service.baseCheck()
                }
            }
        }
    }

}
