/*
 * Resolves the app language code and its Locale. getServiceLanguage takes the saved choice, or the
 * system language when none is saved, and falls back to "en" if the code is not in
 * supportedLanguages. getLocale turns that code into a Locale. languageItems holds display data
 * for six of the supported codes.
 */
package app.language

import android.text.TextUtils
import app.data.AppPrefs
import app.playback.ListUtils
import com.appsinnova.android.bloodpressure.R
import java.util.Locale

/**
 * LanguageManager：
 *
 * 1. 支持的应用语言列表（code）。
 * 2. 选择项与图标资源（display names/icons）。
 * 3. 服务端语言映射到 Locale（zh-TW/CN/jp/es/pt/kr）。
 */
object LanguageManager {
    /** 受支持的应用语言列表（code）。 */
    val supportedLanguages = arrayListOf("en", "jp", "pt_br", "kr", "zh_CN", "es", "es_la", "fil", "tl", "vi")

    /** 语言选择项的展示数据（name/icon）。 */
    val languageItems = arrayListOf(
        LanBean("en", R.string.App_Language_en, R.mipmap.language_en),
        LanBean("jp", R.string.App_Language_jp, R.mipmap.language_ja),
        LanBean("pt_br", R.string.App_Language_pt, R.mipmap.language_pt),
        LanBean("kr", R.string.App_Language_kr, R.mipmap.language_ko),
        LanBean("es", R.string.App_Language_es, R.mipmap.language_en),
        LanBean("zh_CN", R.string.App_Language_cn, R.mipmap.language_zh)
    )

    /**
     * 获取服务端使用的语言 code。
     * - 优先读取本地已选语言；
     * - 为空时使用系统当前语言；
     * - 若不在支持列表中，回退为英文。
     */
    fun getServiceLanguage(): String {
        var lan = AppPrefs.selectLang
        if (TextUtils.isEmpty(lan)) {
            // Used only when the saved selection is null or empty.
            lan = ListUtils.getSystemLanguageToServiceString()
        }
        // Matching is exact and case-sensitive, so a value such as "fr" or "zh_cn" returns "en".
        if (supportedLanguages.indexOf(lan) == -1) {
            return "en"
        }
        return lan
    }

    /** 根据服务端语言 code，映射为对应的 Locale 实例。 */
    fun getLocale(): Locale {
        // Supported codes without a branch below, namely "en", "es_la", "fil", "tl" and "vi", fall
        // through to en-US.
        val lan = getServiceLanguage()
        return if ("zh_TW" == lan) {
            Locale("zh", "TW")
        } else if ("zh_CN" == lan) {
            Locale("zh", "CN")
        } else if ("jp" == lan) {
            // Japanese and Korean get a Locale with a language but no country.
            Locale("ja")
        } else if ("es" == lan) {
            Locale("es", "ES")
        } else if ("pt_br" == lan) {
            Locale("pt", "BR")
        } else if ("kr" == lan) {
            Locale("ko")
        } else {
            Locale("en", "US")
        }
    }

    /** 语言项模型：语言 code、名称资源与图标资源。 */
    data class LanBean(
        val lan: String,
        val name: Int,
        val icon: Int
    )
}
