package csv

import java.io.File
import java.nio.charset.Charset

/**
 * Collects CSV rows for one file and writes them out in [writeBom]: a byte order mark first (so
 * spreadsheet apps read the text in [charset]), then every row. Values holding a comma, quote or
 * line break are quoted, with inner quotes doubled.
 */
class CsvWriter(private val path: String, private val charset: Charset) {

    /**
     * Set by the caller once the file has been written.
     */
    var bomWritten = false

    private val rows = StringBuilder()

    fun writeRow(values: Array<String>) {
        rows.append(values.joinToString(",") { escape(it) }).append("\r\n")
    }

    /**
     * Writes the file at [path] (replacing it): the byte order mark when [withBom], then the rows.
     */
    fun writeBom(withBom: Boolean) {
        // rows is never cleared, so a second call writes every row again, plus any added since.
        File(path).outputStream().use { out ->
            if (withBom) out.write(byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte()))
            out.write(rows.toString().toByteArray(charset))
        }
    }

    private fun escape(value: String): String {
        // Example: say "hi" is written as "say ""hi"""; a value without those characters is
        // written unchanged.
        return if (value.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) {
            "\"" + value.replace("\"", "\"\"") + "\""
        } else value
    }
}
