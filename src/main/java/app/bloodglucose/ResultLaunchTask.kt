/*
 * Task that opens SugarResultActivity when it holds a record, passing the record as JSON under
 * "key_data". In both cases it then closes the details activity.
 */
package app.bloodglucose

import android.content.Intent
import com.obvivex.db.entity.BloodGlucoseEntity
import com.obvivex.ui.activity.bloodglucose.BloodGlucoseRecordDetailsActivity
import com.obvivex.ui.activity.result.SugarResultActivity
import app.prefs.JsonCodec

class ResultLaunchTask(
    private val entity: BloodGlucoseEntity?,
    private val activity: BloodGlucoseRecordDetailsActivity
) : Runnable {
    override fun run() {
        if (entity != null) {
            val intent = Intent()
            intent.setClass(activity, SugarResultActivity::class.java)
            intent.putExtra("key_data", JsonCodec.gson.toJson(entity))
            activity.startActivity(intent)
        }
        // This also runs when the entity is null, so the screen closes without showing a result.
        activity.finish()
    }
}
