/*
 * Opens the notice editor for the activity's current measure type after the ad, whether the ad was
 * closed or failed to show. This way the user reaches the editor in both cases.
 */
package torlera

import ads.callback.InterAdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.obvivex.ui.activity.NoticeSetEditActivity
import com.obvivex.ui.activity.result.MeasureResultActivity

class MeasureResultNoticeListener(private val activity: MeasureResultActivity) : InterAdCallbackAdapter() {
    override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {
        super.onShowError(platform, showType, code, msg)
        NoticeSetEditActivity.LAUNCHER.start(activity, activity.getMeasureType())
    }

    override fun onClosed(time: Long, price: Double) {
        NoticeSetEditActivity.LAUNCHER.start(activity, activity.getMeasureType())
    }
}
