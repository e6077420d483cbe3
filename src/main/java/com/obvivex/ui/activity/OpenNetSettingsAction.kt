/*
 * Click action that opens the system wireless settings from the application context, which needs
 * the new-task flag.
 */
package com.obvivex.ui.activity

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.Utils

/**
 * 跳转设置
 */
object OpenNetSettingsAction : (View) -> Unit {
    override fun invoke(view: View) {
        Utils.getApp().startActivity(Intent("android.settings.WIRELESS_SETTINGS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
