/*
 * Lets the user confirm a scheduled treatment, listing each medication in it with its dose. A
 * caller passes the treatment through start(), which parks it in a companion field before
 * launching. initView then moves it into the view model and clears the field, so it is handed over
 * exactly once. Marking calls viewModel.mark() and then shows an ad placement. Its callback opens
 * the finish screen and closes this one.
 */
package com.obvivex.ui.activity.medication

import app.ui.clicks.bindClick
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import agent.EventAgent
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.databinding.ActivityMarkTreatmentBinding
import com.obvivex.db.entity.MedicationInfoEntity
import com.obvivex.db.entity.MedicationTimeEntity
import com.obvivex.db.entity.TreatmentsWithAll
import com.obvivex.ui.base.BaseActivity
import com.obvivex.ui.viewmodel.MarkTreatmentViewModel
import app.ads7.AdManager

class MarkTreatmentActivity : BaseActivity<MarkTreatmentViewModel, ActivityMarkTreatmentBinding>() {
    private val adapter by lazy { TreatmentMedicationAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Lets the layout draw under a transparent status bar with sticky immersive mode.
        window.decorView.apply {
            systemUiVisibility = (systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()

        EventAgent.reportSimpleEvent("Medicine_Mark_Show", false)
        // Must run before the read further down, which takes the pair from the view model and not
        // from the companion field; clearing the field stops a later launch without start() from
        // reusing an older pair.
        pendingTreatment?.let { viewModel.medicationPair = it }
        pendingTreatment = null

        binding.ivClose.setOnClickListener {
            finish()
        }

        binding.btnMark.bindClick {
            EventAgent.reportSimpleEvent("Medicine_Mark_Mark_Click", false)
            // The mark is recorded before the ad is requested, so it does not depend on how the ad
            // turns out.
            viewModel.mark()
            val finishCallback = Runnable {
                startActivity(Intent(this, TreatmentFinishActivity::class.java))
                finish()
            }

            AdManager.showPlaceAd(
                this,
                "MR_Complete_Fulfill", callback = RunnableAdCallback(
                    finishCallback
                )
            )
        }

        // This local shadows the companion field; any exception while reading the view model's
        // pair is treated as having no treatment, which leaves the name and list unbound.
        val pendingTreatment = runCatching { viewModel.medicationPair }.getOrNull()
        if (pendingTreatment != null) {
            binding.tvName.text = pendingTreatment.second.treatment.name
            binding.rvTreatments.adapter = adapter
            binding.rvTreatments.layoutManager = LinearLayoutManager(this)
            adapter.setList(pendingTreatment.second.medicationInfoList)
        }
    }

    inner class TreatmentMedicationAdapter :
        BaseQuickAdapter<MedicationInfoEntity, BaseViewHolder>(R.layout.item_mark_treatment_medication) {

        override fun convert(holder: BaseViewHolder, item: MedicationInfoEntity) {
            // Each row is a middle dot plus the name, and the dose count joined directly to its
            // unit, so once 2 with unit "mg" shows "2mg".
            holder.setText(R.id.tv_treatment, "\u00b7" + item.name)
                .setText(R.id.tv_unit, item.once.toString() + item.unit)
        }
    }

    companion object {
        /**
         * Holds the pair only between start() and the next initView, which consumes and nulls it.
         */
        private var pendingTreatment: Pair<MedicationTimeEntity, TreatmentsWithAll>? = null

        fun start(
            context: Context,
            treatment: Pair<MedicationTimeEntity, TreatmentsWithAll>?,
        ) {
            pendingTreatment = treatment
            context.startActivity(Intent(context, MarkTreatmentActivity::class.java))
        }
    }
}
