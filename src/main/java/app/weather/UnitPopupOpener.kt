/*
 * Opens a drop-down popup listing two unit entries from string resources, neither with an icon,
 * when the given view is clicked; selection goes to a WeatherUnitSelectListener holding a
 * WeatherHeaderUpdater for the same activity.
 */
package app.weather

import com.appsinnova.android.bloodpressure.R
import com.weather.ui.WeatherDetailActivity
import popupmenu.ToolbarPopup
import popupmenu.WeatherUnitSelectListener

class UnitPopupOpener(
    private val activity: WeatherDetailActivity
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        val activity = activity
        val weatherHeaderUpdater = WeatherHeaderUpdater(activity)
        if (activity.isFinishing) return
        val popupMenu = ToolbarPopup(activity, arrayListOf(Pair<String, Int?>(activity.getString(R.string.App_Weather_Unit_F), null), Pair<String, Int?>(activity.getString(R.string.App_Weather_Unit_C), null)), WeatherUnitSelectListener(activity, weatherHeaderUpdater))
        if (popupMenu.isShowing()) return
        try {
            // Any exception from showing the popup is printed and swallowed, so the click then has
            // no visible effect.
            popupMenu.showAsDropDown(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
