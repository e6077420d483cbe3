/*
 * Restarts the card's treatment collection each time the observed lifecycle resumes. It launches
 * the collection in the owner's lifecycle scope and stores the job on the card, so the next resume
 * can cancel it first.
 */
package com.obvivex.ui.widget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.obvivex.db.SQLDatabase
import kotlinx.coroutines.launch

class AttachObserver(
    private val card: MedicationReminderCard2, private val lifecycleOwner: LifecycleOwner,
    private val callback: ((Boolean) -> Unit)?
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Cancelling first keeps at most one collection per card; without it, each resume would
        // add another collector binding the same card.
        card.reminderJob?.cancel()
        card.reminderJob = lifecycleOwner.lifecycleScope.launch {
            SQLDatabase.holder.getInstance().treatmentsDao().queryAll().collect(AttachCollector(card, callback))
        }
    }
}
