/*
 * Waits a fixed 1400 ms, then resets the sync label, stops the loading animation and reports a
 * login sync result on the MeFragment. On success it shows the user id with a last-sync note,
 * posts DataChangedEvent on the application-scoped event bus and starts LiveService. On failure it
 * only shows a toast. onResult is called with the outcome in both cases.
 */
package com.obvivex.ui.fragment.home

import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.service.LiveService
import app.data.AppPrefs
import app.event.DataChangedEvent
import kotlinx.coroutines.delay
import app.api2.UserSession
import ads.util.DateFormatter

class SyncLoginCoroutine(private val fragment: MeFragment, private val success: Boolean, private val onResult: (Boolean) -> Unit) {

    suspend operator fun invoke() {
        delay(1400L)
        fragment.apply {
            // binding may be null if the view is gone after the delay; the safe calls then skip
            // the view updates.
            binding?.tvSynData?.setText(R.string.App_Login_Content1)

            stopLoadingAnimation()
            if (success) {
                var tips: String
                if (AppPrefs.lastSynDataTime > 0) {
                    tips = getString(R.string.App_Login_Content3) + DateFormatter.formatTimestamp(AppPrefs.lastSynDataTime, "yyyy MMM dd HH:mm")
                } else {
                    tips = getString(R.string.App_Login_Content2)
                }

                binding?.tvUidInfo?.text = "${getString(R.string.App_uid)}${UserSession.getUserId()} $tips"
                ToastUtils.showShort(R.string.App_SystolicSuccess)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(DataChangedEvent::class.java.name, DataChangedEvent())
                LiveService.start(context, null)
            } else {
                ToastUtils.showShort(R.string.App_SystolicFail)
            }
        }

        onResult.invoke(success)
    }
}
