/*
 * Ad callback for one language row: it redraws that row when the ad loads and hides the row's
 * placeholder once the ad is shown.
 */
package com.obvivex.ui.activity

import android.view.View
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import adcallback.AdCallbackBase

class LangSelectAdPlaceholderCallback(
    val holder: BaseViewHolder,
    val activity: LangSelectActivity,
    val adapter: LangSelectActivity.LanAdapter,
    val item: LangSelectActivity.LanMode
) : AdCallbackBase() {

    override fun onAdLoaded() {
        // Skips the refresh once the activity is finishing or destroyed; the position is looked up
        // now, from the item's current place in the list.
        if (!activity.isFinishing && !activity.isDestroyed) {
            adapter.notifyItemChanged(adapter.getItemPosition(item))
        }
    }

    override fun onAdShown(platform: Platform, showType: ShowType?, ts: Double) {
        // INVISIBLE keeps the placeholder's space in the layout.
        holder.getView<View>(R.id.placeholderAd).visibility = View.INVISIBLE
    }
}
