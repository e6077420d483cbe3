/*
 * Keeps NSD registration listeners keyed by service name and reports whether Smart Login is on in
 * the cached app settings. unregister looks up the listener, asks the system NsdManager to drop
 * it, then removes the map entry.
 */
package app.discovery

import android.content.Context
import android.net.nsd.NsdManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.SmartLoginOption
import com.facebook.internal.Utility
import com.facebook.FacebookSdk

/**
 * 管理 Smart Login 的 NSD 服务注册
 */
internal object NsdServiceRegistry {
    private val listeners = HashMap<String, NsdManager.RegistrationListener?>()

    fun unregister(serviceName: String?) {
        // A name with no entry, or with a null listener, returns here without touching the
        // manager.
        val listener = listeners[serviceName] ?: return

        val manager = FacebookSdk.getApplicationContext().getSystemService(Context.NSD_SERVICE) as NsdManager

        try {
            manager.unregisterService(listener)
        } catch (iae: IllegalArgumentException) {
            // Swallow exception and log error.
            Utility.logd("q2.b", iae)
        }

        // The entry is removed even when the manager rejected the listener, so a failed unregister
        // is never retried.
        listeners.remove(serviceName)
    }

    fun isEnabled(): Boolean {
        // Reads settings already fetched, without a network query; missing settings count as
        // disabled.
        val settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
        return settings != null && settings.smartLoginOptions.contains(SmartLoginOption.Enabled)
    }
}
