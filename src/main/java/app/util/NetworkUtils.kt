package app.util

import app.pressure.PaperType

/**
 * Paper types that PaperType.of does not know map to NONE, which is content type 0.
 */
object NetworkUtils {
    /**
     * The content type the daily report push carries for a cached paper type: 0 none, 1 pressure,
     * 2 heart rate, 3 glucose ([PaperType] order).
     */
    fun getContentType(cachedPaperType: Int): Int = (PaperType.of(cachedPaperType) ?: PaperType.NONE).ordinal
}
