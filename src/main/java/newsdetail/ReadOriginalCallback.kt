package newsdetail

import android.content.Intent
import android.net.Uri
import ads.callback.InterAdCallbackAdapter
import com.obvivex.ui.activity.news.NewsDetailsActivity

/**
 * After the "News_ReadOriginal" interstitial of the detail screen's read-more row closes, the
 * original article (the news entity's link) opens in the browser.
 */
class ReadOriginalCallback(private val activity: NewsDetailsActivity) : InterAdCallbackAdapter() {
    override fun onClosed(duration: Long, revenue: Double) {
        // With no entity or no link, nothing opens once the ad closes.
        val link = activity.entity?.linkUrl ?: return
        // Without an app for the link, or with a link Android cannot view, startActivity throws;
        // the close then ends quietly.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
        }
    }
}
