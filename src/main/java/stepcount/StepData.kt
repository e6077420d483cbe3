/*
 * Counts today's steps from the best motion sensor the device offers, stores the count per date in
 * the database, and posts StepUpdatedEvent when it changes. Construction launches a date check and
 * sensor setup on Streams.primaryFlow. initSensorManager needs activity-recognition permission,
 * then registers a step counter, a step detector or the accelerometer, in that order. Sensor
 * callbacks raise stepCount and call postRefreshStep, which compares the count with the shared
 * lastReportedStep, writes it under lastDate and posts the event on Main. checkDate calls
 * loadTodayData when the date has moved, which saves the old day and reloads the new one.
 */
package stepcount

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import callbacks.ServiceLauncher
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.StepEntity
import com.tencent.mmkv.MMKV
import app.ui.clicks.AppUtils
import app.ui.clicks.Streams
import app.event.StepUpdatedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pedometer.StepRecord
import permissions.PermissionChecker2
import app.data.AppPrefs
import ads.util.DateFormatter
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 步数逻辑管理
 */
class StepData(val context: Context) {
    /**
     * State kept across the single instance: the instance itself plus the last posted count and
     * date that postRefreshStep and checkDate compare against.
     */
    companion object {
        var instance: StepData? = null

        /** The one step counter of the app, made on first use. */
        fun getInstance(context: Context): StepData =
            instance ?: StepData(context.applicationContext).also { instance = it }

        /** Today's steps as last counted and posted. */
        val currentSteps: Int
            get() = lastReportedStep

        /**
         * postRefreshStep skips the write and the event whenever stepCount equals this value.
         */
        var lastReportedStep = 0
        /**
         * Key of the day being counted, in formatToday's form; until loadTodayData sets it,
         * checkDate sees it differ from today and loads.
         */
        var lastDate = ""

        /**
         * Today's steps of the running counter, 0 while none runs.
         */
        val steps: Int
            get() = instance?.stepCount ?: 0

        /**
         * Same value as steps.
         */
        val stepCount: Int
            get() = steps
    }

    /**
     * Today's count; sensor listeners add to it, and loadTodayData resets it to the stored value
     * for the new date.
     */
    var stepCount = 0
    val logTag = "StepCountService"

    //当前所用的stepCount（步数）的传感器
    var sensorManager: SensorManager? = null

    // 上次读数相对基准的步数
    var lastSensorSteps = 0
    /**
     * Set by StepSensorListener on its first handled reading, so baseline setup or cached catch-up
     * runs once per instance.
     */
    var cacheLoaded = false

    /**
     * Only set on the accelerometer path; loadTodayData resyncs it when the day changes.
     */
    var stepRecord: StepRecord? = null


    /**
     * Fallback when neither step sensor exists: a StepRecord seeded with the current count detects
     * steps from accelerometer data at UI rate.
     */
    private fun registerAccelerometer() {
        stepRecord = StepRecord()
        stepRecord?.steps = stepCount
        stepRecord?.state = 0
        stepRecord?.startTime = 0
        stepRecord?.lastTime = 0
        stepRecord?.save()


        val accelerometerSensor: Sensor? =
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // registerListener returns false when there is no accelerometer or it cannot be enabled;
        // that case is only logged.
        val registered = sensorManager!!.registerListener(
            stepRecord!!.eventListener,
            accelerometerSensor,
            SensorManager.SENSOR_DELAY_UI
        )
        stepRecord!!.callback = ServiceLauncher(this)
        if (registered) {
            AppUtils.logMessage("加速度传感器可以使用", logTag)
        } else {
            AppUtils.logMessage("加速度传感器无法使用", logTag)
        }
    }

    /**
     * Needs sensorManager set, which initSensorManager does just before calling this.
     */
    fun registerStepSensor() {
        // 优先使用计步传感器，其次是步行检测传感器，都没有则使用加速度传感器
        val countSensor: Sensor? = sensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        val detectorSensor: Sensor? = sensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        // A cumulative counter reading is turned into increments by StepSensorListener.
        if (countSensor != null) {
            sensorManager!!.registerListener(
                StepSensorListener(this@StepData),
                countSensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        } else if (detectorSensor != null) {
            sensorManager!!.registerListener(object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    AppUtils.logMessage(
                        "onSensorChanged Detector timestamp: " + event.timestamp,
                        logTag
                    )

                    // A detector event reports 1.0 per detected step; any other value adds nothing
                    // but still refreshes.
                    if (event.values.get(0) == 1.0f) {
                        stepCount++
                    }

                    val timestamp: Long = event.timestamp
                    // The event time (nanoseconds from the sensor) is kept in AppPrefs and MMKV,
                    // where the counter path compares it with later events.
                    AppPrefs.lastSaveStepTime = timestamp
                    try {
                        MMKV.defaultMMKV().encode("key_last_save_step_time", timestamp)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    postRefreshStep()
                    AppUtils.logMessage(
                        "onSensorChanged Detector: " + stepCount,
                        logTag
                    )
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
            }, detectorSensor, SensorManager.SENSOR_DELAY_NORMAL)
        } else {
            registerAccelerometer()
        }
    }

    /**
     * checkDate also calls initSensorManager while sensorManager is null, so the second call
     * returns without work once a manager exists.
     */
    init {
        Streams.primaryFlow.launch {
            checkDate()
            initSensorManager()
        }
    }

    /**
     * 检测日期是否改变
     */
    fun checkDate() {
        if (sensorManager == null) {
            initSensorManager()
        }

        // 判断日期是否改变
        if ("00:00" == SimpleDateFormat("HH:mm").format(Date()) || lastDate != formatToday()) {
            Streams.primaryFlow.launch {
                loadTodayData()
            }
        }
    }

    /**
     * The first postRefreshStep still runs under the old lastDate, so the old day's count is saved
     * before the switch.
     */
    suspend fun loadTodayData() {
        postRefreshStep()
        lastDate = formatToday()
        stepCount = 0
        // When no row exists for the date the query gives null and the count stays 0.
        SQLDatabase.holder.getInstance().stepDao().query(lastDate)?.run {
            stepCount = step
        }
        postRefreshStep()
        stepRecord?.run {
            steps = stepCount
            state = 0
            startTime = 0
            lastTime = 0
            save()
        }
    }


    /**
     * 返回当前的日期
     */
    fun formatToday(): String {
        // The yyyy-MM-dd string is the key rows are stored and looked up under.
        val date = Date(System.currentTimeMillis())
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Sensor reading that StepSensorListener treats as zero steps.
     */
    var baseSteps = 0

    /**
     * 保存步数并通知步数更新
     */
    fun postRefreshStep() {
        if (sensorManager == null) {
            initSensorManager()
        }
        AppUtils.logMessage("当前步数:$stepCount", logTag)
        val tempStep = stepCount
        if (tempStep == lastReportedStep) {
            AppUtils.logMessage("步数未变化", logTag)
            return
        }
        lastReportedStep = stepCount

        // The write runs on primaryFlow and the event is posted on Main; the date and count are
        // taken at launch, not when the coroutine runs.
        val date = lastDate
        Streams.primaryFlow.launch {
            SQLDatabase.holder.getInstance().stepDao().insertOrUpdate(
                StepEntity(
                    date,
                    tempStep,
                    DateFormatter.startOfDay(System.currentTimeMillis())
                )
            )
            withContext(Dispatchers.Main) {
                val event = StepUpdatedEvent()
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(StepUpdatedEvent::class.java.name, event)
            }
        }
    }

    /**
     * 初始化传感器
     */
    fun initSensorManager() {
        // Without permission sensorManager stays null, so later checkDate and postRefreshStep
        // calls retry setup.
        if (!PermissionChecker2.check(context, Manifest.permission.ACTIVITY_RECOGNITION)) {
            return
        }

        try {
            // Sensors are registered only the first time a manager is obtained; later calls do
            // nothing.
            if (sensorManager == null) {
                if (sensorManager != null) {
                    sensorManager = null
                }
                sensorManager =
                    context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                registerStepSensor()
            }
        } catch (exception: Exception) {
        }
    }
}
