package com.obvivex.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.ui.listener.MultiClickListener
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogMedicineInfoBinding
import com.obvivex.db.entity.MedicationInfoEntity

class MedicineInfoBottomDialog(
    val medicationInfo: MedicationInfoEntity?,
    val onEdit: (medication: MedicationInfoEntity) -> Unit,
    private val onDelete: () -> Unit,
) : BaseVbBottomSheetDialogFragment<DialogMedicineInfoBinding>() {
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this(null, {}, {})


    /**
     * This is always null, so onDismiss never invokes anything.
     */
    private val onDismissed: (() -> Unit)? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A re-created copy has lost its callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()

        binding?.run {
            // A null medicationInfo leaves the fields at their layout defaults.
            medicationInfo?.run {
                nameText.text = name
                totalText.text = all.toString()
                onceText.text = once.toString()
                unitText.text = unit
            }

            // Checks the four fields, then edits medicationInfo or creates a new medicine.
            editButton.setOnClickListener(MultiClickListener(this@MedicineInfoBottomDialog, this, 1))

            deleteButton.setOnClickListener {
                // Delete fires whether or not medicationInfo is null.
                onDelete.invoke()
                dismiss()
            }

            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
