/*
 * Turns cumulative step-counter readings into increments of StepData.stepCount and has StepData
 * save and post them. Each reading is truncated to an Int. With isCounter false, the first reading
 * sets StepData.baseSteps, and each later one adds how far (reading − baseSteps) has grown since
 * the previous event, tracked in lastSensorSteps. With isCounter true, the raw reading and event
 * time are kept in AppPrefs and MMKV, so steps taken while the app was not running are added once,
 * gated by cacheLoaded.
 */
package stepcount

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import ads.util.MmkvStore
import app.data.AppPrefs
import app.ui.clicks.AppUtils
import com.tencent.mmkv.MMKV

class StepSensorListener(val service: StepData) : SensorEventListener {
    val isCounter = false

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        AppUtils.logMessage(
            "onSensorChanged Counter timestamp: " + event.timestamp,
            service.logTag
        )

        val value: Float = if (isCounter) {
            java.lang.Float.valueOf(event.values[0])
        } else {
            java.lang.Float.valueOf(event.values.get(0))
        }

        AppUtils.logMessage(
            "onSensorChanged Counter: $value",
            service.logTag
        )

        // 当前值
        var sysSteps = java.lang.Float.valueOf(
            if (isCounter) {
                java.lang.Float.valueOf(event.values.get(0))
            } else {
                java.lang.Float.valueOf(event.values.get(0))
            }
        ).toInt()

        if (isCounter) {
            val lastSaveTime = AppPrefs.lastSaveStepTime

            //已保存的时间晚于当前事件 说明已统计过 不再继续统计
            if (lastSaveTime > event.timestamp) {
                AppUtils.logMessage("步数已保存过", service.logTag)
                return
            }

            //如果是第一次获取步数（app和系统一同启动）如果缓存时间有值 说明非第一次，需要累加
            if (lastSaveTime != 0L && !service.cacheLoaded) {
                service.cacheLoaded = true
                AppUtils.logMessage("系统缓存步数累加", service.logTag)
                service.stepCount += (sysSteps - AppPrefs.lastSaveSysStep)

                val timestamp: Long = event.timestamp
                AppPrefs.lastSaveStepTime = timestamp
                try {
                    MMKV.defaultMMKV().encode("key_last_save_step_time", timestamp)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                service.postRefreshStep()
            }


            // 更新最新的值
            AppPrefs.lastSaveSysStep = sysSteps
            try {
                MMKV.defaultMMKV().encode("key_last_save_sys_step", sysSteps)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            //首次回调时记录基准步数
            if (!service.cacheLoaded) {
                service.cacheLoaded = true
                // On the first run ever the base is the reading minus 1000, floored at 0: reading
                // 4500 gives base 3500, so 1000 steps count at once; reading 600 gives base 0 and
                // counts 600.
                if (!MmkvStore.getBoolean("StepCountService_hasRecord", false, true)) {
                    // 首次记录：基准为系统步数减1000，不小于0
                    sysSteps = Math.max(0, sysSteps)
                    service.baseSteps = sysSteps - 1000
                    if (service.baseSteps < 0) {
                        service.baseSteps = 0
                    }
                    MmkvStore.putValue("StepCountService_hasRecord", true, true)
                } else {
                    //已有记录则以当前系统步数为基准
                    service.baseSteps = sysSteps
                }
            }

            // Example: base 3500, lastSensorSteps 0, reading 4500 give counterSteps 1000 and add
            // 1000; a next reading of 4510 gives 1010 and adds 10.
            val counterSteps = sysSteps - service.baseSteps

            val tempSteps = counterSteps - service.lastSensorSteps
            service.stepCount += tempSteps
            service.lastSensorSteps = counterSteps
            service.postRefreshStep()
        }
    }
}
