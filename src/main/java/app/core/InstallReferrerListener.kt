package app.core

import android.content.Context
import android.text.TextUtils
import android.util.Log
import agent.EventAgent
import agent.OrganicInstallTracker
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class InstallReferrerListener(
    val callback: OrganicInstallTracker,
    val context: Context,
    val referrerClient: InstallReferrerClient,
    val handler: ResultCallback
) : InstallReferrerStateListener {
    /**
     * A disconnect after a successful setup can still trigger a second, false result.
     */
    override fun onInstallReferrerServiceDisconnected() {
        EventAgent.logDebug("onInstallReferrerServiceDisconnected", "InstallReferrer")
        handler.onResult(false, "onInstallReferrerServiceDisconnected")
    }

    /**
     * Each outcome reports to handler exactly once, apart from OK, where a failure to read the
     * referrer is only logged.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Any other response code falls through silently and the handler is not called.
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                EventAgent.logDebug("API not available on the current Play Store app.", "InstallReferrer")
                handler.onResult(false, "API not available on the current Play Store app.")
            }

            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                EventAgent.logDebug("Connection couldn't be established", "InstallReferrer")
                handler.onResult(false, "Connection couldn't be established")
            }

            InstallReferrerClient.InstallReferrerResponse.OK -> {
                try {
                    // The referrer is read before the connection is closed; reading after
                    // endConnection would fail.
                    val installReferrer = referrerClient.installReferrer.installReferrer
                    referrerClient.endConnection()
                    EventAgent.logDebug("referrerUrl:$installReferrer", "InstallReferrer")
                    // The raw referrer string is passed on to the handler, which then owns the
                    // result: a Play referrer that names no organic medium counts as an ad install.
                    handler.onResult(isAdReferrer(installReferrer), installReferrer)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (!TextUtils.isEmpty(e.localizedMessage)) {
                        Log.e("InstallReferrerClient", e.localizedMessage!!)
                    }
                }
            }
        }
    }

    /** Organic Play installs carry "utm_medium=organic"; any other non-empty referrer came from a campaign. */
    private fun isAdReferrer(referrer: String?): Boolean =
        !TextUtils.isEmpty(referrer) && !referrer!!.contains("utm_medium=organic")
}
