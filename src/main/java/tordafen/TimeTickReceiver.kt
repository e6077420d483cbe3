/*
 * Refreshes the owning activity's clock on each broadcast; onCreate registers it only for minute
 * ticks.
 */
package tordafen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 时间自动刷新
 */
class TimeTickReceiver(val activity: BaseTordaFenActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        activity.updateClock()
    }
}
