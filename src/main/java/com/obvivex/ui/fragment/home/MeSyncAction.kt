/*
 * Starts the view model's deleteAccountTask in viewModelScope, so the task is tied to the view
 * model rather than to the fragment's view.
 */
package com.obvivex.ui.fragment.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.viewmodel.coroutine.deleteAccountTask

class MeSyncAction(private val fragment: MeFragment) : () -> Unit {
    
    override fun invoke() {
        fragment.apply {
            val viewModel = viewModel()
            viewModel.viewModelScope.launch { viewModel.deleteAccountTask() }
        }
    }
}
