/*
 * Queues the THIRD_AUTH_EXPIRES popup step whenever UserSession reports the third-party login as
 * invalid.
 */
package main.push

import queue.MainDialogQueue as PopupQueue
import queue.MainDialogQueue.Step as PopupType
import app.api2.UserSession

/**
 * 检查登录是否过期：若第三方登录已过期则入队弹窗。
 */
fun checkLoginExpires() {
    val isAgain = !UserSession.isThirdAuthValid()
    if (isAgain) {
        PopupQueue.enqueue(PopupType.THIRD_AUTH_EXPIRES)
    }
}
