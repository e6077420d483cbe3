/*
 * Top navigator tab view with a label and an ivRed marker, styled through setters on a layout from
 * a view-binding delegate. Selection only toggles the root's selected flag, so state-list
 * resources passed in decide the selected look. Page transforms are ignored.
 */
package app.navigator

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.obvivex.databinding.LayoutTopNavigatorItemBinding
import pager.PageTransformView
import ui.binding.ViewBindingDelegate

class TopNavigatorItemView(var content: Context): LinearLayout(content), PageTransformView {
    private val bindingDelegate = ViewBindingDelegate(LayoutTopNavigatorItemBinding::class.java, this)
    /**
     * Resolved through the delegate on each access; the cast expects this layout's binding type.
     */
    val binding get() = bindingDelegate.getValue(this, ::bindingDelegate) as LayoutTopNavigatorItemBinding

    override fun select() {
        binding.root.isSelected = true
    }

    override fun deselect() {
        binding.root.isSelected = false
    }

    override fun transformIn(percent: Float, isLeft: Boolean) {
    }

    override fun transformOut(percent: Float, isLeft: Boolean) {
    }

    /**
     * A null resource id leaves the existing background in place.
     */
    fun setBackground(background: Int?) {
        if (background != null) {
            binding.root.setBackgroundResource(background)
        }
    }

    /**
     * Requires the parent to give the root MarginLayoutParams, or the cast inside
     * updateLayoutParams throws.
     */
    fun setMarginLeft(marginLeft: Int) {
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = marginLeft
        }
    }

    fun setMarginRight(marginRight: Int) {
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            rightMargin = marginRight
        }
    }

    fun setMinWidth(minWidth: Int) {
        binding.root.minimumWidth = minWidth
    }

    /**
     * isVisible false means GONE, so the hidden marker takes no layout space.
     */
    fun setRed(red: Boolean) {
        binding.ivRed.isVisible = red
    }

    fun setText(text: String) {
        binding.tvText.text = text
    }

    fun setText(textId: Int) {
        binding.tvText.setText(textId)
    }

    /**
     * textColor is a color state list resource id, letting the label follow the selected flag.
     */
    fun setTextColor(textColor: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvText.setTextColor(resources.getColorStateList(textColor, null))
        } else {
            @Suppress("DEPRECATION")
            binding.tvText.setTextColor(resources.getColorStateList(textColor))
        }
    }

    /**
     * Interpreted as raw pixels rather than sp.
     */
    fun setTextSize(textSize: Float) {
        binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
