package callbacks

import sensor.StepCallback
import stepcount.StepData

/** Hands the accelerometer's step count to the step counter, which stores and posts it. */
class ServiceLauncher(private val service: StepData) : StepCallback() {
    override fun onStepChanged(steps: Long, duration: Double) {
        // Stored before the post, so the refresh reads the new count. toInt truncates counts above
        // Int.MAX_VALUE.
        service.stepCount = steps.toInt()
        service.postRefreshStep()
    }
}
