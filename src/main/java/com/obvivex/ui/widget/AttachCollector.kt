/*
 * Forwards each treatment list emitted by a flow to a reminder card for binding, then tells an
 * optional callback whether that list was empty.
 */
package com.obvivex.ui.widget

import com.obvivex.db.entity.TreatmentsWithAll
import kotlinx.coroutines.flow.FlowCollector

class AttachCollector(private val card: MedicationReminderCard2, private val callback: ((Boolean) -> Unit)?) :
    FlowCollector<List<TreatmentsWithAll>> {
    override suspend fun emit(value: List<TreatmentsWithAll>) {
        card.bindData(value)
        callback?.invoke(value.isEmpty())
    }
}
