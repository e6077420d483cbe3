/*
 * Holds three untyped values that serve two unrelated callbacks. As a list click listener they are
 * the item adapter, reminder card and context. As the a_2 callback they are cast and passed to
 * a_2.F along with the listener. A reminder tap shows a toast for an overlapping or expired mark,
 * records an out-of-date mark once the scheduled time is over thirty minutes past, or else opens
 * the marking screen.
 */
package com.applovin.exoplayer2.a

import android.content.Context
import android.view.View
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvivex.db.entity.MarkEntity
import com.obvivex.db.entity.MarkState
import com.obvivex.db.entity.MedicationTimeEntity
import com.obvivex.db.entity.TreatmentsWithAll
import com.obvivex.ui.activity.medication.MarkTreatmentActivity
import com.obvivex.ui.widget.MedicationReminderCard
import kotlinx.coroutines.launch
import listener.ItemClickListener
import medication.InstanceLoadLimitHelper
import app.ui.clicks.Streams
import timeutil.DateFormatter

class m0_2(
    @JvmField val c: Any,
    @JvmField val d: Any,
    @JvmField val e: Any
) : com.applovin.exoplayer2.l.p_2.a_2<b_2>, ItemClickListener {

    /**
     * The fields are cast by position, so this works only when built with an adapter, card and
     * context in that order; other types throw ClassCastException.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemAdapter = c as MedicationReminderCard.ItemAdapter
        val card = d as MedicationReminderCard
        val context = e as Context
        // The tapped view stays disabled while the branch below runs, which blocks repeated taps
        // during handling.
        view.isEnabled = false
        val item = itemAdapter.b[position] as Pair<MedicationTimeEntity, TreatmentsWithAll>
        val first = item.first
        val treatmentsWithAll = item.second
        val markEntity = treatmentsWithAll.markList
            ?.find {
                it.targetTimeId == first.id
            }
        // Null when no mark targets this time id, which falls through to the else branch.
        val curRealState = markEntity?.getCurRealState()
        when (curRealState) {
            MarkState.OVER_LAP -> {
                MedicationReminderCard.showToast(card, R.string.App_Toast7)
            }
            MarkState.OUT_OF_DATE -> {
                MedicationReminderCard.showToast(card, R.string.App_Toast5)
            }
            else -> {
                // more than 30 minutes past the scheduled time
                if (DateFormatter.currentTimeNormalized() > first.time + 1800_000) {
                    // The block is launched and not awaited, so the toast below shows at once.
                    Streams.primaryFlow.launch(
                        block = InstanceLoadLimitHelper(
                            MarkEntity(
                                treatmentId = treatmentsWithAll.treatment.id,
                                targetTimeId = first.id,
                                timeMillis = System.currentTimeMillis(),
                                defState = MarkState.OUT_OF_DATE
                            ),
                            null
                        )
                    )
                    MedicationReminderCard.showToast(card, R.string.App_Toast5)
                } else {
                    MarkTreatmentActivity.start(
                        context = context,
                        data = item
                    )
                }
            }
        }
        view.isEnabled = true
    }

    override fun invoke(listener: b_2) {
        a_2.F(
            c as b_2.a_2,
            d as com.applovin.exoplayer2.v_2,
            e as com.applovin.exoplayer2.c.h_2,
            listener
        )
    }
}
