/*
 * Adjusts a bottom sheet dialog as it is shown. For a fullscreen fragment it stretches the sheet
 * container to match its parent, then sets the peek height to the sheet's current height and
 * requests a new layout from the grandparent view.
 */
package app.observers2

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.frame.mvvm.base.fragment.BaseVbBottomSheetDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandBottomSheetListener(val fragment: BaseVbBottomSheetDialogFragment<*>) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {

        // Requires the fragment's dialog to be a BottomSheetDialog whose design_bottom_sheet view
        // sits inside a CoordinatorLayout; otherwise a cast or a !! throws.
        val dialog = fragment.getDialog() as BottomSheetDialog?

        val bottomSheet = dialog!!.findViewById<View?>(R.id.design_bottom_sheet) as FrameLayout?

        val parent = bottomSheet!!.getParent() as CoordinatorLayout

        if (fragment.isFullscreen) {
            bottomSheet.layoutParams = bottomSheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        }

        // Peek at the sheet's full height so it opens fully expanded
        val _behavior = BottomSheetBehavior.from(bottomSheet)
        _behavior.peekHeight = bottomSheet.height
        parent.parent.requestLayout()
    }
}
