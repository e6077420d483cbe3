package navigation

import android.content.Context
import android.content.Intent
import app.data.AppPrefs
import com.weather.ui.WeatherDetailActivity

/** Where the launch screens and the home header lead. */
object Navigator {
    /** True until the new-user guide (function, gender and age screens) was gone through. */
    @JvmStatic
    fun isNewUser(context: Context): Boolean = AppPrefs.enterNewUserGuide

    /** Opens the weather details; [from] names the screen it was opened from, for its reports. */
    @JvmStatic
    fun open(context: Context, from: String) {
        val intent = Intent(context, WeatherDetailActivity::class.java)
        intent.putExtra("from", from)
        // Starting an activity from a non-Activity context needs NEW_TASK, or startActivity
        // throws.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
