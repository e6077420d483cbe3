package locale

import android.content.res.Configuration
import com.frame.mvvm.base.Ktx
import com.obvivex.ui.activity.SplashActivity
import java.util.Locale

/** Puts the app's texts into another language. */
object LocaleSwitcher {
    /**
     * Makes [locale] the app's language; with [restart] the app starts again from its launch screen
     * so every open screen shows the new texts.
     */
    @JvmStatic
    fun applyLanguage(locale: Locale, restart: Boolean) {
        Locale.setDefault(locale)
        val resources = Ktx.app.resources
        // A copy is made, so the live configuration is not touched until updateConfiguration
        // applies it.
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
        if (restart) {
            // Without restart, screens already open keep their current texts.
            SplashActivity.startActivity(Ktx.app)
        }
    }
}
