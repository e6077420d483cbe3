/*
 * Shows today's water intake and the week's insight, and records cups as they are drunk.
 * refreshData asks the view model to load insight, and the insightData observer fills the progress
 * ball and the chart. A DrinkWaterEvent on the app-wide event bus also updates the progress and
 * triggers a reload. The drink button records a cup through the view model, then opens a dialog. A
 * reminder banner shows only while notifications are off, and openNotification makes onResume
 * check again after the user returns from the settings screen.
 */
package com.obvivex.ui.activity.water

import agent.EventAgent
import app.ads7.AdManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.ads.base.model.NativeViewType
import com.appsinnova.android.bloodpressure.R
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.ui.base.BaseActivity
import com.obvivex.ui.dialog.WaterDrinkingDialog
import com.obvivex.ui.dialog.WaterTargetCompleteDialog
import com.obvivex.ui.viewmodel.WaterViewModel
import com.obvivex.databinding.ActivityWaterBinding
import agent.DensityUtils
import event.DrinkWaterEvent
import app.ui.clicks.bind as click
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import listener.WaterHomeAdListener
import app.notification2.Navigator
import app.data.AppPrefs
import ads.util.AdHelper
import ads.util.DateFormatter
import ads.util.MmkvStore
import util.StatusBarHelper

class WaterActivity : BaseActivity<WaterViewModel, ActivityWaterBinding>() {
  companion object {
    /**
     * The show event is reported with the source for every caller, including those that then go
     * through the ad.
     */
    fun launch(activity: AppCompatActivity, source: Int) {
      EventAgent.reportEventNoCore(
          "Sum_WaterHome_Show", "From" to source.toString()
      )
      // these sources open the screen directly, the others go through an ad first
      when (source) {
        3,
        4 -> {
          AdHelper.launchFromActivity(activity, WaterActivity::class)
        }
        else -> {
          AdManager.showPlaceAd(
              activity,
              "Water_Open",
              true,
              WaterActivityOpener(activity)
          )
        }
      }
    }
  }

  /**
   * Set when the user is sent to notification settings. onResume reads it once and clears it.
   */
  var openNotification = false

  var drinkCount = 0

  override fun isNotMainActivity(): Boolean {
    return false
  }

  override fun createObserver() {
    super.createObserver()
    // Events are delivered only while the activity is at least STARTED, on the main dispatcher.
    // The cups from the event update the ball at once, and the reload then brings the chart up to
    // date.
    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
        this, DrinkWaterEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate
    ) { event: DrinkWaterEvent ->
      updateWaterProgress(event.cups)
      refreshData()
    }

    // Today's cups, and the week's best and worst day, average and chart.
    viewModel.insightData.observe(this) {
      updateWaterProgress(it.todayCups)
      with(binding.viewInsight) {
        // When there is no best or worst day, the text shows 0 and an empty date.
        tvHighestCpus.text = "${it.bestCups?.cups ?: 0}"
        tvHighestDate.text = it.bestCups?.date ?: ""
        tvLowestCups.text = "${it.worstCups?.cups ?: 0}"
        tvLowestDate.text = it.worstCups?.date ?: ""
        tvAverageCups.text = "${it.averageCups}"
        // The axis is set before the data: the chart divides by its range (top: the day's target).
        viewChart.setAxisRange(max(AppPrefs.userWaterCups, it.bestCups?.cups ?: 0), 0, 4)
        // The range set above takes the larger of the target and the best day. With a target of 8
        // and a best day of 10, the top is 10, so the tallest bar passed here still fits.
        viewChart.setData(it.barData)
      }
    }
  }

  override fun initView(savedInstanceState: Bundle?) {
    EventAgent.reportEvent("Sum_Water_Use")

    savedInstanceState?.run {
      openNotification = getBoolean("isOpenNotification", false)
    }
    with(binding) {
      // push the content below the status bar once the root is attached
      if (ViewCompat.isAttachedToWindow(root)) {
        val statusBarHeight = StatusBarHelper.statusBarHeight(root.context)
        val top = DensityUtils.dp2px(root.context, 0) + statusBarHeight
        root.setPadding(root.paddingLeft, top, root.paddingRight, root.paddingBottom)
      } else {
        root.addOnAttachStateChangeListener(StatusBarHelper.InsetPaddingListener(root, root, 0))
      }
      tvToolbarTitle.text = getString(R.string.App_Water1)
      ivToolbarBack.click {
        finish()
      }

      // Loads a mixed native ad for the "Water_Home_Middle" placement into the insight section's
      // ad container.
      AdManager.showNativeMix(
          viewInsight.viewAd.rlAd,
          NativeViewType.Native10,
          "Water_Home_Middle",
          WaterHomeAdListener(this)
      )

      ivSet.click {
        AdHelper.launchFromActivity(this@WaterActivity, WaterSetActivity::class)
      }

      tvDrinking.click {
        EventAgent.reportSimpleEvent("Sum_WaterDrinking_Click", false)

        val num = viewModel.cupCount
        // A click at or above the target does nothing: with a target of 8, a count of 8 records no
        // cup and opens no dialog, while a count of 7 records the eighth cup.
        if (num >= AppPrefs.userWaterCups) {
          // done
          return@click
        }
        viewModel.drinkACup()

        val dlg = WaterDrinkingDialog(WaterFinishNavigator(this@WaterActivity))
        // The dialog cannot be dismissed by back or an outside tap. It is given a
        // WaterFinishNavigator bound to this activity.
        dlg.setCancelable(false)
        dlg.show(supportFragmentManager)
      }

      // notification
      viewReminder.run {
        val isNotificationEnabled = Navigator.areNotificationsEnabled(this@WaterActivity)
        // The banner is hidden when notifications are enabled, and its show event is reported only
        // when it is visible. The banner and its button below both open the same settings screen.
        root.isVisible = !isNotificationEnabled
        if (!isNotificationEnabled) {
          EventAgent.reportSimpleEvent("Sum_WaterNoticeDialoge_Show", false)
        }

        root.click {
          EventAgent.reportSimpleEvent("Sum_WaterNoticeDialoge_Open_Click", false)
          Navigator.openNotificationSettings(this@WaterActivity, null)
          openNotification = true
        }

        tvReminder.click {
          EventAgent.reportSimpleEvent("Sum_WaterNoticeDialoge_Open_Click", false)
          Navigator.openNotificationSettings(this@WaterActivity, null)
          openNotification = true
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Reloads on every resume, so cups counted while another screen was in front appear here.
    refreshData()
    if (openNotification) {
      // The flag is cleared first, so later resumes skip the check until the user opens settings
      // again.
      openNotification = false
      with(binding) {
        viewReminder.run {
          root.isVisible = !Navigator.areNotificationsEnabled(this@WaterActivity)
        }
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Saving the flag keeps the re-check on resume after the activity is recreated, because
    // initView restores it.
    outState.putBoolean("isOpenNotification", openNotification)
  }

  /**
   * Sets the ball's top margin to the unfilled share of the target. With a target of 8 and 2 cups,
   * progress is 0.75 and the margin is 75% of the ball's height. At 10 cups the value is -0.25,
   * which is clamped to 0, so the ball shows full. Before layout the height is 0, so the margin is
   * 0.
   */
  fun updateWaterProgress(num: Int) {
    val targetCups = AppPrefs.userWaterCups
    with(binding) {
      tvCups.text = getString(R.string.App_Water2, "$num")
      // The total is the capacity per cup times the cups, so 250 per cup and 3 cups show 750.
      tvTotalWater.text = "${AppPrefs.userWaterCapacity * num}"

      val params = lvWaterBall.layoutParams as ViewGroup.MarginLayoutParams
      val progress = 1.0f - num.toFloat() / targetCups.toFloat()
      val newVal = min(max(progress, 0f), 1f)

      params.topMargin = (lvWaterBall.height * newVal).toInt()
      lvWaterBall.layoutParams = params

      // The button label switches to the complete text once the count reaches the target.
      if (num >= targetCups) {
        tvDrinkingBtn.setText(R.string.App_Water_Complete)
      } else {
        tvDrinkingBtn.setText(R.string.App_PushWater3)
      }
    }
  }

  fun refreshData() {
    viewModel.loadInsight()
  }

  /**
   * Shows the dialog at most once per calendar day. The current time is stored before the dialog
   * is shown, and the method returns false when the dialog was already shown today.
   */
  fun showTargetCompleteDialog(cupsNum: Int): Boolean {
    val time = MmkvStore.getLong("WaterTargetCompleteDialog_Time", false)
    if (DateFormatter.isSameDay(System.currentTimeMillis(), time)) {
      return false
    }
    MmkvStore.putLong("WaterTargetCompleteDialog_Time", System.currentTimeMillis(), false)

    val dialog = WaterTargetCompleteDialog(cupsNum) {}
    dialog.show(supportFragmentManager)
    return true
  }
}
