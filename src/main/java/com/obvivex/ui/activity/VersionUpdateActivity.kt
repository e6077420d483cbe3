/*
 * Full-screen update prompt built from the version-check response stored in MmkvStore under
 * key_check_version. The version label and scrollable release notes come from that response's
 * info. Close and download each report an event, call the static updateCallback if set, and finish
 * the screen; download is refused with a toast when no download URL is present.
 */
package com.obvivex.ui.activity

import agent.EventAgent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.Toast
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.DialogUpdateVersionBinding
import com.obvivex.model.CheckVersionInfo
import com.obvivex.network.entity.resp.CheckVersionResp
import com.obvivex.ui.base.BaseActivity
import jsonutil.fromJson
import ads.util.MmkvStore

class VersionUpdateActivity : BaseActivity<BaseViewModel, DialogUpdateVersionBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        val baseViewBinding = mViewBind
        var updateInfo: CheckVersionInfo? = null
        try {
            // A missing value becomes an empty string; any exception from parsing is caught and
            // leaves updateInfo null.
            val json = MmkvStore.getString("key_check_version").let { it ?: "" }
            updateInfo = json.fromJson<CheckVersionResp>()?.info
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if(updateInfo==null){
            return
        }
        baseViewBinding.tvVersion.text = "V.${updateInfo.version}"
        baseViewBinding.tvContent.text = updateInfo.content
        // Lets long release notes scroll inside the text view instead of being cut off.
        baseViewBinding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        baseViewBinding.tvClose.setOnClickListener {
            updateCallback?.onCancel()
            EventAgent.reportSimpleEvent("Update_Dialoge_Cancel", false)
            finish()
        }
        baseViewBinding.tvOk.setOnClickListener {
            // A null or empty URL keeps the dialog open: no event is reported and the callback is
            // not called.
            if (updateInfo!!.downloadUrl.isNullOrEmpty()) {
                Toast.makeText(this, "network error!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            EventAgent.reportSimpleEvent("Update_Dialoge_Download_Click", false)
            updateCallback?.onConfirm()
            finish()
        }
        EventAgent.reportSimpleEvent("Update_Dialoge_Show", false)
    }

    override fun onBackPressed() {
        // Ignored: the dialog can only be closed through its buttons
    }

    companion object {
        /**
         * Static, so one value is shared by every instance; when it is null the buttons only
         * report and close.
         */
        @JvmField
        var updateCallback: Callback? = null
    }

    interface Callback {
        fun onCancel()

        fun onConfirm()
    }
}
