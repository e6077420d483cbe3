/*
 * Unlocks the index section of the measure result screen once the ad is closed. A failed show only
 * gives a toast, so the mask stays in place.
 */
package torlera

import ads.callback.InterAdCallbackAdapter
import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import com.obvivex.databinding.ActivityMeasureResultBinding
import com.obvivex.ui.activity.result.MeasureResultActivity

class MeasureResultMaskListener(  
    private val activity: MeasureResultActivity,  
    private val binding: ActivityMeasureResultBinding  
) : InterAdCallbackAdapter() {
    override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {  
        super.onShowError(platform, showType, code, msg)  
        ToastUtils.showShort(R.string.RewardAD_Toast)  
    }

    override fun onClosed(time: Long, price: Double) {
        // First the activity is told it is unlocked. Then the content padding is cleared and the
        // mask group is hidden, using the binding passed in by ShowMaskOnClick.
        activity.onLockStateChanged(false)
        binding.viewIndex.viewContent.root.setPadding(0, 0, 0, 0)
        binding.viewIndex.groupMask.visibility = View.GONE
    }
}
