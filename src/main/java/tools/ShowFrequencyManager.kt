package tools

import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Request-signing helpers: the MD5 digest of a string and a random nonce.
 */
object ShowFrequencyManager {
    private const val NONCE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private val random = SecureRandom()

    /** Lower-case hex MD5 of the UTF-8 bytes of text. */
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        // "and 0xff" maps a signed byte to 0..255, so -1 prints as "ff", not "ffffffff".
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }

    /** 16 random letters and digits. */
    fun randomString(): String {
        val sb = StringBuilder(16)
        // 62 symbols, each picked uniformly: 16 of them carry about 95 bits.
        repeat(16) { sb.append(NONCE_CHARS[random.nextInt(NONCE_CHARS.length)]) }
        return sb.toString()
    }
}
