/*
 * Fills optional attribute rows of a measurement screen (time, status, gender and age) and opens a
 * picker dialog when a row is tapped. Each setup method makes its row visible, writes its text,
 * and binds a click that builds the dialog with a listener object. The time, gender and age
 * listeners receive the binding so they can rewrite the row text after a choice. The host context
 * must be an AppCompatActivity, because every click casts it to reach its fragment manager.
 */
package com.obvivex.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import clicks.bindClick
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.LayoutMeasureAttrBinding
import com.obvivex.ui.dialog.CommonBottomScrollListDialog
import com.obvivex.ui.dialog.DateSelectDialog
import ads.util.DateFormatter
import app.data.AppPrefs
import app.api2.UserSession
import ui.binding.ViewBindingDelegate
import java.util.Calendar

class MeasureAttrView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding by ViewBindingDelegate(LayoutMeasureAttrBinding::class.java, this)

    /**
     * onBeforeShow runs on each tap before the dialog is built, and the chosen time goes to
     * onTimeConfirmed; the dialog always starts from the time captured here, not from the last
     * pick.
     */
    fun showTime(
        time: Long,
        onTimeConfirmed: (Long) -> Unit,
        onBeforeShow: () -> Unit,
    ) {
        binding.tvTime.isVisible = true
        binding.ivTimeLine.isVisible = true
        binding.tvTime.text =
            DateFormatter.formatTimestamp(time, "yyyy MMM dd HH:mm")
        binding.tvTime.bindClick {
            onBeforeShow.invoke()
            DateSelectDialog(
                time,
                2,
                DateChangeListener(onTimeConfirmed, binding)
            )
                .show((context as AppCompatActivity).supportFragmentManager)
        }
    }

    fun showStatus(
        @StringRes statusResId: Int,
        statusList: List<String>,
        onStatusSelected: (Int) -> Unit
    ) {
        binding.tvStatus.isVisible = true
        binding.ivStatusLine.isVisible = true
        // The label and the status text are joined with no separator, and the same status string
        // is passed to the dialog as its current value.
        binding.tvStatus.text = context.getString(R.string.App_State)
            .plus(context.getString(statusResId))
        binding.tvStatus.bindClick {
            CommonBottomScrollListDialog(
                statusList,
                context.getString(statusResId),
                IntChangeListener(onStatusSelected)
            )
                .show((context as AppCompatActivity).supportFragmentManager)
        }
    }

    fun setupGenderAndAge() {
        binding.tvGender.text = context.getString(R.string.App_Gender)
            .plus(" ")
            .plus(context.getString(UserSession.getGenderStringRes()))
        // The dialog lists Male then Female and marks the user's current gender;
        // GenderChangeListener gets the binding and this view so it can update the row.
        binding.tvGender.bindClick {
            CommonBottomScrollListDialog(
                arrayListOf(
                    context.getString(R.string.App_Male),
                    context.getString(R.string.App_Female)
                ),
                context.getString(UserSession.getGenderStringRes()),
                GenderChangeListener(binding, this)
            )
                .show((context as AppCompatActivity).supportFragmentManager)
        }
        binding.tvAge.text = context.getString(R.string.App_Age1)
            .plus(": ")
            .plus(UserSession.getDefaultDays())
        binding.tvAge.bindClick {
            // Birth time is read on each tap, so a birthday saved by an earlier pick is used as
            // the next starting point.
            var initialTime = AppPrefs.birthTime
            // 0 marks an unset birthday; the start date is then today minus getDefaultDays()
            // years, e.g. a value of 30 opens the picker 30 years back.
            if (initialTime == 0L) {
                // 未设置生日时按年龄推算
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.YEAR, -UserSession.getDefaultDays())
                initialTime = calendar.timeInMillis
            }
            DateSelectDialog(
                initialTime,
                1,
                AgeChangeListener(binding, this)
            ).show((context as AppCompatActivity).supportFragmentManager)
        }
    }

    /**
     * Shows the time with the row's compound drawables removed, unlike showTime, and binds no
     * click here.
     */
    fun setAddTime(time: Long) {
        binding.tvTime.isVisible = true
        binding.ivTimeLine.isVisible = true
        binding.tvTime.setCompoundDrawables(null, null, null, null)
        binding.tvTime.text =
            DateFormatter.formatTimestamp(time, "yyyy MMM dd HH:mm")
    }
}
