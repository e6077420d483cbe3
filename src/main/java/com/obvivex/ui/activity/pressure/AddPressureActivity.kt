/*
 * Screen for adding a new blood pressure reading or editing an existing one. initView picks the
 * record in this order: JSON in the intent (edit mode), then JSON in the saved state, then a fresh
 * default record. Three pickers and the time view write straight into that live entity. Save
 * rejects a first value below the second, may ask for confirmation, then writes through the DAO on
 * an IO coroutine and sets isSaved on the main thread. The isSaved observer then leads to
 * onSaveComplete, which opens the result page.
 */
package com.obvivex.ui.activity.pressure

import agent.EventAgent
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import ads.callback.BannerAdListener
import app.ads7.AdManager
import app.analytics.ServerTimeInterceptor
import app.data.AppPrefs
import app.ui.clicks.bind as clicks
import app.prefs.JsonCodec
import app.observers.LiveDataObserver
import app.observers.TorleRaObserver
import app.observers.RunnableAction
import ads.util.MmkvStore
import androidx.lifecycle.viewModelScope
import com.obvivex.db.SQLDatabase
import com.obvivex.ui.activity.result.TorleRaActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import agent.DensityUtils
import app.ui.events.ClickActionListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import com.obvivex.databinding.ActivityAddPressureBinding
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.dialog.CommonTipDialog
import com.obvivex.ui.viewmodel.PressureModel

class AddPressureActivity : ToolbarActivity<PressureModel, ActivityAddPressureBinding>() {

    /**
     * Read once, when the activity object is built; a later change to AppPrefs.isFromAdUser does
     * not affect a screen already open.
     */
    private val needSaveConfirm: Boolean = !AppPrefs.isFromAdUser
    /**
     * Baseline for onBackPressed, taken only in edit mode. A new record leaves it null, so back on
     * a new record always goes through the dialog.
     */
    private var originalEntity: BloodPressureEntity? = null
    /**
     * The live record that the pickers, the time view and saveEntity share; onSaveComplete reads
     * it with !!, so it must be set by the time a save completes.
     */
    @JvmField
    var entity: BloodPressureEntity? = null
    /**
     * True only when the intent carried an entity. It selects the title, the delete menu, the
     * event names, sync status 2 and the ad place cleared in onDestroy.
     */
    @JvmField
    var isEditing = false
    private var stateSaved = false
    private var source: EntrySource? = null
    /**
     * Held so endEditGuide and onDestroy can cancel the endlessly repeating guide animation.
     */
    private var guideAnimator: ObjectAnimator? = null

    override fun createObserver() {
        super.createObserver()
        viewModel.isSaved.observe(this, TorleRaObserver(this, 0))
        viewModel.resultState.observe(this, LiveDataObserver(this, 0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventAgent.reportEvent("Sum_BloodPressure_Use")
        intent.getStringExtra(KEY_ENTITY)?.let {
            entity = JsonCodec.gson.fromJson(it, BloodPressureEntity::class.java)
        }
        // Copied before any listener is attached, so the baseline keeps the values the screen
        // opened with.
        entity?.let { originalEntity = it.copy() }
        isEditing = entity != null
        // Saved state is read only for new records; a recreated edit screen reloads the intent's
        // record instead.
        if (entity == null) {
            savedInstanceState?.getString(KEY_ENTITY)?.let {
                entity = JsonCodec.gson.fromJson(it, BloodPressureEntity::class.java)
            }
            if (entity == null) {
                // A fresh record starting at 110, 70 and 70, used when nothing was passed in or
                // saved.
                entity = BloodPressureEntity(
                    ServerTimeInterceptor.getServerTime(),
                    0L,
                    110,
                    70,
                    70 ,
                    System.currentTimeMillis())
            }
        }
        // A missing extra falls back to Tracker; the cast expects the extra to be an EntrySource.
        source = (intent?.getSerializableExtra(KEY_SOURCE) ?: EntrySource.Tracker) as EntrySource
        EventAgent.reportEventNoCore(if (isEditing) "BP_EditePage_Show" else "BP_AddPage_Show",
            Pair("From", source!!.name))

        binding.apply {
            if (!isEditing) {
                setToolbarTitle(getString(R.string.App_newrecord))
            } else {
                setToolbarTitle(getString(R.string.App_Edite))
                setRightMenuText(getString(R.string.App_Delete), ClickActionListener(this@AddPressureActivity, 2))
            }

            // Runs before the listeners are set, so loading the values neither writes back into
            // the entity nor ends the guide.
            refreshInputs()

            // Each wheel writes its value straight into the live entity; the first turn of any
            // wheel ends the hand guide for good.
            pickerOne.setOnValueChangedListener { _, _, newVal -> entity?.contract = newVal; endEditGuide() }
            pickerTwo.setOnValueChangedListener { _, _, newVal -> entity?.diastole = newVal; endEditGuide() }
            pickerThree.setOnValueChangedListener { _, _, newVal -> entity?.pulse = newVal; endEditGuide() }

            saveText.clicks {
                entity?.let {
                    EventAgent.reportEventNoCore(if (isEditing) "BP_EditePage_Save_Click" else "BP_AddPage_Save_Click", Pair("From", source?.name ?: ""))
                    // For example, 80 over 90 shows the toast and stops the save, while equal
                    // values pass.
                    if (it.contract < it.diastole) {
                        ToastUtils.showShort(R.string.App_BloodPressure_Toast)
                        return@clicks
                    }
                    val action = Runnable { saveEntity(it) }
                    if (needSaveConfirm) {
                        showConfirmTip(this@AddPressureActivity,
                            "BloodPressure_Save", RunnableAction(action))
                    } else action.run()
                }
            }

            // The banner stays hidden until onAdShown reports that an ad is showing.
            AdManager.showBannerAd(bannerAd, "BloodPressure_Bottom",
                object : BannerAdListener() {
                    override fun onAdShown(platform: Platform, type: ShowType?) {
                        bannerAd.visibility = View.VISIBLE
                    }
                })

            handImage.visibility = if (AppPrefs.showPressureEditGuide) View.VISIBLE else View.GONE
            if (handImage.visibility == View.VISIBLE) {
                // The hand moves from 40dp down to 0 and back over one second, repeating until it
                // is cancelled.
                val d = DensityUtils.dp2px(this@AddPressureActivity, 40).toFloat()
                val animator = ObjectAnimator.ofFloat(handImage, View.TRANSLATION_Y, d, 0f, d)
                animator.duration = 1000
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.repeatCount = ValueAnimator.INFINITE
                animator.start()
                guideAnimator = animator
            }

            attrView.setupGenderAndAge()
            // A picked time is stored in the entity; the time events are sent only in edit mode.
            attrView.showTime(entity?.addTimeStamp ?: 0L, { time ->
                entity?.addTimeStamp = time
                if (isEditing) {
                    EventAgent.reportSimpleEvent("BP_EditePage_SelectTime_Save_Click", false)
                }
            }, {
                if (isEditing) {
                    EventAgent.reportSimpleEvent("BP_EditePage_SelectTime_Show", false)
                }
            })
        }
    }

    /**
     * An unchanged edit goes straight to the back confirm tip. A changed edit or any new record
     * first shows the dialog, and its confirm button leads to the same tip.
     */
    override fun onBackPressed() {
        originalEntity?.apply {
            entity?.also {
                // Nothing was changed: leave without asking
                if (this.content().equals(it.content(), false)) {
                    showConfirmTip(this@AddPressureActivity, "BloodPressure_Back") { super.onBackPressed() }
                    return
                }
            }
        }
        CommonTipDialog.CommonTipDialogBuilder(R.string.App_EditeDialoge_Title,
            R.string.App_EditeDialoge_Content).apply {
            setConfirmButton(R.string.App_EditeDialoge_Confirm) {
                showConfirmTip(this@AddPressureActivity,
                    "BloodPressure_Back") { super.onBackPressed() }
            }
            setCloseButton(R.string.App_EditeDialoge_Cancle) { }
            show2(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        // An infinite animator keeps running and holds the view until it is cancelled.
        guideAnimator?.cancel()
        guideAnimator = null
        super.onDestroy()
        // The place name must match the mode the screen ran in.
        AdManager.clearSupplementedPlace(if (isEditing) "BloodPressure_Edit" else "BloodPressure_Add")
    }

    /**
     * The JSON is stored under the same key the intent uses; initView reads it back only when the
     * intent had no entity.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        stateSaved = true
        entity?.also {
            outState.putString(KEY_ENTITY, JsonCodec.gson.toJson(it))
        }
    }

    private fun endEditGuide() {
        // The visibility check makes this act once. The same call also records the shown guide in
        // AppPrefs.
        if (binding.handImage.visibility == View.VISIBLE) {
            guideAnimator?.cancel()
            binding.handImage.visibility = View.GONE
            AppPrefs.markPressureEditGuideShown()
        }
    }

    private fun refreshInputs() {
        binding.apply {
            entity?.let {
                pickerOne.value = it.contract
                pickerTwo.value = it.diastole
                pickerThree.value = it.pulse
            }
        }
    }

    /**
     * The constant's name is sent as "From" with the page events; Tracker is used when none is
     * given.
     */
    enum class EntrySource {
        Guid,
        Tracker,
        History,
        More,
        Result,
        AddGuide,
        Home
    }

    /**
     * The save step: an edited record is marked for upload again (sync status 2), the "pressure
     * used" flag is stored, and the record is written through the Room DAO in the view model's
     * scope; isSaved then starts the saved flow (TorleRaObserver).
     */
    private fun saveEntity(entity: BloodPressureEntity) {
        if (isEditing) {
            entity.syncStatus = 2
        }
        MmkvStore.putBoolean("key_use_pressure", true)
        val model = viewModel
        // Room work runs on IO. Setting the value goes back to Main because a LiveData value must
        // be set on the main thread.
        model.viewModelScope.launch(Dispatchers.IO) {
            SQLDatabase.holder.getInstance().bloodPressureDao().insertOrUpdate(entity)
            withContext(Dispatchers.Main) { model.isSaved.value = true }
        }
    }

    class AddPressureLauncher {
        fun start(context: Activity, source: EntrySource?, entity: BloodPressureEntity?) {
            val intent = Intent()
            intent.setClass(context, AddPressureActivity::class.java)
            // The entity extra is what puts the screen into edit mode; passing null opens a new
            // record.
            entity?.let {
                intent.putExtra(KEY_ENTITY, JsonCodec.gson.toJson(it))
            }
            // A null source still adds the key, and initView then falls back to Tracker.
            intent.putExtra(KEY_SOURCE, source)
            context.startActivity(intent)
        }
    }

    companion object {
        private const val KEY_ENTITY = "key_data"
        private const val KEY_SOURCE = "key_source"

        @JvmField
        val launcher = AddPressureLauncher()

        fun start(context: Activity, source: EntrySource?, entity: BloodPressureEntity?) =
            launcher.start(context, source, entity)

        /**
         * End of the saved flow: the record's result page (TorleRaActivity, the entity as JSON
         * under "key_data") replaces this screen, so back does not return to the editor.
         */
        fun onSaveComplete(activity: AddPressureActivity) {
            val intent = Intent()
            intent.setClass(activity, TorleRaActivity::class.java)
            intent.putExtra(KEY_ENTITY, JsonCodec.gson.toJson(activity.entity!!))
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
