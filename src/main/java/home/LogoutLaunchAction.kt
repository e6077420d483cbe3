/*
 * Decides how a logout request proceeds. It asks the fragment's view model on an IO thread whether
 * hasUnSynData is true, then returns to the main thread to either show a confirm dialog or start
 * LogoutCoroutine at once. The class is a () -> Unit so it can be handed over as a plain callback.
 */
package home

import agent.EventAgent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.appsinnova.android.bloodpressure.R
import com.obvivex.ui.dialog.CommonTipDialog
import com.obvivex.ui.fragment.home.MeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.viewmodel.coroutine.LogoutCoroutine

class LogoutLaunchAction(val fragment: MeFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val loginResult = (fragment.viewModel()).hasUnSynData()
            // The dialog and the view model calls below run on Main, only after the IO lookup has
            // finished.
            withContext(Dispatchers.Main) {
                if (loginResult) {
                    CommonTipDialog.CommonTipDialogBuilder(R.string.App_LogOut_Title, R.string.App_LogOut_Content).apply {
                        // The close button does not log out: it records the event and starts a
                        // sync with an empty completion callback.
                        setCloseButton(R.string.App_LogOut_Sy) {
                            EventAgent.reportSimpleEvent("Me_Login_Click", false)
                            fragment.performDataSync {}
                        }
                        setConfirmButton(R.string.App_LogOut_Out) {
                            val model = fragment.viewModel()
                            // Logout is launched in viewModelScope rather than the fragment's
                            // scope, so it is tied to the view model's lifetime.
                            model.viewModelScope.launch(Dispatchers.IO) {
                                model.LogoutCoroutine(model)
                            }
                        }
                        show2(fragment.parentFragmentManager)
                    }
                } else {
                    // When hasUnSynData is false, logout starts with no dialog, in the same way as
                    // the confirm button.
                    val model = fragment.viewModel()
                    model.viewModelScope.launch(Dispatchers.IO) {
                        model.LogoutCoroutine(model)
                    }
                }
            }
        }
    }
}
