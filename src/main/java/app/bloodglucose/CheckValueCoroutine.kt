/*
 * Debounced commit of a typed glucose value. After the delay, it stores the value in mmol/L on the
 * activity's entity, but only if the input field and the unit still match the captured ones.
 */
package app.bloodglucose

import app.pressure.BloodGlucoseRepository.GlucoseUnit
import kotlinx.coroutines.delay
import app.util3.DelayHelper
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity

suspend fun checkValueCoroutine(
    delayMillis: Long,
    value: String,
    activity: BloodGlucoseRecordDetailsActivity,
    unit: GlucoseUnit
) {
    DelayHelper.delayCoroutine(delayMillis)
    val txt = activity.mViewBind.etBloodGlucoseValue.text.toString()
    val curVal = txt.ifEmpty { "0" }
    // An empty field counts as "0". Any newer keystroke or unit switch makes this run exit without
    // storing.
    if (value != curVal || unit != activity.glucoseUnit) return
    val g: Float = try {
        value.toFloat()
    } catch (e: Exception) {
        value.toInt().toFloat()
    }
    // mg/dL 的输入换算为 mmol/L
    activity.curEntity.bloodGlucoseValue = when (unit) {
        GlucoseUnit.MMOL_L -> g
        // Example: 180 mg/dL becomes 180 / 18 = 10.0 mmol/L.
        GlucoseUnit.MG_DL -> g / 18
    }
    activity.onEntityChanged()
}
