/*
 * Runs a long-lived Android service that keeps a resident foreground notification posted and
 * repeatedly re-checks reminders and step data. onCreate records launch counters, preloads an ad,
 * schedules a periodic WorkManager job, promotes itself to the foreground, registers a screen and
 * time broadcast receiver and starts a self-renewing timer whose finish runs check. Callers reach
 * it only through Intents built by the nested ServiceLauncher. onStartCommand dispatches on their
 * key_action extra and then re-posts the notification under id 7000. The timer and receiver set up
 * in onCreate are torn down in onDestroy.
 */
package com.obvivex.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import app.ads7.AdManager
import app.analytics.AgentConfig
import app.analytics.ServerTimeInterceptor
import app.analytics.event.LaunchEvent
import app.live.ActionReceiver
import app.live.check
import app.live.onStartForeground
import app.notification2.BasePushNotification
import app.notification2.MeasureRepository
import app.notification2.Navigator
import app.notification2.ResidentNotification
import app.pressure.MeasureType
import app.ui.clicks.Streams
import agent.EventAgent
import com.frame.mvvm.base.Ktx
import com.obvivex.model.PushObject
import com.obvivex.notification.work.LiveWork
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import com.tencent.mmkv.MMKV
import daemon.DaemonService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.AppPrefs
import stepcount.StepData

class LiveService : DaemonService() {

    val tag = "LiveService"
    private lateinit var receiver: ActionReceiver
    /**
     * Holds the live RestartTimer. Each finish replaces it with a fresh one, and onDestroy cancels
     * whichever is current so the restart chain stops with the service.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate() {
        super.onCreate()
        // The pre-incremented value is stored in AppPrefs and mirrored to MMKV under its own key.
        // A failing MMKV write is only printed, so creation carries on.
        val destroyCount = ++AppPrefs.daemonDestroyCount
        try {
            MMKV.defaultMMKV().encode("key_daemon_destroy_count", destroyCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ServerTimeInterceptor.getServerTime()
        // A counter value of 1 marks the first onCreate. Only then is the current time saved, in
        // both stores, so later creations never overwrite it.
        if (AppPrefs.daemonDestroyCount == 1) {
            val firstTime = System.currentTimeMillis()
            AppPrefs.daemonFirstTime = firstTime
            try {
                MMKV.defaultMMKV().encode("key_daemon_first_time", firstTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        AdManager.preloadOpenAd()
        scheduleLiveWork(applicationContext)

        // On O and later, except O_MR1, the service starts itself as a foreground service. Android
        // then requires startForeground within a short window, which the resulting onStartCommand
        // meets through createNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
            try {
                startForegroundService(Intent(applicationContext, LiveService::class.java))
            } catch (t: Throwable) {
                Log.e(className, "startForegroundService error")
            }
        }

        // TIME_TICK and the screen actions are delivered only to receivers registered at runtime,
        // so this registration must stay in code and be paired with the unregister in onDestroy.
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SHUTDOWN)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        filter.addAction(Intent.ACTION_DATE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_TIME_TICK)
        receiver = ActionReceiver(this)
        registerReceiver(receiver, filter)
        // The timer must start first, on Main. After that, the version-update push is handled and
        // StepData is created if no instance exists yet.
        Streams.primaryFlow.launch {
            // the timer needs a looper thread
            withContext(Dispatchers.Main) {
                startTimer(this@LiveService)
            }

            MeasureRepository.dealVerUpdate(PushObject.VER_UPDATE, this@LiveService, true)

            if (StepData.instance == null) {
                StepData.instance = StepData(this@LiveService)
            }

        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // key_action is null both for the self-start in onCreate and for a sticky restart with
            // a null intent. In those cases only the notification posting below runs.
            val action = intent?.getSerializableExtra("key_action")
            if (action != null) when (action) {
                ServiceLauncher.Action.Update -> {
                    Streams.primaryFlow.launch {
                        // Any extra that is not a MeasureType, including a missing one, falls back
                        // to null.
                        val res = intent?.getSerializableExtra("key_resident_type")
                        if (res is MeasureType) {
                            updateNotification(res)
                        } else
                            updateNotification(null)
                    }
                }

                ServiceLauncher.Action.CLEAN_MEASURE -> {
                    MeasureRepository.cancelMeasureNotifications(this)
                }

                ServiceLauncher.Action.CLEAN_MEDICINE -> {
                    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    // Only the medicine reminder's notification id is cancelled; other posted
                    // notifications stay.
                    notificationManager.cancel(PushObject.TAKE_MEDICINE.notifyId)
                }

                else -> {}
            }

            try {
                // This runs for every start command. Actions that hit the empty branch, such as
                // START_FOREGROUND and CLEAN_WATER, still keep the service in the foreground.
                createNotification()

                Streams.primaryFlow.launch { onStartForeground(this@LiveService) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
        }
        // Both catches above swallow their errors, so handleStart runs even after a failure.
        // START_STICKY asks the system to recreate the service after it is killed.
        handleStart(intent, flags, startId)
        return START_STICKY
    }

    override fun prepareTask() {

    }

    override fun runTask() {

    }

    /**
     * The plain Binder exposes no methods, so a bound client gets nothing to call.
     */
    override fun createBinder(): IBinder {
        return Binder()
    }

    override fun stopTask() {

    }

    override fun onDestroy() {
        handleEnd(null)
        timer?.cancel()
        timer = null
        // Passing true also removes the resident notification.
        stopForeground(true)

        unregisterReceiver(receiver)
        EventAgent.logDebug("LiveService关闭", tag)
    }

    fun createNotification() {
        try {
            EventAgent.logDebug("==createNotification==", tag)
            EventAgent.logDebug("==createNotification==", "Resident")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channel id "100000" must match the channelId passed below. A channel is needed
                // only from O, where every notification requires one.
                Navigator.createChannel(
                    this,
                    "100000",
                    "Health Tracker",
                    NotificationManager.IMPORTANCE_DEFAULT,
                    true,
                    false,
                    false
                )
            }
            // Of the returned pair, only the second element, the notification, is used.
            val base =
                ResidentNotification(this).createNotification(
                    PushObject.Resident,
                    autoCancel = false,
                    channelId = "100000"
                )

            // Id 7000 is shared with updateNotification, so a refresh replaces this notification
            // instead of adding a second one.
            startForeground(
                7000, base.second
            )
        } catch (e: Throwable) {
        }
    }

    suspend fun baseCheck() = checkOther(this)

    suspend fun updateNotification(type: MeasureType?) {
        try {
            // If no notification is produced, the one already shown stays unchanged.
            val notification = ResidentNotification.updateNotification(this) ?: return

            withContext(Dispatchers.Main) {
                try {
                    startForeground(7000, notification)
                } catch (e: Throwable) {
                }
            }
        } catch (e: Throwable) {
        }
    }


    companion object {
        @JvmField
        val launcher = ServiceLauncher()

        /**
         * The interval is in milliseconds and is read each time startTimer runs. With 30000, check
         * fires about every 30 seconds, and a change applies from the next cycle.
         */
        @JvmField
        var restartInterval = 30000

        /** Starts the service, or has it refresh the resident notification for [type]. */
        fun start(context: Context?, type: MeasureType?) = launcher.startUpdate(context, type)

        /**
         * Stops the service (e.g. once notifications were allowed); it is started again by the next
         * start call or by [LiveWork], and then posts its resident notification anew.
         */
        fun stop() {
            try {
                Ktx.app.stopService(Intent(Ktx.app, LiveService::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /** Refreshes the resident notification after [type]'s records changed. */
        fun refresh(context: Context?, type: MeasureType?) = launcher.startUpdate(context, type)

        /** The watchdog: every 15 minutes [LiveWork] starts the service again if it was stopped. */
        private fun scheduleLiveWork(context: Context) {
            try {
                val workManager = try {
                    WorkManager.getInstance(context)
                } catch (e: IllegalStateException) {
                    // The library's startup provider is not in the app's manifest: set up by hand.
                    WorkManager.initialize(context, Configuration.Builder().build())
                    WorkManager.getInstance(context)
                }
                // KEEP leaves an already enqueued LiveWork untouched, so repeated onCreate calls
                // do not reset its period. Fifteen minutes is WorkManager's minimum periodic
                // interval.
                workManager.enqueueUniquePeriodicWork(
                    "LiveWork",
                    ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequest.Builder(LiveWork::class.java, 15, TimeUnit.MINUTES).build()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun startTimer(service: LiveService) {
            // start() returns the timer itself, so the service field always points at the running
            // instance.
            service.timer = service.RestartTimer(restartInterval.toLong()).start()
        }

        /**
         * Steps run in a fixed order. First the push is triggered. A LaunchEvent is dispatched
         * only when a user id is stored; an empty or null id skips it. Then the notification is
         * refreshed, and StepData is created if needed before its date is checked.
         */
        suspend fun checkOther(service: LiveService) {
            MeasureRepository.triggerPush(service, false)
            EventAgent.logDebug("checkOther ", service.tag)
            if (!TextUtils.isEmpty(AgentConfig.loadUserId(service))) {
                AgentConfig.instance.dispatch(LaunchEvent.create())
            }

            service.updateNotification(null)

            if (StepData.instance == null) {
                StepData.instance = StepData(service)
            }
            StepData.instance!!.checkDate()
        }
    }

    /**
     * Ticks every 10 seconds but does no work on a tick. With a 30000 ms interval, it ticks about
     * three times before onFinish.
     */
    inner class RestartTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 10 * 1000) {

        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            timer?.cancel()
            Streams.primaryFlow.launch { check(this@LiveService) }
            // Starting a new timer from onFinish forms an endless 30-second loop. Only the cancel
            // in onDestroy breaks it.
            startTimer(this@LiveService)
        }
    }

    class ServiceLauncher {

        /**
         * Values travel as Serializable extras under key_action. onStartCommand handles only
         * Update, CLEAN_MEASURE and CLEAN_MEDICINE specially.
         */
        enum class Action {
            NONE, Update, START_FOREGROUND, CLEAN_MEASURE, CLEAN_MEDICINE,CLEAN_WATER
        }

        fun startForegroundService2() {
            startAction(Ktx.appContext, Action.START_FOREGROUND)
        }

        /**
         * A null context returns silently. Exceptions from startService, such as background-start
         * limits from O onward, are swallowed, so the caller gets no signal of failure.
         */
        fun startUpdate(context: Context?, type: MeasureType?) {
            if (context == null) {
                return
            }
            try {
                val intent = Intent(context, LiveService::class.java)
                intent.putExtra("key_action", Action.Update)
                intent.putExtra("key_resident_type", type)
                context.startService(intent)
            } catch (e: Exception) {
            }
        }

        /**
         * Works like startUpdate but adds no type extra, so an Update sent this way refreshes with
         * a null type.
         */
        fun startAction(context: Context?, action: Action) {
            if (context == null) {
                return
            }
            try {
                val intent = Intent(context, LiveService::class.java)
                intent.putExtra("key_action", action)
                context.startService(intent)
            } catch (e: Exception) {
            }
        }

    }
}
