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
import app.pickers.ValueChangeListener
import agent.DensityUtils
import app.ui.events.ClickActionListener
import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.applovin.exoplayer2.clicklisteners.f0_2
import com.applovin.exoplayer2.b.c0_2
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.analytics.y_2
import com.obvivex.databinding.ActivityAddPressureBinding
import com.obvivex.db.entity.BloodPressureEntity
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.dialog.CommonTipDialog
import com.obvivex.ui.viewmodel.PressureModel

class AddPressureActivity : ToolbarActivity<PressureModel, ActivityAddPressureBinding>() {

    /**
     * Read once at construction. When true, saving first goes through the "BloodPressure_Save"
     * dialog; otherwise it saves at once.
     */
    private val needSaveConfirm: Boolean = !AppPrefs.isFromAdUser
    private var originalEntity: BloodPressureEntity? = null
    private var entity: BloodPressureEntity? = null
    private var isEditing = false
    private var source: EntrySource? = null

    override fun createObserver() {
        super.createObserver()
        viewModel.torleRa.observe(this, TorleRaObserver(this, 0))
        viewModel.resultState.observe(this, LiveDataObserver(this, 0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventAgent.reportEvent("Sum_BloodPressure_Use")
        intent.getStringExtra(KEY_ENTITY)?.let {
            entity = JsonCodec.gson.fromJson(it, BloodPressureEntity::class.java)
        }
        // Snapshot taken before any picker edits the live entity, so the back handler can compare
        // the edited values against the values that came in.
        entity?.let { originalEntity = it.copy() }
        // Edit mode depends only on the intent extra. A new record restored from saved state still
        // counts as an add.
        isEditing = entity != null
        // Saved state is read only when the intent carried no entity, so an edit always starts
        // again from the intent's copy.
        if (entity == null) {
            savedInstanceState?.getString(KEY_ENTITY)?.let {
                entity = JsonCodec.gson.fromJson(it, BloodPressureEntity::class.java)
            }
            if (entity == null) {
                // A fresh record starts at 110 over 70 with a reading of 70 and the current time.
                entity = BloodPressureEntity(
                    ServerTimeInterceptor.getServerTime(),
                    0L,
                    110,
                    70,
                    70 ,
                    System.currentTimeMillis())
            }
        }
        // A missing extra falls back to Tracker. An extra of another type makes the cast throw.
        source = (intent?.getSerializableExtra(KEY_SOURCE) ?: EntrySource.Tracker) as EntrySource
        EventAgent.reportEventNoCore(if (isEditing) "BP_EditePage_Show" else "BP_AddPage_Show",
            Pair("From", source!!.name))

        binding.apply {
            if (!isEditing) {
                setToolbarTitle(getString(R.string.App_newrecord))
            } else {
                setToolbarTitle(getString(R.string.App_Edite))
                setMenuText(getString(R.string.App_Delete), ClickActionListener(this@AddPressureActivity, 2))
            }

            refreshInputs()

            pickerOne.setOnValueChangedListener(f0_2(this@AddPressureActivity, this, 4))
            pickerTwo.setOnValueChangedListener(ValueChangeListener(this@AddPressureActivity, this, 5))
            pickerThree.setOnValueChangedListener(y_2(this@AddPressureActivity, this))

            tvSave.clicks {
                entity?.let {
                    EventAgent.reportEventNoCore(if (isEditing) "BP_EditePage_Save_Click" else "BP_AddPage_Save_Click", Pair("From", source?.name ?: ""))
                    // Rejected only when the first value is below the second; equal values are
                    // accepted.
                    if (it.contract < it.diastole) {
                        ToastUtils.showShort(R.string.App_BloodPressure_Toast)
                        return@clicks
                    }
                    val action = c0_2(this@AddPressureActivity, it, 7)
                    // The same action runs either way; only the confirmation step is optional.
                    if (needSaveConfirm) {
                        showEditDialog(this@AddPressureActivity,
                            "BloodPressure_Save", RunnableAction(action))
                    } else action.run()
                }
            }

            AdManager.showBannerAd(bannerAd, "BloodPressure_Bottom",
                object : BannerAdListener() {
                    override fun onAdShown(platform: Platform, type: ShowType?) {
                        bannerAd.visibility = View.VISIBLE
                    }
                })

            // The hand guide shows only when the preference is set.
            ivHand.visibility = if (AppPrefs.showPressureEditGuide) View.VISIBLE else View.GONE
            if (ivHand.visibility == View.VISIBLE) {
                val d = DensityUtils.dp2px(this@AddPressureActivity, 40)
                // Moves from 40dp down to 0 and back to 40dp within each 1000 ms cycle, and
                // repeats for as long as the animator runs.
                val animator = ObjectAnimator.ofFloat(ivHand, View.TRANSLATION_Y, d, 0f, d)
                animator.duration = 1000
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.repeatCount = ValueAnimator.INFINITE
                animator.start()
            }

            attrView.setupGenderAndAge()
            // Shows time 0 when there is no entity. A chosen time is written straight into the
            // entity, so it is kept when saving or saving state.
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

    override fun onBackPressed() {
        // The comparison runs only in edit mode. A new record always goes to the confirmation
        // dialog below.
        originalEntity?.apply {
            entity?.also {
                // Nothing was changed: leave without asking
                if (this.content().equals(it.content(), false)) {
                    showEditDialog(this@AddPressureActivity, "BloodPressure_Back") { super.onBackPressed() }
                    return
                }
            }
        }
        // Cancel does nothing, so the user stays on the page.
        CommonTipDialog.Builder(R.string.App_EditeDialoge_Title,
            R.string.App_EditeDialoge_Content).apply {
            setConfirm(R.string.App_EditeDialoge_Confirm) {
                showEditDialog(this@AddPressureActivity,
                    "BloodPressure_Back") { super.onBackPressed() }
            }
            setCancel(R.string.App_EditeDialoge_Cancle) { }
            show(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad key depends on the mode.
        AdManager.clearSupplementedPlace(if (isEditing) "BloodPressure_Edit" else "BloodPressure_Add")
    }

    /**
     * The entity is stored as JSON under the same key as the intent extra, and initView reads it
     * back when the intent had none.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        stateSaved = true
        entity?.also {
            outState.putString(KEY_ENTITY, JsonCodec.gson.toJson(it))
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
     * Passing a null entity opens the screen in add mode. A null source ends up as Tracker.
     */
    companion object launcher {
        private const val KEY_ENTITY = "key_data"
        private const val KEY_SOURCE = "key_source"

        fun start(context: Activity, source: EntrySource?, entity: BloodPressureEntity?) {
            val intent = Intent()
            intent.setClass(context, AddPressureActivity::class.java)
            entity?.let {
                intent.putExtra(KEY_ENTITY, JsonCodec.gson.toJson(it))
            }
            intent.putExtra(KEY_SOURCE, source)
            context.startActivity(intent)
        }
    }
}
