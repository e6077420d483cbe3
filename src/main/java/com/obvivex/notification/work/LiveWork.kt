/*
 * Runs as a WorkManager job that logs a debug event, starts LiveManager with false, and reports
 * success whenever that call returns normally.
 */
package com.obvivex.notification.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import agent.EventAgent
import notice.LiveManager

class LiveWork(val context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    override fun doWork(): Result {
        EventAgent.logDebug("==LiveWork==", "PressureLog")
        LiveManager.instance.start(context, false)
        return Result.success()
    }
}
