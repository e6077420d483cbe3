/*
 * Runs the push pipeline only while the screen is on and the keyguard is not locked. When those
 * checks pass, it handles a version update first if asked, then checks the rest push list, then
 * dispatches pushes. Exceptions are swallowed, and the finally block clears
 * MeasureRepository.isPushing on every exit, early returns included.
 */
package app.notification2

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import app.ui.clicks.AppUtils
import com.obvivex.model.PushObject

internal object NotifyCoroutine {
    suspend fun notify(context: Context, verUpdate: Boolean){
        try {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager

            //屏幕不亮 不显示
            if (!pm.isScreenOn) {
                AppUtils.logMessage("息屏状态 不显示通知", "PressurePush")
                return
            }
            //锁屏
            var isLocked = false
            // If the keyguard lookup throws, isLocked stays false and pushing goes ahead.
            try {
                val mKeyguardManager =
                    context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

                isLocked = mKeyguardManager.isKeyguardLocked
            } catch (_: Exception) {
            }
            if (isLocked) {
                AppUtils.logMessage("锁屏状态 不显示通知", "PressurePush")
                return
            }

            if (verUpdate) {
                MeasureRepository.dealVerUpdate(PushObject.VER_UPDATE, context, false)
            }
            MeasureRepository.checkRestPushList()
            MeasureRepository.dealPush(context)
        } catch (_: Exception) {

        } finally {
            MeasureRepository.isPushing = false
        }
    }
}
