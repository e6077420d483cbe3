/*
 * Navigator tab view whose layout comes from a view-binding delegate, with setters that style its
 * root, icon and label. Selection only toggles the root's selected flag, which ViewGroup passes to
 * its children. Drawables and color state lists given to the setters therefore decide the selected
 * look. The page transform callbacks do nothing.
 */
package app.navigator

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.obvivex.databinding.LayoutMainNavigatorItemBinding
import pager.PageTransformView
import ui.binding.ViewBindingDelegate

class MainNavigatorItemView(var content: Context): LinearLayout(content), PageTransformView {
    private val bindingDelegate = ViewBindingDelegate(LayoutMainNavigatorItemBinding::class.java, this)
    /**
     * Resolves the binding through the delegate on every access instead of caching it; the cast
     * expects the delegate to yield this layout's binding type.
     */
    val binding get() = bindingDelegate.getValue(this, ::bindingDelegate) as LayoutMainNavigatorItemBinding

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
     * A null id keeps the current background, whereas setIcon clears the image on null.
     */
    fun setBackground(background: Int?) {
        if (background != null) {
            binding.root.setBackgroundResource(background)
        }
    }

    fun setIcon(icon: Int?) {
        if (icon != null) {
            binding.icon.setImageResource(icon)
        } else {
            binding.icon.setImageDrawable(null)
        }
    }

    /**
     * iconColor is a color state list resource id, not a color value; null keeps the existing
     * tint. From API 23 the overload without a theme is used.
     */
    fun setIconColor(iconColor: Int?) {
        if (iconColor != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.icon.imageTintList = content.resources.getColorStateList(iconColor, null)
            } else {
                @Suppress("DEPRECATION")
                binding.icon.imageTintList = content.resources.getColorStateList(iconColor)
            }
        }
    }

    /**
     * Same pixel value for both sides, so the icon is always square.
     */
    fun setIconSize(iconSize: Int) {
        binding.icon.updateLayoutParams {
            height = iconSize
            width = iconSize
        }
    }

    /**
     * updateLayoutParams casts to MarginLayoutParams, so the parent must supply that type or the
     * call throws ClassCastException.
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

    fun setText(text: String) {
        binding.text.text = text
    }

    fun setText(textId: Int) {
        binding.text.setText(textId)
    }

    /**
     * A resource id for a color state list, so the label can change color with the selected flag.
     */
    fun setTextColor(textColor: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.text.setTextColor(resources.getColorStateList(textColor, null))
        } else {
            @Suppress("DEPRECATION")
            binding.text.setTextColor(resources.getColorStateList(textColor))
        }
    }

    /**
     * Size is in raw pixels, not sp, so callers convert before passing.
     */
    fun setTextSize(textSize: Float) {
        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
