/*
 * Saves a treatment, then shows the "MR_Edit_Save" placement ad. If the ad closes or fails to
 * show, the activity shows a toast, finishes and opens the treatment list. save() is a suspend
 * function, so it must run in a coroutine. The nested task and callback keep the activity so they
 * can end it once the ad step is over.
 */
package app.treatment.create

import com.ads.base.model.Platform
import com.ads.base.model.ShowType
import com.appsinnova.android.bloodpressure.R
import com.blankj.utilcode.util.ToastUtils
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.TreatmentsWithAll
import com.obvivex.ui.activity.medication.CreateTreatmentActivity
import com.obvivex.ui.activity.medication.TreatmentListActivity
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ads7.AdManager
import ads.callback.InterAdCallbackAdapter

class SaveTreatmentTask(private val treatment: TreatmentsWithAll, private val activity: CreateTreatmentActivity) {
    suspend fun save() {
        Objects.toString(treatment)
        // insertOrUpdate runs on the caller's dispatcher, so the caller decides which thread does
        // the database write.
        SQLDatabase.holder.getInstance().treatmentsDao().insertOrUpdate(treatment)
        // Showing the ad and the callbacks' toast and navigation need the main thread, so only
        // this part switches dispatcher.
        withContext(Dispatchers.Main) {
            ShowSaveAdTask(activity).show()
        }
    }

    private class ShowSaveAdTask(private val activity: CreateTreatmentActivity) {
        fun show() {
            AdManager.showPlaceAd(activity, "MR_Edit_Save", callback = SaveAdCallback(activity))
        }

        private class SaveAdCallback(private val activity: CreateTreatmentActivity) : InterAdCallbackAdapter() {
            /**
             * The adapter's default handling runs first, then this takes the same exit as
             * onClosed.
             */
            override fun onShowError(platform: Platform, showType: ShowType, code: Int, msg: String?) {
                super.onShowError(platform, showType, code, msg)
                ToastUtils.showShort(R.string.App_Toast2)
                activity.finish()
                TreatmentListActivity.start(activity, 6)
            }

            /**
             * onClosed does not call super; it only shows the toast, finishes, and starts the list
             * with argument 6.
             */
            override fun onClosed(duration: Long, revenue: Double) {
                ToastUtils.showShort(R.string.App_Toast2)
                activity.finish()
                TreatmentListActivity.start(activity, 6)
            }
        }
    }
}
