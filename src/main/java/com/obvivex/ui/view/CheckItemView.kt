/*
 * A settings row with a title, a description and a switch. setContent fills in the texts and sends
 * switch changes to the callback; setChecked sets the switch state.
 */
package com.obvivex.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvivex.databinding.LayoutCheckItemBinding
import ui.binding.ViewBindingDelegate

class CheckItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding by ViewBindingDelegate(LayoutCheckItemBinding::class.java, this)

    fun setContent(title: String?, content: String?, onCheckedChange: ((Boolean) -> Unit)?) {
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChange?.invoke(isChecked)
        }
    }

    /**
     * When called after setContent, a change of state also fires the callback set there.
     */
    fun setChecked(value: Boolean) {
        binding.switchView.isChecked = value
    }
}
