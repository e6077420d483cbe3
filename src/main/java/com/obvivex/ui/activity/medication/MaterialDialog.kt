package com.obvivex.ui.activity.medication

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** Builds and shows a dialog described by [block] (title, single-choice list, buttons). */
fun Context.materialDialog(block: MaterialDialogBuilder.() -> Unit): AlertDialog =
    MaterialDialogBuilder(this).apply(block).show()

class MaterialDialogBuilder(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun title(@StringRes res: Int) {
        builder.setTitle(res)
    }

    /** A single-choice list from [items], with [initialSelection] checked. */
    fun singleChoiceItems(@ArrayRes items: Int, initialSelection: Int = 0) {
        // With a null listener a tap moves the check without closing the dialog; the buttons read
        // it through MaterialDialogHandle.
        builder.setSingleChoiceItems(items, initialSelection, null)
    }

    fun positiveButton(@StringRes res: Int, onClick: ((MaterialDialogHandle, Int) -> Unit)? = null) {
        builder.setPositiveButton(res, listener(onClick))
    }

    fun negativeButton(@StringRes res: Int, onClick: ((MaterialDialogHandle, Int) -> Unit)? = null) {
        builder.setNegativeButton(res, listener(onClick))
    }

    fun cancelable(cancelable: Boolean) {
        builder.setCancelable(cancelable)
    }

    fun show(): AlertDialog = builder.show()

    // Every button gets a listener, even without onClick; the AlertDialog still dismisses after a
    // button click.
    private fun listener(onClick: ((MaterialDialogHandle, Int) -> Unit)?) =
        DialogInterface.OnClickListener { dialog, which ->
            onClick?.invoke(MaterialDialogHandle(dialog as AlertDialog), which)
        }
}

/** The dialog as a button's click handler sees it. */
class MaterialDialogHandle(private val dialog: AlertDialog) {
    /** The checked positions of the single-choice list (one at most). */
    fun getSingleChoiceItems(): List<Int> {
        // listView is null before show; -1, the list view's invalid position, means nothing is
        // checked.
        val position = dialog.listView?.checkedItemPosition ?: -1
        return if (position >= 0) listOf(position) else emptyList()
    }

    fun dismiss() = dialog.dismiss()
}
