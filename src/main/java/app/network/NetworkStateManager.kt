package app.network

import com.frame.mvvm.callback.livedata.event.EventLiveData

/**
 * Holds the current network connection state for observers.
 */
class NetworkStateManager {

    val stateLiveData = EventLiveData<ViewState>()

    companion object {

        // Created on first access and shared by every caller, including NetworkChangeReceiver.
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }


}
