/*
 * A (View) -> Unit click handler that finishes the held NativeAdActivity.
 */
package app.ads2

import android.view.View
import com.obvivex.ad.inside.NativeAdActivity

class ActivityFinisher(
    private val activity: NativeAdActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.finish()
    }
}
