package ic

import android.view.View
import com.obvivex.databinding.DialogExitAppBinding
import com.obvivex.ui.dialog.ExitAppDialog
import q.AdCallbackBase

/**
 * On a failed load only the placeholder inside the ad area is hidden; closing hides the whole ad
 * area.
 */
class ExitAppAdHider(
    val dialog: ExitAppDialog,
    val binding: DialogExitAppBinding
) : AdCallbackBase() {

    override fun onAdFailed(errorCode: Int?) {
        dialog.mViewBind.viewAd.placeholderAd.root.visibility = View.GONE
    }

    override fun onAdClosed() {
        binding.viewAd.root.visibility = View.GONE
    }
}
