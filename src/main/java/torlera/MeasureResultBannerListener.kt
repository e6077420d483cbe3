/*
 * Handles ad results on the measure result screen. If the ad fails to show, the base class gets
 * the error and then a toast appears. When the ad closes, the explanation text can grow to 100
 * lines and the activity refreshes its measurement.
 */
package torlera

import ads.callback.InterAdCallbackAdapter
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import com.obvivex.ui.activity.result.MeasureResultActivity

class MeasureResultBannerListener(private val activity: MeasureResultActivity) : InterAdCallbackAdapter() {
    override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {
        super.onShowError(platform, showType, code, msg)
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }

    override fun onClosed(time: Long, price: Double) {
        activity.binding.tvExplain2.maxLines = 100
        activity.onMeasureRefresh()
    }
}
