/*
 * Settings row built on ConstraintLayout whose child views come from LayoutSettingsItemBinding.
 * bindItem fills in the head icon, title and click action. Optional setters then toggle the
 * content text, footer icon or switch, and red dot. The setters only change the views they touch,
 * so they can be called in any order and repeated.
 */
package com.obvivex.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.LayoutSettingsItemBinding
import agent.DensityUtils
import app.ui.clicks.bind as click
import ui.binding.ViewBindingDelegate

class SettingsItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?, defStlyeAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStlyeAttr) {

    val binding: LayoutSettingsItemBinding by ViewBindingDelegate(LayoutSettingsItemBinding::class.java, this)

    fun bindItem(
        @DrawableRes headIcon: Int?,
        @ColorRes headIconTint: Int,
        title: String?,
        click: (() -> Unit)?,
    ) {
        // A null or 0 icon leaves headIcon untouched, so it keeps whatever visibility and image it
        // had before.
        if (headIcon != null && headIcon != 0) {
            binding.headIcon.isVisible = true
            // If the drawable cannot be loaded, the icon view is still made visible but gets no
            // new image.
            AppCompatResources.getDrawable(context, headIcon)?.apply {
                DrawableCompat.setTint(
                    this, ContextCompat.getColor(
                        context,
                        headIconTint
                    )
                )
                binding.headIcon.setImageDrawable(this)
            }
        }

        binding.titleText.text = title

        // A click listener is installed even when click is null; tapping the row then does
        // nothing.
        binding.root.click {
            click?.invoke()
        }
    }


    /**
     * Null hides the content text; any non-null string, even an empty one, shows it.
     */
    fun setContent(content: String?) {
        if (content != null) {
            binding.contentText.isVisible = true
            binding.contentText.text = content
        } else {
            binding.contentText.isVisible = false
        }
    }


    /**
     * Type 1 shows the next-page arrow at 12dp and type 2 the copy icon at 16dp, with sizes
     * converted to pixels and truncated by toInt. Type 3 swaps the footer icon for the switch. Any
     * other value leaves footerIcon visible with its earlier image and size.
     */
    fun setFooterIcon(@IntRange(from = 1, to = 3) type: Int) {
        binding.footerIcon.isVisible = true
        when (type) {
            1 -> {
                // Types 1 and 2 never hide a switch that an earlier call made visible.
                binding.footerIcon.layoutParams = binding.footerIcon.layoutParams.apply {
                    height = DensityUtils.dp2pxF(12F).toInt()
                    width = DensityUtils.dp2pxF(12F).toInt()
                }
                binding.footerIcon.setImageResource(R.drawable.svg_icon_nextpage)
            }
            2 -> {
                binding.footerIcon.layoutParams = binding.footerIcon.layoutParams.apply {
                    height = DensityUtils.dp2pxF(16F).toInt()
                    width = DensityUtils.dp2pxF(16F).toInt()
                }
                binding.footerIcon.setImageResource(R.drawable.svg_icon_copy)
            }
            3 -> {
                binding.footerIcon.isVisible = false
                binding.switchView.isVisible = true
            }
        }
    }

    fun setRedState(showRed: Boolean) {
        binding.redIcon.isVisible = showRed
    }

    /**
     * Has the same effect on visibility as setFooterIcon(3), and also sets the switch state.
     */
    fun setSwitchChecked(isChecked: Boolean) {
        binding.footerIcon.isVisible = false
        binding.switchView.isVisible = true
        binding.switchView.isChecked = isChecked
    }
}
