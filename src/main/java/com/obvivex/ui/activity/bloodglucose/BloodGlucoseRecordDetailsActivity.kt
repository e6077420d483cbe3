/*
 * Runs the screen that adds a new blood glucose record or edits an existing one, chosen by whether
 * the launching intent carries a record id. initView creates or loads curEntity inside a lifecycle
 * coroutine and keeps a copy in oldEntity. Only after that does it wire the value field, unit
 * buttons, time picker, save button and banner ad. Each value edit or unit tap goes through
 * recalculateValue, which cancels the previous saveJob before launching checkValueCoroutine. The
 * companion's updateStatusStyle repaints the unit buttons, status and value colour from curEntity
 * and glucoseUnit, and back navigation compares curEntity with oldEntity to decide whether to ask
 * before leaving.
 */
package com.obvivex.ui.activity.bloodglucose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import agent.EventAgent
import app.ads7.AdManager
import app.analytics.ServerTimeInterceptor
import app.bloodglucose.AdShowListener
import app.bloodglucose.BloodGlucoseStatusSelector
import app.bloodglucose.checkValueCoroutine
import bloodglucose.DeleteRecordAction
import app.core.ScreenObserver
import app.data.AppPrefs
import observer.EntityObserver
import app.pressure.BloodGlucoseRepository
import app.text.TextChangedWatcher
import app.ui.clicks.ViewClickBinder
import app.ui.clicks.bindClick
import com.appsinnova.android.bloodpressure.R
import com.obvivex.databinding.ActivityBloodGlucoseRecordDetailsBinding
import com.obvivex.db.entity.BloodGlucoseEntity
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.dialog.CommonTipDialog
import com.obvivex.ui.viewmodel.BloodGlucoseRecordDetailsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min

class BloodGlucoseRecordDetailsActivity : ToolbarActivity<BloodGlucoseRecordDetailsModel, ActivityBloodGlucoseRecordDetailsBinding>() {

    /** 页面来源的枚举，用于埋点区分 */
    enum class PageSource(val label: String) {
        /**
         * Each label is sent as the From parameter of this page's analytics events; for example,
         * HISTORY reports "History".
         */
        GUID("Guid"),
        MAIN("Main"),
        HOME("Home"),
        HISTORY("History"),
        MORE("More"),
        LIST("List"),
        Result("Result"),
        AddGuide("AddGuide"),
        Tracker("Tracker"),
    }

    /** 当前实体 */
    lateinit var curEntity: BloodGlucoseEntity

    /** 初始实体，用于判断用户所做的变更 */
    private var oldEntity: BloodGlucoseEntity? = null

    /**
     * Holds the latest job started by recalculateValue; it is cancelled before each new launch, so
     * only the most recent edit or unit tap keeps running.
     */
    private var saveJob: Job? = null

    /** 当前录入模式 */
    private var isEditMode = false

    /** 血糖测量单位 */
    var glucoseUnit = BloodGlucoseRepository.getUnit()

    /** 页面来源 */
    private var currentFrom = PageSource.HOME

    /**
     * Read once when the activity is created: it is true when AppPrefs.isFromAdUser is false, and
     * then saving goes through showConfirmTip first.
     */
    private val needConfirmDialog = !AppPrefs.isFromAdUser

    companion object {
        /** 血糖记录跳转 */
        fun startWithSource(context: AppCompatActivity, from: PageSource) {
            val intent = Intent(context, BloodGlucoseRecordDetailsActivity::class.java)
            // No cid is put here, so initView treats this launch as a new record.
            intent.putExtra("extra_key_from", from)
            context.startActivity(intent)
        }

        fun startForEdit(activity: AppCompatActivity, cid: Long, from: PageSource) {
            val intent = Intent(activity, BloodGlucoseRecordDetailsActivity::class.java)
            // initView treats any id other than -1 as edit mode and loads that record, so passing
            // -1 here would open an empty new record instead.
            intent.putExtra("extra_key_cid", cid)
            intent.putExtra("extra_key_from", from)
            activity.startActivity(intent)
        }

        /** 更新血糖状态样式（颜色、风格） */
        private fun updateStatusStyle(activity: BloodGlucoseRecordDetailsActivity) {
            val mgValue = activity.curEntity.bloodGlucoseStatus
            // Finds the MeasureTime whose id equals the entity's bloodGlucoseStatus, and returns
            // without touching any view if none matches.
            val mmolValue = BloodGlucoseRepository.MeasureTime.values().firstOrNull { it.id == mgValue } ?: return
            val from = activity.glucoseUnit

            // The chosen unit's button gets white text, the c5 background and the semibold font,
            // and the other button gets t1, c1 and regular. A unit other than these two leaves
            // both buttons as they were.
            if (from == BloodGlucoseRepository.GlucoseUnit.MG_DL) { // mg，高亮mg底色
                activity.mViewBind.tvBloodGlucoseUnitMg.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white,
                    ),
                )
                activity.mViewBind.tvBloodGlucoseUnitMg.setBackgroundResource(R.color.c5)
                activity.mViewBind.tvBloodGlucoseUnitMg.typeface = ResourcesCompat.getFont(
                    activity,
                    R.font.rubik_semibold,
                )

                activity.mViewBind.tvBloodGlucoseUnitMmol.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.t1,
                    ),
                )
                activity.mViewBind.tvBloodGlucoseUnitMmol.setBackgroundResource(R.color.c1)
                activity.mViewBind.tvBloodGlucoseUnitMmol.typeface = ResourcesCompat.getFont(
                    activity,
                    R.font.rubik_regular,
                )
            } else if (from == BloodGlucoseRepository.GlucoseUnit.MMOL_L) { // mmol，高亮mmol底色
                activity.mViewBind.tvBloodGlucoseUnitMmol.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white,
                    ),
                )
                activity.mViewBind.tvBloodGlucoseUnitMmol.setBackgroundResource(R.color.c5)
                activity.mViewBind.tvBloodGlucoseUnitMmol.typeface = ResourcesCompat.getFont(
                    activity,
                    R.font.rubik_semibold,
                )

                activity.mViewBind.tvBloodGlucoseUnitMg.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.t1,
                    ),
                )
                activity.mViewBind.tvBloodGlucoseUnitMg.setBackgroundResource(R.color.c1)
                activity.mViewBind.tvBloodGlucoseUnitMg.typeface = ResourcesCompat.getFont(
                    activity,
                    R.font.rubik_regular,
                )
            }

            // The status config is derived from the matched measure time and the stored value; its
            // result.lineColor colours a non-zero value below.
            val statusEntity = BloodGlucoseRepository.getStatusConfig(
                mmolValue,
                activity.curEntity.bloodGlucoseValue,
            )

            // The labels of all MeasureTime values, in enum order, are passed to showStatus
            // together with the label of the matched entry and a selector built over the same
            // values.
            val items = BloodGlucoseRepository.MeasureTime.values().map { activity.getString(it.labelRes) }
            activity.mViewBind.viewAttr.showStatus(
                mmolValue.labelRes,
                items,
                BloodGlucoseStatusSelector(
                    activity,
                    BloodGlucoseRepository.MeasureTime.values(),
                ),
            )

            // A value of exactly 0, as in a freshly created record, is drawn in the neutral t2
            // colour instead of a status colour.
            if (activity.curEntity.bloodGlucoseValue == 0F) {
                activity.mViewBind.etBloodGlucoseValue.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.t2,
                    ),
                )
            } else {
                activity.mViewBind.etBloodGlucoseValue.setTextColor(statusEntity.result.lineColor)
            }

            val text = activity.mViewBind.etBloodGlucoseValue.text
            // Save stays disabled while the field is empty, so it first becomes enabled through
            // typing or through the edit-mode prefill.
            activity.mViewBind.tvSave.isEnabled = !text.isNullOrEmpty()
        }

        /** 更新血糖值 */
        private fun recalculateValue(
            activity: BloodGlucoseRecordDetailsActivity,
            delay: Long,
        ) {
            activity.saveJob?.cancel(null)
            // An empty field is sent as "0". Otherwise the raw text is passed as typed, including
            // any comma or trailing dot.
            val mgValue = activity.mViewBind.etBloodGlucoseValue.text.toString().let {
                if (it.isEmpty()) return@let "0"
                return@let it
            }
            val action = activity.glucoseUnit

            // The delay argument depends on the caller: 500 from the text watcher and 10 from the
            // unit buttons.
            activity.saveJob = activity.lifecycleScope.launch(
                block = { checkValueCoroutine(delay, mgValue, activity, action) },
            )
        }
    }

    /** Re-styles the page after the value, unit or status of curEntity changed. */
    fun onEntityChanged() {
        updateStatusStyle(this)
    }

    override fun createObserver() {
        super.createObserver()
        // Both observers are bound to this activity's lifecycle through LiveData.observe, so they
        // stop receiving updates once it is destroyed.
        viewModel.entityLive.observe(this, EntityObserver(this, 1))
        viewModel.cidLive.observe(this, ScreenObserver(this, 1))
    }

    override fun initView(bundle: Bundle?) {
        EventAgent.reportEvent("Sum_BloodSuger_Use")
        // -1 means no record id was passed. startWithSource never puts one, so launches through it
        // always start a new record.
        val cid = intent.getLongExtra(
            "extra_key_cid",
            -1L,
        )
        isEditMode = cid != -1L
        // The source is used only if it is a PageSource. Otherwise currentFrom stays HOME and no
        // page-show event is sent.
        intent.getSerializableExtra("extra_key_from")?.let {
            if (it !is PageSource) return@let
            currentFrom = it
            if (isEditMode) {
                EventAgent.reportEventNoCore(
                    "BS_EditePage_Show",
                    "From" to currentFrom.label,
                )
            } else {
                EventAgent.reportEventNoCore(
                    "BS_AddPage_Show",
                    "From" to currentFrom.label,
                )
            }
        }

        // All setup runs in this coroutine so that the edit path can load the record off the main
        // thread first. Every listener below is attached after curEntity is assigned, so their
        // callbacks can read it.
        lifecycleScope.launch {
            if (cid == -1L) {
                // 新增记录
                setToolbarTitle(getString(R.string.App_newrecord))
                curEntity = BloodGlucoseEntity(
                    ServerTimeInterceptor.getServerTime(),
                    0L,
                    0F,
                    1,
                    System.currentTimeMillis(),
                )
                // This snapshot, taken right after creation, is what onBackPressed compares
                // against to detect edits.
                oldEntity = curEntity.copy()
            } else {
                setToolbarTitle(getString(R.string.App_Edite))
                setRightMenuText(
                    getString(R.string.App_Delete),
                    DeleteRecordAction(
                        activity = this@BloodGlucoseRecordDetailsActivity,
                        currentEditCid = cid,
                    ),
                )
                // The record is read on Dispatchers.IO. If no record has this id, the screen
                // closes before any view is wired.
                val entity = withContext(Dispatchers.IO) {
                    viewModel.queryByCid(cid)
                }
                if (null == entity) {
                    finish()
                    return@launch
                }
                curEntity = entity
                oldEntity = curEntity.copy()

                // Only the first component of the converted pair is shown. Whole numbers drop the
                // fraction, so 5.0 is displayed as "5" while 5.5 stays "5.5".
                val (value, _) = BloodGlucoseRepository.convertGlucoseValue(
                    entity.bloodGlucoseValue,
                    null,
                )
                val int = value.toInt()
                try {
                    if (int.toFloat() == value) {
                        mViewBind.etBloodGlucoseValue.setText("$int")
                    } else {
                        mViewBind.etBloodGlucoseValue.setText("$value")
                    }
                } catch (_: Exception) {
                    mViewBind.etBloodGlucoseValue.setText("$value")
                }
                val length = mViewBind.etBloodGlucoseValue.text?.length ?: 0
                // Moves the cursor to the end of the prefilled number. The text watcher is
                // attached later, so this prefill does not start recalculateValue.
                mViewBind.etBloodGlucoseValue.setSelection(length)
            }
            mViewBind.viewAttr.setupGenderAndAge()
            // Confirming a time writes it straight into curEntity.addTimeStamp, which also makes
            // onBackPressed see a change. Both callbacks log an Add or Edit event depending on
            // isEditMode.
            mViewBind.viewAttr.showTime(
                time = curEntity.addTimeStamp,
                onTimeConfirmed = { newTime ->
                    if (isEditMode) {
                        EventAgent.reportEventNoCore(
                            "BS_EditePage_SelectTime_Save_Click",
                            "From" to currentFrom.label,
                        )
                    } else {
                        EventAgent.reportEventNoCore(
                            "BS_AddPage_SelectTime_Save_Click",
                            "From" to currentFrom.label,
                        )
                    }
                    curEntity.addTimeStamp = newTime
                },
                onBeforeShow = {
                    if (isEditMode) {
                        EventAgent.reportEventNoCore(
                            "BS_EditePage_SelectTime_Show",
                            "From" to currentFrom.label,
                        )
                    } else {
                        EventAgent.reportEventNoCore(
                            "BS_AddPage_SelectTime_Show",
                            "From" to currentFrom.label,
                        )
                    }
                },
            )

            mViewBind.etBloodGlucoseValue.addTextChangedListener(
                TextChangedWatcher {
                    // Empty text is treated as "0" before parsing.
                    val worker = it.let { txt ->
                        if (txt.isEmpty()) return@let "0"
                        return@let txt
                    }
                    // "12." parses as 12, and "5,5" parses as 5.5 after the comma becomes a dot.
                    // Anything that fails to parse counts as 0. This value is used only for the
                    // 999 limit below.
                    val value = try {
                        if (worker.endsWith(".")) {
                            worker.replace(".", "").toFloat()
                        } else if (worker.endsWith(",")) {
                            worker.replace(",", "").toFloat()
                        } else if (worker.contains(",")) {
                            worker.replace(",", ".").toFloat()
                        } else {
                            worker.toFloat()
                        }
                    } catch (_: Exception) {
                        0F
                    }

                    try {
                        // Above 999 the last character is dropped: typing "1000" leaves "100" with
                        // the cursor at min(4, 3) = 3. setText notifies the registered watchers
                        // again, so the shortened text is checked in turn.
                        if (value > 999F) {
                            val selectionStart = mViewBind.etBloodGlucoseValue.selectionStart
                            mViewBind.etBloodGlucoseValue.setText(it.substring(0, it.length - 1))
                            mViewBind.etBloodGlucoseValue.setSelection(min(selectionStart, 3))
                        }

                        // Splitting on dots limits the value to one digit after a dot, so "5.55"
                        // is cut to "5.5" by dropping the last character. Any exception in either
                        // trim is ignored and the text stays as typed.
                        val floatStr = worker.split(".")
                        if (floatStr.size > 1 && floatStr[1].length > 1) {
                            val selectionStart = mViewBind.etBloodGlucoseValue.selectionStart
                            mViewBind.etBloodGlucoseValue.setText(it.substring(0, it.length - 1))
                            mViewBind.etBloodGlucoseValue.setSelection(min(selectionStart, 3))
                        }
                    } catch (_: Exception) {
                    }

                    // recalculateValue runs after every change, including the trimmed ones, and
                    // reads the field's text again rather than using the parsed value.
                    recalculateValue(
                        this@BloodGlucoseRecordDetailsActivity,
                        500,
                    )
                },
            )

            // 选择 mg
            mViewBind.tvBloodGlucoseUnitMg bindClick {
                // Only glucoseUnit changes here. The field's current text is then passed to
                // recalculateValue together with the new unit.
                glucoseUnit = BloodGlucoseRepository.GlucoseUnit.MG_DL
                recalculateValue(
                    this@BloodGlucoseRecordDetailsActivity,
                    10,
                )
            }

            // 选择 mmol
            mViewBind.tvBloodGlucoseUnitMmol bindClick {
                glucoseUnit = BloodGlucoseRepository.GlucoseUnit.MMOL_L
                recalculateValue(
                    this@BloodGlucoseRecordDetailsActivity,
                    10,
                )
            }

            // 保存
            mViewBind.tvSave bindClick {
                if (isEditMode) {
                    EventAgent.reportEventNoCore(
                        "BS_EditePage_Save_Click",
                        "From" to currentFrom.label,
                    )
                } else {
                    EventAgent.reportEventNoCore(
                        "BS_AddPage_Save_Click",
                        "From" to currentFrom.label,
                    )
                }
                // Saving is wrapped in a lambda so that the same launch can run directly or from
                // the confirm-tip callback. It saves curEntity as it stands and does not re-parse
                // the field.
                val action = {
                    lifecycleScope.launch {
                        viewModel.saveData(curEntity)
                    }
                }
                if (needConfirmDialog) {
                    showConfirmTip(
                        this@BloodGlucoseRecordDetailsActivity, "BloodSugar_Save",
                    ) {
                        action.invoke()
                    }
                } else {
                    action.invoke()
                }
            }

            // The banner is requested for the "BloodSugar_Bottom" place, with an AdShowListener
            // tied to this activity.
            AdManager.showBannerAd(
                mViewBind.bannerAd,
                "BloodSugar_Bottom",
                AdShowListener(this@BloodGlucoseRecordDetailsActivity),
            )

            // 更新所有状态
            updateStatusStyle(this@BloodGlucoseRecordDetailsActivity)

            // The listener fires once, just before the field's first draw. Posting then defers the
            // focus request and the keyboard call to a later turn of the main looper.
            OneShotPreDrawListener.add(
                mViewBind.etBloodGlucoseValue,
            ) {
                mViewBind.etBloodGlucoseValue.post {
                    mViewBind.etBloodGlucoseValue.requestFocus()
                    // showSoftInput
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        mViewBind.etBloodGlucoseValue,
                        InputMethodManager.SHOW_IMPLICIT,
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // The null check short-circuits, so curEntity is not read if back is pressed before the
        // coroutine has set the snapshot. Edits are detected by comparing toString results; for
        // example, a new time makes them differ.
        if (oldEntity != null && oldEntity.toString() != curEntity.toString()) {
            val builder: CommonTipDialog.CommonTipDialogBuilder = CommonTipDialog.CommonTipDialogBuilder(
                titleResId = R.string.App_EditeDialoge_Title,
                contentResId = R.string.App_EditeDialoge_Content,
            )
            // Confirming leaves the page without keeping the edits, but it still goes through
            // showConfirmTip before the real back navigation.
            builder.setConfirmButton(R.string.App_EditeDialoge_Confirm) {
                showConfirmTip(
                    this@BloodGlucoseRecordDetailsActivity, "BloodSugar_Back",
                ) {
                    super@BloodGlucoseRecordDetailsActivity.onBackPressed()
                }
            }
            // Cancel only closes the dialog and keeps the user on the page.
            builder.setCloseButton(R.string.App_EditeDialoge_Cancle) {}
            builder.show2(supportFragmentManager)
        } else {
            // With no detected change, back still passes through showConfirmTip before leaving.
            showConfirmTip(
                this@BloodGlucoseRecordDetailsActivity, "BloodSugar_Back",
            ) {
                super@BloodGlucoseRecordDetailsActivity.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The place id depends on the mode: "BloodSugar_Edit" when a record id was passed,
        // otherwise "BloodSugar_Add". The lambda is invoked on the spot, so it acts like a plain
        // if expression.
        AdManager.clearSupplementedPlace(
            placeId = {
                if (isEditMode) "BloodSugar_Edit" else "BloodSugar_Add"
            }.invoke(),
        )
    }
}
