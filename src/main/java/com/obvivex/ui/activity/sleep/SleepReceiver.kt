/*
 * Receives sleep classification broadcasts from Google Play services and, only when the intent
 * carries events, passes the extracted list to SleepEventHandler.
 */
package com.obvivex.ui.activity.sleep

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.SleepClassifyEvent
import tracker.SleepEventHandler

class SleepReceiver : BroadcastReceiver() {
    companion object {}

    override fun onReceive(context: Context, intent: Intent) {
        intent.toString()
        if (SleepClassifyEvent.hasEvents(intent)) {
            // 睡眠结果
            val events: List<SleepClassifyEvent> = SleepClassifyEvent.extractEvents(intent)
            events.toString()
            SleepEventHandler.handleEvents(events)
        }
    }
}
