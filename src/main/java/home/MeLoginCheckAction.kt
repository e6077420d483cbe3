/*
 * Chooses the post-login path: with unsynced data it shows a dialog offering a sync or going
 * straight to handleLoginData; without it, it calls handleLoginData on Main.
 */
package home

import androidx.lifecycle.lifecycleScope
import com.appsinnova.android.bloodpressure.R
import com.obvivex.ui.dialog.CommonTipDialog
import com.obvivex.ui.fragment.home.MeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 需要时弹出数据同步提示弹窗，否则直接处理登录后的数据。
 */
internal suspend fun MeFragment.checkLoginSync() {
    if (viewModel().hasUnSynData()) {
        withContext(Dispatchers.Main) {
            // The animation is paused while the dialog waits, and either button restarts it.
            stopLoadingAnimation()
            CommonTipDialog.CommonTipDialogBuilder(R.string.App_Login_Title, R.string.App_Login_SyContent).apply {
                setConfirmButton(R.string.App_Login_Sy) {
                    startLoadingAnimation()
                    // The sync runs on IO in lifecycleScope, so the fragment's lifecycle can
                    // cancel it.
                    lifecycleScope.launch(Dispatchers.IO) {
                        syncData()
                    }
                }
                setCloseButton(R.string.App_Login_in) {
                    startLoadingAnimation()
                    com.obvivex.ui.fragment.home.MeFragment.handleLoginData(this@checkLoginSync)
                }
            }.show2(parentFragmentManager)
        }
    } else {
        withContext(Dispatchers.Main) {
            com.obvivex.ui.fragment.home.MeFragment.handleLoginData(this@checkLoginSync)
        }
    }
}
