/*
 * Settings screen for choosing a daily step target from a preset list and for editing height and
 * weight, all stored in AppPrefs. The adapter marks the row equal to the stored target; a stored
 * target outside the presets is shown in the custom field instead. Height and weight each pair an
 * EditText with minus and plus buttons and Cancel/Save labels. A button press reveals the labels,
 * Save stores the value and refreshes the savedHeight or savedWeight snapshot, and Cancel puts the
 * snapshot back.
 */
package com.obvivex.ui.activity.step

import agent.EventAgent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ui.clicks.ViewClickBinder
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivityStepSetBinding
import com.obvivex.ui.base.ToolbarActivity
import app.data.AppPrefs
import app.ui.focus.FocusToggleListener
import java.math.BigDecimal
import app.util3.DelayHelper

class StepSetActivity : ToolbarActivity<BaseViewModel, ActivityStepSetBinding>() {
    /**
     * The first access creates the adapter and attaches it to recyclerTarget, so the setList call
     * in initView is also what wires the list to the view.
     */
    val adapter by lazy {
        StepSelectAdapter().apply {
            binding.recyclerTarget.adapter = this
        }
    }

    /**
     * Snapshots of the last stored values, read when the activity object is constructed; each
     * Cancel restores the field from its snapshot and each Save replaces it.
     */
    var savedHeight: Float = AppPrefs.userHeight
    var savedWeight: Float = AppPrefs.userWeight

    override fun initView(savedInstanceState: Bundle?) {
        EventAgent.reportSimpleEvent("Sum_StepSetting_Show",false)
        setToolbarTitle(getString(R.string.App_Step16))
        val datas = arrayListOf(2000, 4000, 6000, 8000, 10000, 12000, 15000, 18000)
        adapter.setList(datas)
        // A target matching a preset is shown by that row's check mark, so only other values are
        // written into the custom field.
        if (datas.indexOf(AppPrefs.stepTarget) == -1) {
            //不在可选项中
            binding.tvCustomStep.setText("${AppPrefs.stepTarget}")
        }
        //自定义布局的点击不做处理
        ViewClickBinder.bind(binding.llCustomStep, {})

        //身高体重
        bindNumberInput(binding.etHeight, AppPrefs.userHeight,
                binding.tvCancelHeight,
                binding.tvSaveHeight)
        bindNumberInput(binding.etWeight, AppPrefs.userWeight,
                binding.tvCancelWeight,
                binding.tvSaveWeight)

        //点击事件
        ViewClickBinder.bind(binding.ivHeightReduce, {
            binding.tvCancelHeight.visibility = View.VISIBLE
            binding.tvSaveHeight.visibility = View.VISIBLE
            // Blank text, or text that does not parse as a float, counts as 0.
            val lastValue = if (binding.etHeight.text?.trim()?.isEmpty() == true)
                0f
            else
                binding.etHeight.text.toString().toFloatOrNull() ?: 0f

            // The decrement keeps as many decimals as the current value's string form has after
            // the dot, and BigDecimal rounding removes float noise. For 170.3 the subtraction
            // gives a float that converts to about 169.300003, and setScale(1) brings it back to
            // 169.3. A whole value such as 170 still prints as 170.0, so its scale is 1. The
            // result is floored at 0.
            val newValue = "${lastValue}".let {
                val scale = it.length - it.indexOf(".") - 1
                if (scale > 0)
                    Math.max(0f, BigDecimal((lastValue - 1).toDouble()).setScale(scale, BigDecimal.ROUND_HALF_DOWN).toDouble().toFloat())
                else
                    Math.max(0f, lastValue - 1)
            }
            binding.etHeight.setText("${newValue}")
        })

        ViewClickBinder.bind(binding.ivHeightAdd, {
            binding.tvCancelHeight.visibility = View.VISIBLE
            binding.tvSaveHeight.visibility = View.VISIBLE
            val lastValue = if (binding.etHeight.text?.trim()?.isEmpty() == true)
                0f
            else
                binding.etHeight.text.toString().toFloatOrNull() ?: 0f

            // Height steps up by 1 and is capped at 300.
            binding.etHeight.setText("${Math.min(300f, lastValue + 1f)}")
        })

        ViewClickBinder.bind(binding.tvCancelHeight, {
            binding.tvCancelHeight.visibility = View.GONE
            binding.tvSaveHeight.visibility = View.GONE
            // Both the field and AppPrefs are reset to the snapshot, so the last saved height is
            // what stays shown and stored.
            binding.etHeight.setText("$savedHeight")
            AppPrefs.userHeight = savedHeight
            binding.etHeight.clearFocus()
            DelayHelper.hideKeyboard(this)
        })

        ViewClickBinder.bind(binding.tvSaveHeight, {
            binding.tvCancelHeight.visibility = View.GONE
            binding.tvSaveHeight.visibility = View.GONE
            val newValue = if (binding.etHeight.text?.trim()?.isEmpty() == true)
                0f
            else
                binding.etHeight.text.toString().toFloatOrNull() ?: 0f

            // Blank or negative input is stored as 0. The snapshot is refreshed from the stored
            // value afterwards, so a later Cancel returns to exactly what was saved.
            AppPrefs.userHeight = Math.max(newValue, 0f)
            binding.etHeight.clearFocus()
            DelayHelper.hideKeyboard(this)
            savedHeight = AppPrefs.userHeight
        })

        ViewClickBinder.bind(binding.ivWeightReduce, {
            binding.tvCancelWeight.visibility = View.VISIBLE
            binding.tvSaveWeight.visibility = View.VISIBLE
            val lastValue = if (binding.etWeight.text?.trim()?.isEmpty() == true)
                0f
            else
                binding.etWeight.text.toString().toFloatOrNull() ?: 0f
            // Same decimal-keeping decrement as for height, floored at 0.
            val newValue = "$lastValue".let {
                val scale = it.length - it.indexOf(".") - 1
                if (scale > 0)
                    Math.max(0f, BigDecimal((lastValue - 1).toDouble() ).setScale(scale, BigDecimal.ROUND_HALF_DOWN).toDouble().toFloat())
                else
                    Math.max(0f, lastValue - 1)
            }
            binding.etWeight.setText("$newValue")
        })
        ViewClickBinder.bind(binding.ivWeightAdd, {
            binding.tvCancelWeight.visibility = View.VISIBLE
            binding.tvSaveWeight.visibility = View.VISIBLE
            val lastValue = if (binding.etWeight.text?.trim()?.isEmpty() == true)
                0f
            else
                binding.etWeight.text.toString().toFloatOrNull() ?: 0f

            // Weight steps up by 1 and is capped at 500.
            binding.etWeight.setText("${Math.min(500f, lastValue + 1f)}")
        })
        ViewClickBinder.bind(binding.tvCancelWeight, {
            binding.etWeight.setText("$savedWeight")
            AppPrefs.userWeight = savedWeight
            binding.etWeight.clearFocus()
            binding.tvCancelWeight.visibility = View.GONE
            binding.tvSaveWeight.visibility = View.GONE
            DelayHelper.hideKeyboard(this)
        })
        ViewClickBinder.bind(binding.tvSaveWeight, {
            binding.tvCancelWeight.visibility = View.GONE
            binding.tvSaveWeight.visibility = View.GONE
            val newValue = if (binding.etWeight.text?.trim()?.isEmpty() == true)
                0f
            else
                binding.etWeight.text.toString().toFloatOrNull() ?: 0f

            // Stored weight is floored at 0 before the snapshot is refreshed from it.
            AppPrefs.userWeight = Math.max(newValue, 0f)
            binding.etWeight.clearFocus()
            DelayHelper.hideKeyboard(this)
            savedWeight = AppPrefs.userWeight
        })

    }

    /**
     * Gives the field a FocusToggleListener holding the Cancel and Save labels. It then adds a
     * watcher that rewrites text ending in .0 to its whole-number form and moves the cursor to the
     * end. The watcher removes itself before rewriting and re-adds itself afterwards; otherwise
     * its own setText would call afterTextChanged again. The initial value is set last so it
     * passes through the watcher: 170.0 shows as 170, while 170.5 is left as is.
     */
    fun bindNumberInput(text: EditText, value: Float, cancelText: TextView, saveText: TextView) {
        text.onFocusChangeListener = FocusToggleListener(cancelText, saveText)
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                var content = s.toString()
                if (content.trim().isNotEmpty()) {
                    text.removeTextChangedListener(this)
                    if (content.endsWith(".0")) {
                        text.setText(content.toFloat().toInt().toString())
                        text.setSelection(text.text!!.length)
                    }
                    text.addTextChangedListener(this)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        text.setText("$value")
    }

    /**
     * Rows of preset step targets; the check mark is recomputed from AppPrefs.stepTarget each time
     * a row is bound.
     */
    inner class StepSelectAdapter: BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_set_step, null) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.run {
                setText(R.id.tv_step, item.toString())
                setVisible(R.id.iv_check, AppPrefs.stepTarget == item)
                // Each row gets a StepTargetSelectListener holding its value and this adapter. The
                // divider check below finds the row by its value, which is unambiguous because the
                // preset targets are distinct.
                ViewClickBinder.bind(itemView, StepTargetSelectListener(item, this@StepSelectAdapter))
                // No divider under the last row.
                setVisible(R.id.iv_line, getItemPosition(item) + 1 != itemCount)
            }
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
