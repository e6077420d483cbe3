/*
 * Offers four sleep-timer choices in a bottom sheet and reports the chosen one. initView labels
 * each row, marks the row for cur with a check drawable, and wires every row to selectAndDismiss.
 * selectAndDismiss hands the option to onSelected and then closes the sheet. The no-argument
 * constructor supplies TIMER_OFF and an empty callback, so a copy built that way reports nothing.
 */
package com.obvivex.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogMusicTimerBinding
import timer.SleepTimerOption

class MusicTimerBottomDialog(
    val cur:
    SleepTimerOption,
    val onSelected:
        (SleepTimerOption) -> Unit
):
    BaseVbBottomSheetDialogFragment<DialogMusicTimerBinding>(){
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this(SleepTimerOption.TIMER_OFF, {})

    val onDismissCallback: (() -> Unit)? =
            null

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // A re-created copy has lost its callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        binding?.run {
            llCancel.root.setOnClickListener {
                selectAndDismiss(SleepTimerOption.TIMER_OFF)
            }
            ll15.root.setOnClickListener {
                selectAndDismiss(SleepTimerOption.TIMER_15)
            }
            ll30.root.setOnClickListener {
                selectAndDismiss(SleepTimerOption.TIMER_30)
            }
            ll60.root.setOnClickListener {
                selectAndDismiss(SleepTimerOption.TIMER_60)
            }

            // The off row is labeled App_Sleep_Content62 here, while the playlist header shows
            // App_Sleep_Content61 for the same state.
            llCancel.tvTitle.text = getString(R.string.App_Sleep_Content62)
            ll15.tvTitle.text = getString(R.string.App_Sleep_Content58, "15")
            ll30.tvTitle.text = getString(R.string.App_Sleep_Content58, "30")
            ll60.tvTitle.text = getString(R.string.App_Sleep_Content58, "60")

            // Only the row matching cur gets the check image; the others keep whatever the layout
            // sets.
            when (cur) {
                SleepTimerOption.TIMER_OFF -> llCancel.ivCb.setImageResource(R.drawable.svg_music_adopt_1)
                SleepTimerOption.TIMER_15 -> ll15.ivCb.setImageResource(R.drawable.svg_music_adopt_1)
                SleepTimerOption.TIMER_30 -> ll30.ivCb.setImageResource(R.drawable.svg_music_adopt_1)
                SleepTimerOption.TIMER_60 -> ll60.ivCb.setImageResource(R.drawable.svg_music_adopt_1)
            }
        }
    }

    /**
     * onSelected runs synchronously before dismissal. In the playlist sheet, it saves the option
     * to AppPrefs and redraws the header.
     */
    fun selectAndDismiss(
        option:
        SleepTimerOption
    ){
        onSelected(
            option
        )
        dismissAllowingStateLoss()
    }

    /**
     * Runs on every way of closing: a row tap, the close that follows a re-creation in initView,
     * and any close not started by this class.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
