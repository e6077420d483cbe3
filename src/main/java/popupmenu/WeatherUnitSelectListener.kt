/*
 * Maps a toolbar popup pick to a weather unit. Index 0 or 1 is stored through
 * WeatherInfo.changeUnit and then passed to the callback. Other indexes are ignored, and nothing
 * happens while the activity is finishing.
 */
package popupmenu

import androidx.appcompat.app.AppCompatActivity
import com.weather.network.rsp.weather.WeatherInfo

class WeatherUnitSelectListener(
    private val activity: AppCompatActivity,
    private val unitCallback: (Int) -> Unit
) : ToolbarPopup.OnItemClickListener {

    override fun onItemClick(index: Int) {
        if (!activity.isFinishing && activity != null) {
            when (index) {
                0 -> {
                    WeatherInfo.changeUnit(0)
                    unitCallback.invoke(0)
                }

                1 -> {
                    WeatherInfo.changeUnit(1)
                    unitCallback.invoke(1)
                }
            }
        }
    }
}
