/*
 * LiveData observer that routes each emission by kind: 0 finishes a pressure save on
 * AddPressureActivity, 1 draws the glucose bar chart on SugarResultActivity, and every other kind
 * fills RecipeFragment's news list with either a refreshed first page or an appended page. The
 * target and value are cast unchecked for each kind, so a mismatched pairing throws
 * ClassCastException. Cross-screen effects go through the application-scoped EventBusCore, with
 * each event keyed by its class name.
 */
package app.observers

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import agent.EventAgent
import app.data.AppPrefs
import app.event.NewsRefreshEvent
import app.event.NewsTabEvent
import app.event.PressureSavedEvent
import app.playback.ListUtils
import app.pressure.MeasureType
import agent.DensityUtils
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.obvivex.network.entity.resp.Recipe
import com.obvivex.service.LiveService
import com.obvivex.ui.activity.pressure.AddPressureActivity
import com.obvivex.ui.activity.result.SugarResultActivity
import com.obvivex.ui.dialog.NoticeGuideDialog
import com.obvivex.ui.fragment.news.RecipeFragment
import com.obvivex.ui.viewmodel.BloodGlucoseRecordModel
import com.obvivex.ui.widget.LineChart
import com.tencent.mmkv.MMKV
import steps.StepDataProvider

class TorleRaObserver(val target: Any, val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as AddPressureActivity
                // This is only a type check; the Boolean itself is not read.
                value as Boolean
                LiveService.start(activity, MeasureType.Pressure)
                // The posted event marks a new record as the inverse of isEditing; if there is no
                // entity, nothing is posted.
                activity.entity?.let {
                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                        PressureSavedEvent::class.java.name,
                        PressureSavedEvent(
                            it,
                            !activity.isEditing
                        )
                    )
                }
                // The same Runnable is passed as both the action and the dismiss callback of the
                // guide dialog, so whichever one the dialog invokes ends in onSaveComplete.
                val runnable = Runnable { AddPressureActivity.onSaveComplete(activity) }
                NoticeGuideDialog.show(
                    activity,
                    MeasureType.Pressure,
                    RunnableAction(runnable),
                    DialogDismissAction(runnable)
                )
            }
            1 -> {
                val activity = target as SugarResultActivity
                val state = value as BloodGlucoseRecordModel.ViewData
                if (AppPrefs.chartIsWatchAdSugar) {
                    // Adds ten percent of headroom over the tallest bar, then truncates, so a top
                    // bar of 50 gives 55. maxOf throws NoSuchElementException if barEntryList is
                    // empty.
                    var maxValue = (state.barEntryList.maxOf { entry -> entry.value } * 1.1).toInt()
                    val myValue = state.last?.bloodGlucoseValue ?: 0f
                    // If the latest reading reaches the scaled maximum, the axis is raised by one:
                    // with a maximum of 55 and a reading of 55, maxValue becomes 56.
                    if (myValue >= maxValue) {
                        maxValue++
                    }
                    // The upper bound is padded by maxValue mod 3, so 56 becomes 58 while 54 stays
                    // 54.
                    activity.binding.viewBarchart.viewChart?.setAxisRange(
                        maxValue + (maxValue % 3),
                        0,
                        4
                    )
                    activity.binding.viewBarchart.viewChart?.setDataAndRefresh(
                        state.barEntryList.toMutableList(),
                        true
                    )
                } else {
                    // Placeholder bars while the chart is locked
                    val result = StepDataProvider.sampleChartData()
                    // The sample arrives as a pair of entries and a maximum, and the maximum gets
                    // the same mod-3 padding as the unlocked chart.
                    val max = result.second.toInt()
                    activity.binding.viewBarchart.viewChart?.setAxisRange(
                        max + (max % 3),
                        0,
                        4
                    )
                    activity.binding.viewBarchart.viewChart?.setDataAndRefresh(
                        result.first,
                        true
                    )
                }
            }
            // Case 2 fed the other app version's HomeFragment, which is not in this version.
            else -> {
                // Reached for kind 2 and for any other kind not handled above.
                val fragment = target as RecipeFragment
                val list = value as ArrayList<InfoDetailBean<Recipe>>
                fragment.binding?.let { binding ->
                    EventAgent.logPressure("ScienceFragment initData ${list.size}")
                    val isRefreshing = fragment.binding?.swipeRefresh?.isRefreshing ?: false
                    // A refresh in progress marks this as a first page that replaces the list;
                    // otherwise the page is appended.
                    if (isRefreshing) {
                        // The isShowNewsTabRed flag is cleared in AppPrefs and also under its MMKV
                        // key. An MMKV exception is printed and swallowed so the refresh still
                        // continues.
                        AppPrefs.isShowNewsTabRed = false
                        try {
                            MMKV.defaultMMKV().encode("key_is_show_news_tab_red", false)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                            NewsTabEvent::class.java.name,
                            NewsTabEvent()
                        )
                        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                            NewsRefreshEvent::class.java.name,
                            NewsRefreshEvent()
                        )
                        fragment.adapter.setList(list)
                        // The scroll is posted so that it runs after the new list is laid out,
                        // which puts it on the replaced first item.
                        binding.swipeRefresh.post { fragment.binding?.recyclerView?.scrollToPosition(0) }
                        binding.recyclerView.apply {
                            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                                context,
                                R.anim.layout_animation_from_bottom
                            )
                            scheduleLayoutAnimation()
                        }
                    } else {
                        // Drop the trailing divider item before appending the next page
                        if (fragment.adapter.data.last().type == DataType.Data_Line_80) {
                            fragment.adapter.removeAt(fragment.adapter.itemCount - 1)
                        }
                        fragment.adapter.removeAllFooterView()
                        fragment.adapter.addData(list)
                    }
                    binding.swipeRefresh?.isRefreshing = false
                    binding.viewNoNetwork?.root?.visibility = View.GONE
                    // Empty-state visibility depends only on this emission's list and not on the
                    // adapter's total, so an empty appended page also shows it.
                    binding.viewNoData?.root?.visibility =
                        if (list.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
