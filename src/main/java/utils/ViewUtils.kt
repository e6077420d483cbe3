package utils

import android.view.View
import android.view.ViewGroup

object ViewUtils {
    /** Sets the view's top margin to [px] (its layout params must be margin params). */
    @JvmStatic
    fun setMarginTop(view: View, px: Int) {
        // Other layout params, or none, leave the view as it is.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = px
        // Setting layoutParams again requests a new layout. Changing the field alone does not.
        view.layoutParams = params
    }
}
