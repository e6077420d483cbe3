package core

import android.app.Application
import com.frame.mvvm.base.Ktx
import lb.WeatherClient

/** The application and the weather API, for the weather and location code. */
object AppContextHolder {

    fun application(): Application = Ktx.app

    fun api(): WeatherClient = WeatherClient
}
