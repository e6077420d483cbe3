package sensor

/** Told by the accelerometer step detector each time its step count moved. */
abstract class StepCallback {
    /** steps: the count so far; duration: seconds of walking counted so far. */
    abstract fun onStepChanged(steps: Long, duration: Double)
}
