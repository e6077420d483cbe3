/*
 * Shows one circular step-progress cell per day, each one seventh of the screen width after side
 * margins. The full bind colours the weekday label and ring by comparing the day's steps with
 * AppPrefs.stepTarget and its start time with now and the install day, then sets the progress and
 * weekday text; the payload bind only resets progress.
 */
package com.obvivex.ui.adapter

import android.graphics.Paint
import android.widget.TextView
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.db.entity.StepEntity
import com.obvivex.ui.widget.CircleProgressView
import ads.util.DateFormatter
import agent.DensityUtils
import app.data.AppPrefs
import java.util.Date

class StepWeekAdapter : BaseQuickAdapter<StepEntity, BaseViewHolder>(R.layout.item_step_week) {
    /**
     * Cell width in px, computed on the first bind and then reused; 0 means not yet computed.
     */
    var itemWidth = 0
    override fun convert(helper: BaseViewHolder, item: StepEntity) {
        val entity = item
        if (itemWidth == 0) {
            // Screen width minus 24 dp on each side, split into 7 cells: a 1080 px screen at
            // density 3 gives (1080 - 144) / 7 = 133 px.
            itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 24) * 2) / 7
        }
        helper.itemView.layoutParams = helper.itemView.layoutParams.apply {
            width = itemWidth
        }
        val tvWeekDay = helper.getView<TextView>(R.id.tv_week_day)
        val circleProgressView = helper.getView<CircleProgressView>(R.id.pro_step)
        val targetStep = AppPrefs.stepTarget
        // 当前天之前
        if (entity.currentDayStartTime < System.currentTimeMillis() && entity.step < targetStep && entity.currentDayStartTime >= DateFormatter.startOfDay(
                AppPrefs.appFirstInstallTime)
        ) {
            // The day has started, is below target and falls on or after the install day.
            val nocolor = context.resources.getColor(R.color.c6)
            tvWeekDay.setTextColor(nocolor)
            circleProgressView.setProgressColor(nocolor)
        } else if (entity.currentDayStartTime < System.currentTimeMillis() && entity.step >= targetStep) {
            // The day has started and reached the target, whatever the install day.
            val sumcolor = context.resources.getColor(R.color.c5)
            tvWeekDay.setTextColor(sumcolor)
            circleProgressView.setProgressColor(sumcolor)
        } else {
            // Days not yet started, and below-target days before the install day.
            val groundcolor = context.resources.getColor(R.color.i1_4)
            tvWeekDay.setTextColor(groundcolor)
            circleProgressView.setProgressColor(groundcolor)
        }
        circleProgressView.setStartAngle(90)
        circleProgressView.setEndAngle(360)
        circleProgressView.setCap(Paint.Cap.ROUND)
        // Percentage of the target: 6000 steps against a target of 8000 give 75.
        val endProgress = entity.step.toFloat() / targetStep * 100
        circleProgressView.setProgress(endProgress, false)
        tvWeekDay.text = DateFormatter.formatShortWeekday(Date(entity.currentDayStartTime))
    }

    /**
     * Partial rebind: when payloads are present only the progress is set again, passing true where
     * the full bind passes false.
     */
    override fun convert(holder: BaseViewHolder, item: StepEntity, payloads: List<Any>) {
        val entity = item
        super.convert(holder, entity, payloads)
        val circleProgressView = holder.getView<CircleProgressView>(R.id.pro_step)
        if (payloads.isNotEmpty()) {
            val endProgress = entity.step.toFloat() / AppPrefs.stepTarget * 100
            circleProgressView.setProgress(endProgress, true)
        }
    }
}
