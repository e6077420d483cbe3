/*
 * Opens the bar chart section of the measure result screen once the ad is closed. A failed show
 * only gives a toast and leaves the mask visible.
 */
package torlera

import ads.callback.InterAdCallbackAdapter
import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import com.obvivex.ui.activity.result.MeasureResultActivity

class MeasureResultRewardListener(private val activity: MeasureResultActivity) : InterAdCallbackAdapter() {
    override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {
        super.onShowError(platform, showType, code, msg)
        ToastUtils.showShort(R.string.RewardAD_Toast)
    }

    override fun onClosed(time: Long, price: Double) {
        // The mask is hidden first. Then onMeasureResultReady runs before onInitViews, in this
        // order.
        activity.binding.viewBarchart.groupMask.visibility = View.GONE
        activity.onMeasureResultReady()
        activity.onInitViews()
    }
}
