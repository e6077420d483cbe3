/*
 * Turns system connectivity broadcasts into ViewState values on the shared NetworkStateManager
 * LiveData. Each broadcast after the first is checked with isNetworkAvailable. The LiveData is set
 * only when it has no value yet or when the connected flag changes.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.ui.clicks.AppUtils
import ads.util.RequestFrequencyHelper.isNetworkAvailable

class NetworkChangeReceiver : BroadcastReceiver() {

    // The first broadcast after registration is ignored.
    var ignoreFirst = true

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {

            AppUtils.logPressure("NetworkStateReceive == " + intent.action)

            if (ignoreFirst)
                ignoreFirst = false
            else {
                // Setting only on a change keeps observers from getting the same state twice in a
                // row; for example, two offline broadcasts in a row post a single
                // ViewState(false).
                if (!isNetworkAvailable(context)) {
                    if (NetworkStateManager.instance.stateLiveData.value != null) {
                        if (NetworkStateManager.instance.stateLiveData.value!!.connected)
                            NetworkStateManager.instance.stateLiveData.value = ViewState(false)
                    } else
                        NetworkStateManager.instance.stateLiveData.value = ViewState(false)
                } else {
                    if (NetworkStateManager.instance.stateLiveData.value != null) {
                        if (!NetworkStateManager.instance.stateLiveData.value!!.connected)
                            NetworkStateManager.instance.stateLiveData.value = ViewState(true)
                    } else
                        NetworkStateManager.instance.stateLiveData.value = ViewState(true)
                }
            }
        }
    }
}
