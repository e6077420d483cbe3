package app.playback

import java.util.Locale

/**
 * The system language, as a locale tag and as one of the server's language codes.
 */
object ListUtils {
    /** The system locale as a language tag, e.g. "en-US". */
    fun getSystemLanguage(): String = Locale.getDefault().toLanguageTag()

    /**
     * The system language in the server's codes ("jp", "kr", "pt_br", "zh_CN", "zh_TW", "es_la"
     * ...); other languages give their ISO code.
     */
    fun getSystemLanguageToServiceString(): String {
        val locale = Locale.getDefault()
        val country = locale.country
        return when (locale.language) {
            "ja" -> "jp"
            "ko" -> "kr"
            "pt" -> "pt_br"
            "zh" -> if (locale.script == "Hant" || country == "TW" || country == "HK" || country == "MO") "zh_TW" else "zh_CN"
            "es" -> if (country.isEmpty() || country == "ES") "es" else "es_la"
            else -> locale.language
        }
    }
}
