/*
 * Builds a full-width dropdown popup with one row for each label and optional icon pair, added to
 * the body layout. Tapping a row dismisses the popup and passes the row's index to the optional
 * callback. Tapping the root layout also dismisses it. The meaning of an index, as in
 * WeatherUnitSelectListener, follows the list order.
 */
package popupmenu

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.appsinnova.android.bloodpressure.R
import app.ui.clicks.bind as click
import app.ui.clicks.bindClick

class ToolbarPopup(
    private val activity: Activity,
    list: ArrayList<Pair<String, Int?>>,
    callback: OnItemClickListener?
) : PopupWindow(activity) {

    interface OnItemClickListener {
        fun onItemClick(index: Int)
    }

    init {
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.layout_common_toolbar_pop, null)
        inflate.setOnClickListener { dismiss() }
        val lyBody = inflate.findViewById<LinearLayout>(R.id.lly_body)!!
        list.forEachIndexed { index, item ->
            val itemView = LayoutInflater.from(activity)
                .inflate(R.layout.item_common_toolbar_pop, null)
            itemView.findViewById<TextView>(R.id.tv_name)!!.text = item.first

            // A null icon hides the image; otherwise the icon resource is shown tinted with color
            // t1.
            if (item.second == null) {
                itemView.findViewById<ImageView>(R.id.iv_icon)!!.visibility = View.GONE
            } else {
                itemView.findViewById<ImageView>(R.id.iv_icon)!!.visibility = View.VISIBLE
                item.second?.let { icon ->
                    itemView.findViewById<ImageView>(R.id.iv_icon)!!.setImageResource(icon)
                    itemView.findViewById<ImageView>(R.id.iv_icon)!!.setColorFilter(
                        ContextCompat.getColor(
                            activity,
                            R.color.t1
                        )
                    )
                }
            }
            // Only the last row hides its divider, so rows are separated without a trailing line.
            if (index == list.lastIndex) {
                itemView.findViewById<View>(R.id.line)!!.visibility = View.GONE
            }
            // The captured index is the position in the list, and it is passed to the callback
            // after the popup is dismissed.
            itemView.bindClick {
                if (isShowing) {
                    this@ToolbarPopup.dismiss()
                }
                callback?.onItemClick(index)
            }
            lyBody.addView(itemView)
        }
        this.contentView = inflate
        // With a transparent background, focus and outside touch enabled, a touch outside the
        // popup or the back key dismisses it.
        this.setBackgroundDrawable(ColorDrawable(0))
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.isOutsideTouchable = true
    }

}
