package com.obvivex.ui.dialog

import agent.EventAgent
import android.Manifest
import android.os.Bundle
import android.view.View
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.obvivex.databinding.DialogStepPerGuideBinding
import common.click
import permission.PermissionChecker2

/**
 * Asks for activity-recognition access and closes itself once it is granted.
 */
class StepPermissionGuideDialog(
    val onOpenPermission: () -> Unit
): BaseVbBottomSheetDialogFragment<DialogStepPerGuideBinding>() {
    /** For the fragment manager, which re-creates a shown dialog after a rotation; see initView. */
    constructor() : this({})

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A re-created copy has lost its callbacks, so it closes and the user opens it again.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        EventAgent.reportSimpleEvent("Sum_HealthPermissionDialoge_Show", false)
        binding?.run {
            tvOpen.click {
                EventAgent.reportSimpleEvent("Sum_HealthPermissionDialoge_Open_Click", false)
                // Does not dismiss. onResume closes the sheet after the user returns with the
                // permission granted.
                onOpenPermission.invoke()
            }
            ivClose.click {
                dismiss()
                EventAgent.reportSimpleEvent("Sum_HealthPermissionDialoge_Close_Click", false)
            }
        }
    }

    /**
     * Re-checks on each resume, for example after returning from the permission screen.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (PermissionChecker2.isPermissionGranted(requireContext(), Manifest.permission.ACTIVITY_RECOGNITION)) {
                EventAgent.reportSimpleEvent("Sum_HealthPermission_Opened", false)
                dismiss()
            }
        } catch (e: Exception) {
        }
    }

}
