/*
 * Holds the record counts by level for one measure type, along with the latest value and time. tag
 * keeps the latest record, and the bitmap is held only weakly.
 */
package app.pressure

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/**
 * Record counts of one measure type, split by level.
 */
data class PressureStatistics(
    val type: MeasureType = MeasureType.Pressure,
    var allCount: Int = 0,
    var highCount: Int = 0,
    var normalCount: Int = 0,
    var lowCount: Int = 0,
    var lastValue: String = "0",
    var lastTime: Long = 0,
    var bitmapRef: WeakReference<Bitmap>? = null,
    var tag: Any? = null,
) {
    /**
     * Leaves out type, lastTime, bitmapRef and tag.
     */
    override fun toString(): String {
        return "allCount:$allCount highCount:$highCount normalCount:$normalCount lowCount:$lowCount lastValue:$lastValue"
    }
}
