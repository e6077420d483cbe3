/*
 * Reads header lines from a buffered source until the first empty line and collects them into
 * okhttp3 Headers, all under one shared length budget.
 */
package app.http

import java.io.IOException
import okio.BufferedSource

class HeadersReader(val source: BufferedSource) {
    // Remaining byte budget for all header lines.
    var limit: Long = 256L * 1024L

    @Throws(IOException::class)
    fun readHeaders(): okhttp3.Headers {
        val headers = okhttp3.Headers.Builder()
        while (true) {
            val line = source.readUtf8LineStrict(limit)
            // The budget shrinks by each line's character count, not counting terminators, and
            // carries over to later calls on this reader.
            limit -= line.length
            if (line.isEmpty()) break
            headers.add(line)
        }

        return headers.build()
    }
}
