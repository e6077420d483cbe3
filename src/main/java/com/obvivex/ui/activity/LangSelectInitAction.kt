/*
 * Marks the new-user guide done and stores the server time as lastGoToNoticeSet.
 */
package com.obvivex.ui.activity

import app.analytics.ServerTimeInterceptor
import app.data.AppPrefs

object LangSelectInitAction : () -> Unit {

    override fun invoke() {
        AppPrefs.markEnterNewUserGuideDone()
        AppPrefs.lastGoToNoticeSet = ServerTimeInterceptor.getServerTime()
    }
}
