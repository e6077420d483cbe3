/*
 * Reads values from the shared remote config and derives country-based feature flags from
 * comma-separated lists in it. Each flag reads its list again on every access, splits it on commas
 * and looks for an exact match against a device value. News and weather compare against the
 * locale's country, and recipes compare against the service language. An empty config string turns
 * every flag off. The companion holds the single config handle and a shared reader, and its
 * shortcut methods forward to that reader.
 */
package app.config

import android.text.TextUtils
import app.language.LanguageManager
import app.playback.ListUtils
import app.ui.clicks.AppUtils
import remoteconfig.RemoteConfig
import java.util.Locale

class RemoteConfigReader {

    fun getInt(key: String?): Int {
        // The long is narrowed with toInt, so values outside the Int range wrap instead of
        // failing.
        return (remoteConfig.getLong(
            key).toInt())
    }

    fun getString(key: String?): String {
        return remoteConfig.getString(key)
    }

    val isNewsSustainCountry: Boolean
        get() {
            val countryStr = getString("news_sustain_country")
            if (TextUtils.isEmpty(countryStr)) {
                return false
            }
            AppUtils.logPressure("country:$countryStr")
            val cday = Locale.getDefault().country
            // Entries are not trimmed, so a list of "US, GB" never matches GB because that entry
            // keeps its leading space.
            val countries = countryStr.split(",")
            var rb = false
            for (countryItem in countries) {
                if (countryItem == cday) {
                    rb = true
                }
            }
            return rb
        }

    val isRecipeSustainCountry: Boolean
        get() {
            val countryStr = getString("recipe_sustain_country")
            if (TextUtils.isEmpty(countryStr)) {
                return false
            }
            AppUtils.logPressure("country:$countryStr")
            val cday = LanguageManager.getServiceLanguage()
            val countries = countryStr.split(",")
            var rb = false
            for (countryItem in countries) {
                if (countryItem == cday) {
                    rb = true
                }
            }
            return rb
        }

    // Shown when the device has no country set or its country is in the configured list.
    val isWeatherShown: Boolean
        get() {
            val country = getString("weather_controler")
            AppUtils.logPressure("isShowWeather country config:$country")
            if (TextUtils.isEmpty(country)) {
                return false
            }
            val locale = Locale.getDefault().country
            AppUtils.logPressure("isShowWeather country:" + locale.uppercase())
            // A blank device country counts as a match, so with the config "US,CA" and the country
            // "" the result is true.
            var isSendPedoResultToServer = TextUtils.isEmpty(locale.trim())
            val countries = country.split(",")
            for (countryStr in countries) {
                if (countryStr.uppercase() == locale.uppercase())
                    isSendPedoResultToServer = true
            }
            return isSendPedoResultToServer
        }

    companion object {
        private val remoteConfig: RemoteConfig = RemoteConfig.getInstance()
        val instance = RemoteConfigReader()

        // Callers that read a value straight off the class get the shared reader's answer.
        fun getInt(key: String?): Int = instance.getInt(key)

        fun getString(key: String?): String = instance.getString(key)

        private var cachedCountries: ArrayList<String>? = null
        private var lastUpdated: Long = 0
    }
}
