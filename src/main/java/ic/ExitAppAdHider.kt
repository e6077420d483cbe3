/*
 * Reacts to banner ad events for the exit dialog by hiding parts of its ad area.
 */
package ic

import android.view.View
import com.obvivex.databinding.DialogExitAppBinding
import com.obvivex.ui.dialog.ExitAppDialog
import ads.callback.BannerAdListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType

class ExitAppAdHider(
    val dialog: ExitAppDialog,
    val binding: DialogExitAppBinding
) : BannerAdListener() {

    override fun onAdFailed(platform: Platform, type: ShowType?) {
        // On failure only the placeholder is hidden, reached through the dialog's mViewBind.
        dialog.mViewBind.adLayout.placeholderAd.root.visibility = View.GONE
    }

    override fun onAdClosed() {
        // Closing hides the whole ad layout root of the passed binding.
        binding.adLayout.root.visibility = View.GONE
    }
}
