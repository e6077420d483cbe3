package steps

import app.chart.label.BarEntry

/**
 * Sample data for record charts that have nothing to show yet (drawn under the "add a record"
 * mask).
 */
object StepDataProvider {

    /**
     * Seven values, one per bar; the largest, 8.3, becomes the axis top.
     */
    private val sampleValues = floatArrayOf(5.2f, 6.8f, 4.9f, 7.5f, 6.1f, 8.3f, 5.6f)

    /**
     * Seven sample bars without labels, and the largest sample value (for the axis top).
     */
    fun sampleChartData(): Pair<List<BarEntry>, Float> {
        val entries = sampleValues.map { BarEntry(it, "") }
        return entries to (sampleValues.maxOrNull() ?: 0f)
    }
}
