/*
 * Shows the result screen for a measurement: a banner, a sized bar chart, a lockable index panel
 * with a high/normal/low breakdown, science articles with native ads, a medication reminder card
 * and a short list of reminder times. MeasureResultActivity is an open base class. Subclasses
 * supply the measure type, ad placements, event names and lock state through its open getters, and
 * react through its no-op hooks. initView wires views and click actions and starts record loading.
 * onResume rebuilds the reminder rows each time the screen returns, and bindStatistics fills the
 * breakdown from a PressureStatistics. Scrolling drives native ad display, and back presses and
 * article clicks go through showAdThenRun, which runs its action only after the interstitial is
 * closed or fails to show.
 */
package com.obvivex.ui.activity.result

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.pressure.MeasureType
import app.pressure.PressureStatistics
import app.ui.clicks.ViewClickBinder
import ads.util.DateFormatter
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.base.model.NativeViewType
import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.databinding.ActivityMeasureResultBinding
import com.obvivex.databinding.ItemResultMeasureRemindBinding
import com.obvivex.model.NoticeTime
import com.obvivex.ui.adapter.ScienceAdapter
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.viewmodel.ScienceViewModel
import com.obvivex.ui.widget.CircleScaleView
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import agent.DensityUtils
import java.util.ArrayList
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.launch
import agent.EventAgent
import ads.callback.BannerAdListener
import ads.callback.InterAdCallbackAdapter
import records.MeasureRepository
import torlera.PerformBarChartClick
import torlera.ShowRewardOnClick
import torlera.ShowBannerOnClick
import torlera.PerformBindingClick
import torlera.ShowMaskOnClick
import torlera.MedicationClickAction
import torlera.ShowResultAdOnClick
import torlera.ShowNoticeOnClick
import torlera.NoticeTimeSortComparator
import torlera.NoticeTimeCompareComparator
import torlera.NoticeTimeSorter
import torlera.NoticeTimeOrderComparator
import torlera.MeasureRecordsLoader
import app.ads7.AdManager

open class MeasureResultActivity : ToolbarActivity<BaseViewModel, ActivityMeasureResultBinding>() {

    open fun getScienceType(): ScienceViewModel.ScienceType = TODO()

    open fun getMeasureEventName(): String = "Result_MesureR_BP"

    /**
     * Every interstitial shown by showAdThenRun uses this name as its placement, so overriding it
     * changes the placement for back presses and article clicks alike.
     */
    open fun getSupplementEventName(): String = "Result_Supplement_BP"

    open fun getMedicineEventName(): String = "Result_MedicineR_BP"

    open fun getMedicineReminderPage(): String = "Result_MedicineR_BP"

    open fun getPageSubtitle(): String = ""

    /**
     * Passed as the placement to showBannerAd in initView; the empty default is handed to
     * AdManager unchanged.
     */
    open fun getBannerAdPosition(): String = ""

    open fun getRemindPlacement(): String = ""

    /**
     * When false, initView makes the bar chart's mask group visible; when true, the group is set
     * to GONE.
     */
    open fun isBarChartHidden(): Boolean = false

    open fun getExtraTag(): String = ""

    /**
     * Read twice in initView: once for onLockStateChanged, and once to decide whether the index
     * panel's mask is shown.
     */
    open fun isMaskVisible(): Boolean = TODO()

    open fun resolveArguments(bundle: Bundle?): Bundle? = bundle ?: intent.extras

    open fun onPreLoad() {
        // no-op
    }

    open fun onInitViews() {
        // no-op
    }

    open fun onMeasureRefresh() {
        // no-op
    }

    open fun onHistoryChanged() {
        // no-op
    }

    open fun onMeasureResultReady() {
        // no-op
    }

    /**
     * Called once from initView with isMaskVisible(), before the index mask's visibility is set.
     */
    open fun onLockStateChanged(locked: Boolean) {
        // no-op
    }

    /**
     * Selects which notice times onResume reads from the repository; HeartRate also hides the
     * medication reminder section.
     */
    open fun getMeasureType(): MeasureType = MeasureType.Pressure

    fun isSwipeEnabled(): Boolean = false

    /**
     * Built on the first getAdapter() call. That first access also attaches the adapter to
     * recyclerScience and adds the spacing decoration, so the side effect happens exactly once.
     */
    private val adapterLazy: Lazy<ScienceAdapter> = lazy {
        ScienceAdapter().also { adapter ->
            mViewBind.recyclerScience.adapter = adapter
            // Each item gets 12dp on the left and right and 6dp above and below, so neighbouring
            // rows sit 12dp apart; at density 3 that is 36px at the sides and 18px at top and
            // bottom.
            val dp12 = DensityUtils.dp2px(this@MeasureResultActivity, 12)
            val dp6 = dp12 / 2
            mViewBind.recyclerScience.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    outRect.left = dp12
                    outRect.right = dp12
                    outRect.top = dp6
                    outRect.bottom = dp6
                }
            })
            // An article opens behind the result page's interstitial (showAdThenRun).
            adapter.setOnItemClickListener { _, view, position ->
                showAdThenRun(ScienceClickAction(adapter.getItem(position), view, this@MeasureResultActivity, adapter, position))
            }
        }
    }

    fun getAdapter(): ScienceAdapter = adapterLazy.value

    /**
     * On scroll: the native ads of the science rows that are in view are shown, and the ad below
     * the index is loaded once each time it comes into view (its tag records that it was asked for
     * while visible, and is cleared when it leaves the screen).
     */
    private fun onResultScroll() {
        // The scroll view's hit rectangle is reused as a scratch rectangle by each check below.
        val rect = Rect()
        mViewBind.viewScroll.getHitRect(rect)
        if (mViewBind.recyclerScience.getLocalVisibleRect(rect)) {
            val layoutManager = mViewBind.recyclerScience.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // Only rows whose adPosition is 0 or more carry an ad. checkShowAd is called again
                // for the same row on every scroll event while it stays visible.
                getAdapter().data.forEachIndexed { index, item ->
                    if (item.adPosition >= 0) {
                        // findViewByPosition returns null for rows that are not laid out, and
                        // those rows are skipped.
                        val itemView = layoutManager.findViewByPosition(index)
                        if (itemView != null && itemView.getLocalVisibleRect(rect)) {
                            EventAgent.logPressure("显示科普原生广告2 $index")
                            getAdapter().checkShowAd(index, mViewBind.recyclerScience)
                        }
                    }
                }
            }
        }
        val adLayout = mViewBind.viewAd.root
        if (adLayout.getLocalVisibleRect(rect)) {
            if (adLayout.tag != true) {
                adLayout.tag = true
                // On success only the placeholder is hidden; on failure the whole ad block is set
                // to GONE.
                AdManager.showNativeMix(mViewBind.viewAd.rlAd, NativeViewType.Native2, "Result_Index_Below", object : BannerAdListener() {
                    override fun onAdShown(platform: Platform, type: ShowType?) {
                        mViewBind.viewAd.placeholderAd.root.visibility = View.GONE
                    }

                    override fun onAdFailed() {
                        mViewBind.viewAd.root.visibility = View.GONE
                    }
                })
            }
        } else {
            adLayout.tag = false
        }
    }

 /**
  * Runs action from both onShowError and onClosed. A null action just shows the ad, and if neither
  * callback fires the action does not run at all.
  */
 fun showAdThenRun(action: (() -> Unit)?) {
        AdManager.showInterstitialAd(this, getSupplementEventName(), object : InterAdCallbackAdapter() {
            override fun onShowError(
                platform: Platform,
                showType: ShowType,
                code: Int,
                msg: String?
            ) {
                super.onShowError(platform, showType, code, msg)
                action?.invoke()
            }

            override fun onClosed(duration: Long, revenue: Double) {
                action?.invoke()
            }
        })
    }

override fun initView(savedInstanceState: Bundle?) {
        resolveArguments(savedInstanceState)

        setToolbarTitle(getString(R.string.App_Result_Page))

        // The banner is made visible only from onAdShown, so until an ad shows, its visibility is
        // whatever the layout gives it.
        mViewBind.bannerAd.let { bannerView ->
            AdManager.showBannerAd(bannerView, getBannerAdPosition(), object : BannerAdListener() {
                override fun onAdShown(platform: Platform, type: ShowType?) {
                    bannerView.visibility = View.VISIBLE
                }
            })
        }

        mViewBind.viewBarchart.let { chart ->
            chart.viewChart.let { view ->
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                // Chart height is 55% of the screen width less 72dp. Example: a 1080px screen at
                // density 3 gives 1080 − 216 = 864px wide and a height of 475px.
                val width = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 72)
                val height = (width * 0.55f).toInt()
                layoutParams.height = height
                view.layoutParams = layoutParams
            }

            chart.tvViewChart.let { label ->
                ViewClickBinder.bind(label, PerformBarChartClick(this@MeasureResultActivity))
            }
            chart.groupMask.let { group ->
                group.visibility = if (!isBarChartHidden()) View.VISIBLE else View.GONE
            }
            chart.clLock.let { layout ->
                ViewClickBinder.bind(layout, ShowRewardOnClick(this@MeasureResultActivity))
            }
        }

        val viewExplainText = mViewBind.tvViewExplain
        ViewClickBinder.bind(viewExplainText, ShowBannerOnClick(this))

        onLockStateChanged(isMaskVisible())

        val includeIndex = mViewBind.viewIndex

        // The index mask follows isMaskVisible(). When the mask is hidden, the content's padding
        // is cleared on all four sides.
        includeIndex.groupMask.visibility = if (isMaskVisible()) View.VISIBLE else View.GONE

        if (includeIndex.groupMask.visibility != View.VISIBLE) {
            includeIndex.viewContent.root.setPadding(0, 0, 0, 0)
        }

        val tvViewChart = includeIndex.tvViewChart
        ViewClickBinder.bind(tvViewChart, PerformBindingClick(mViewBind))


        val clLock = includeIndex.clLock
        ViewClickBinder.bind(clLock, ShowMaskOnClick(this@MeasureResultActivity, mViewBind))

        // Record loading runs in lifecycleScope, so it is cancelled with the activity; the views
        // above are already set up when it starts.
        lifecycleScope.launch { MeasureRecordsLoader(this@MeasureResultActivity).load() }

        // Every scroll change re-runs onResultScroll, which is where the science ads and the ad
        // below the index are triggered.
        mViewBind.viewScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> onResultScroll() })

        // The reminder card is attached only when the section is visible; the right-hand icon is
        // shown and the text is hidden.
        mViewBind.viewTakeRemind.root.visibility = if (getMeasureType() != MeasureType.HeartRate) View.VISIBLE else View.GONE
        if (mViewBind.viewTakeRemind.root.visibility == View.VISIBLE) {
            mViewBind.viewTakeRemind.viewTake.medicationReminderCard.let { card ->
                card.attach(
                    this@MeasureResultActivity,
                    getSupportFragmentManager(),
                    null
                )
                card.findViewById<View>(R.id.iv_right)?.visibility = View.VISIBLE
                card.findViewById<View>(R.id.tv_right)?.visibility = View.GONE
            }
        }

        ViewClickBinder.bind(mViewBind.viewTakeRemind.titleText, MedicationClickAction(this))

        // This click is bound whatever the section's visibility. Both the title and the card's
        // ll_medication_reminder row use MedicationClickAction.
        ViewClickBinder.bind(
            mViewBind.viewTakeRemind.viewTake.medicationReminderCard.findViewById<View>(R.id.ll_medication_reminder)!!,
            MedicationClickAction(this)
        )

        ViewClickBinder.bind(mViewBind.viewMoreRecord.root, ShowResultAdOnClick(this))

        ViewClickBinder.bind(mViewBind.tvAdd) {
            onAddRecord()
        }

        // The toolbar's right icon calls onPreLoad, which does nothing unless a subclass overrides
        // it.
        setRightMenuIcon(R.drawable.svg_timely) { onPreLoad() }
    }

    open fun onAddRecord() {
        // no-op
    }

    /**
     * Final, so every back press goes through the interstitial first. finish runs only once the ad
     * closes or fails to show, and exceptions from finish are swallowed.
     */
    final override fun onBackPressed() {
        showAdThenRun {
            try {
                finish()
            } catch (e: Exception) {
                // finishing failures are ignored
            }
        }
    }

    /**
     * Final and run on every resume, so the reminder rows are rebuilt from the repository each
     * time, with at most two rows shown.
     */
    final override fun onResume() {
        super.onResume()
        val times = MeasureRepository.repository.getNoticeTimes(getMeasureType())
        EventAgent.logPressure("initMeasureRemind $times")

        val remindLayout = mViewBind.viewMeasureRemind

        val upcomingAlerts = ArrayList<NoticeTime>()
        val todayAlerts = ArrayList<NoticeTime>()
        // Alerts are compared with now by hour and minute of day only; the alert's date plays no
        // part.
        val currentHour = DateFormatter.getHour(Date(System.currentTimeMillis()))
        val currentMinute = DateFormatter.getMinute(Date(System.currentTimeMillis()))

        val sortedFuture = times.sortedWith(NoticeTimeSortComparator<NoticeTime>()).toMutableList()
        // Enabled alerts at or after the current minute of today count as upcoming. At 14:30,
        // alerts at 14:30 and 15:00 qualify and 14:29 does not.
        sortedFuture.forEach {
            val alertTime = it.time
            if (it.switch) {
                val alertHour = abs(DateFormatter.getHour(Date(alertTime)))
                val alertMinute = abs(DateFormatter.getMinute(Date(alertTime)))
                if (alertHour > currentHour || (alertHour == currentHour && alertMinute >= currentMinute)) {
                    EventAgent.logPressure("hour:$alertHour nowHour:$currentHour")
                    upcomingAlerts.add(it)
                }

            }
        }

        // Enabled alerts strictly earlier than now are collected separately; they are shown below
        // with the tomorrow prefix.
        val sortedPast = times.sortedWith(NoticeTimeCompareComparator<NoticeTime>())
        sortedPast.forEach {
            if (it.switch) {
                val alertTime = it.time
                val alertHour = abs(DateFormatter.getHour(Date(alertTime)))
                val alertMinute = abs(DateFormatter.getMinute(Date(alertTime)))
                if (alertHour < currentHour || (alertHour == currentHour && alertMinute < currentMinute)) {
                    EventAgent.logPressure("hour:$alertHour nowHour:$currentHour")
                    todayAlerts.add(it)
                }
            }
        }

        // The row layout is hidden when no enabled alert exists. removeAllViews drops the rows
        // from the previous resume so they do not pile up.
        remindLayout.timeLayout.visibility = if (todayAlerts.isEmpty() && upcomingAlerts.isEmpty()) View.GONE else View.VISIBLE
        remindLayout.timeLayout.removeAllViews()

        val isVisible = remindLayout.timeLayout.visibility == View.VISIBLE
        if (isVisible) {
            val selectedAlerts: MutableList<NoticeTime> =
                if (upcomingAlerts.isNotEmpty()) {
                    // Takes at most the first two upcoming alerts: with 3 upcoming it keeps 2,
                    // with 1 it keeps 1.
                    upcomingAlerts.subList(0, if (2 > upcomingAlerts.size) upcomingAlerts.size else 2)
                } else {
                    mutableListOf()
                }
            if (selectedAlerts.size > 1) {
                // The sublist is a view of upcomingAlerts, so sorting it also reorders the first
                // entries of that list.
                selectedAlerts.sortWith(NoticeTimeOrderComparator<NoticeTime>())
            }
            for (element in selectedAlerts) {
                val alertTime = element.time
                val alertHour = DateFormatter.getHour(Date(alertTime))
                val alertMinute = DateFormatter.getMinute(Date(alertTime))
                val hour = alertHour + alertMinute
                val binding = ItemResultMeasureRemindBinding.inflate(layoutInflater)
                binding.statusImage.setBackgroundColor(
                    if (hour < currentHour)
                        resources.getColor(R.color.t4)
                    else
                        Color.parseColor("#18AC00")
                )
                // Each upcoming row shows only the alert's time as HH:mm, with no day label.
                binding.remindTimeText.text = DateFormatter.formatTimestamp(element.time, "HH:mm")
                remindLayout.timeLayout.addView(binding.root)
            }

            EventAgent.logPressure("tomorrow:$todayAlerts ")

            val tomorrowSorted: Collection<NoticeTime> =
                todayAlerts.sortedWith(NoticeTimeSorter<NoticeTime>())

            // Past alerts fill the remaining slots until the layout holds two rows. Example at
            // 14:30 with 08:00 and 15:00 enabled: the rows are 15:00, then Tomorrow 08:00. If two
            // or more upcoming times exist, no tomorrow row is added.
            tomorrowSorted.forEach {

                if (remindLayout.timeLayout.childCount < 2) {
                    val timeStamp = it.time
                    val alertHour = DateFormatter.getHour(Date(timeStamp))
                    val binding = ItemResultMeasureRemindBinding.inflate(layoutInflater)
                    // Tomorrow rows always use the green status colour.
                    binding.statusImage.setBackgroundColor(Color.parseColor("#18AC00"))
                    EventAgent.logPressure("hour:$alertHour ")
                    binding.remindTimeText.text =
                        getString(R.string.App_Date_Tomorrow_Full) + " " + DateFormatter.formatTimestamp(
                            it.time,
                            "HH:mm"
                        )
                    remindLayout.timeLayout.addView(binding.root)
                }
            }
        }
        // Bound on every resume, including when the time list is hidden.
        ViewClickBinder.bind(remindLayout.root, ShowNoticeOnClick(this))
    }

    /**
     * Fills the circle and the three labels from counts. Example: high 3, normal 5, low 2, all 10
     * gives 30, 50 and 20 percent.
     */
    fun bindStatistics(data: PressureStatistics) {
        val viewContent = mViewBind.viewIndex.viewContent
        val circleScaleView: CircleScaleView = viewContent.scaleView
        val highRatio = if (data.allCount == 0) 0f else data.highCount / data.allCount.toFloat() * 100
        val normalRatio = if (data.allCount == 0) 0f else data.normalCount / data.allCount.toFloat() * 100
        val lowRatio = if (data.allCount == 0) 0f else data.lowCount / data.allCount.toFloat() * 100

        // Dividing by the sum turns the percentages into fractions, so the circle receives 0.3,
        // 0.5 and 0.2 in the example.
        val total = highRatio + normalRatio + lowRatio

        circleScaleView.highRatio=  (highRatio / total)
        circleScaleView.normalRatio=(normalRatio / total)
        circleScaleView.lowRatio = (lowRatio / total)
        circleScaleView.invalidate()

        // Label percentages are formatted to one decimal, then ".0" is removed. So 30.0 becomes 30
        // while 33.3 stays, and with allCount 0 the label reads 0%.
        val highRatio1 = if (data.allCount == 0) 0f else data.highCount.toFloat() / data.allCount * 100
        var str1 = String.format("%.1f", *arrayOf<Any>(highRatio1))
        str1 = str1.replace(".0", "")
        viewContent.proportion1.text = getString(R.string.App_High1) + " " + str1 + "%"
        viewContent.count1.text = "${data.highCount}"

        val normalRatio1 = if (data.allCount == 0) 0f else data.normalCount.toFloat() / data.allCount * 100
        var str2 = String.format("%.1f", *arrayOf<Any>(normalRatio1))
        str2 = str2.replace(".0", "")
        viewContent.proportion2.text = getString(R.string.App_normal) + " " + str2 + "%"
        viewContent.count2.text = "${data.normalCount}"

        val lowRatio1 = if (data.allCount == 0) 0f else (data.lowCount.toFloat() / data.allCount * 100)
        var str3 = String.format("%.1f", *arrayOf<Any>(lowRatio1))
        str3 = str3.replace(".0", "")
        viewContent.proportion3.text = getString(R.string.App_low1) + " " + str3 + "%"
        viewContent.count3.text = "${data.lowCount}"
        // The total shown is allCount itself, not the sum of the three counts.
        viewContent.allCount.text = "${data.allCount}"
    }

    companion object

}
