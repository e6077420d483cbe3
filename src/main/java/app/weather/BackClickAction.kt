/*
 * Click callback that forwards any tap to the weather activity's onBackPressed.
 */
package app.weather

import android.view.View
import com.weather.ui.WeatherDetailActivity

class BackClickAction(private val activity: WeatherDetailActivity) : (View) -> Unit {
    override fun invoke(p: View) { activity.onBackPressed() }
}
