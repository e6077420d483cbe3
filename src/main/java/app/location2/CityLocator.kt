/*
 * Resolves the device's current city and keeps the chosen city in MmkvStore, falling back to
 * AdHelper's default city when nothing is stored. startPositionUpdates is the entry point. When
 * the permission check returns below 3, it asks only the server for a city through
 * locationForService. Otherwise LocationClient delivers a Location to startGeocoder, which runs
 * the platform Geocoder and then the server lookup, and reports through LocationCallback2. Results
 * pass through ForwardingLocationCallback, which caches them and posts bus events before the
 * caller hears of them; the readers and saveManualLocation share the same MmkvStore keys.
 */
package app.location2

import ads.util.AdHelper
import ads.util.MmkvStore
import agent.EventAgent
import android.app.Activity
import android.location.Geocoder
import android.location.Location
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.weather.model.City
import com.weather.network.req.LocationReq
import core.AppContextHolder
import event.LocationChooseEvent
import event.LocationUpdateEvent
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import positioning.LocationClient

class CityLocator {
    /**
     * This is public and mutable; startPositionUpdates uses its permissionHelper and
     * requestLocation on a fresh CityLocator for each call.
     */
    var locator = LocationClient()

    /**
     * Maps the server's city to a City, with name_ascii and admin_name_ascii each filling two
     * fields and the other text fields left empty. A null reply or any exception yields null,
     * which callers treat as a failed server lookup.
     */
    suspend fun locationForService(): City? = try {
        AppContextHolder.api().getLocationCity()?.let {
            City(
                "",
                "",
                it.lat,
                it.lon,
                it.name_ascii,
                it.admin_name_ascii,
                it.name_ascii,
                it.admin_name_ascii,
                ""
            )
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Holds the shared reads and writes of the stored location and the entry point for position
     * updates; every value it keeps lives in MmkvStore.
     */
    companion object LocationStore {

        /**
         * Builds "name,state" from the stored ascii names, for example "Austin" and "Texas" give
         * "Austin,Texas". A stored name with no state gives just the name. With no stored name it
         * uses the default city's cityName and stateName.
         */
        fun getCurrentCityName(): String {
            var name = MmkvStore.getString("key_location_db_city_name_ascii", false)
            val state =
                MmkvStore.getString("key_location_db_city_state_name_ascii", false)
            if (name.isNotEmpty()) {
                if (state.isNotEmpty()) {
                    name = "$name,$state"
                }
            } else {
                val default = AdHelper.getDefaultCity()
                name = "${default.cityName},${default.stateName}"
            }
            EventAgent.logDebug(
                "CityLocator getCurrentCityName[$name]",
                "c"
            )
            return name
        }

        /**
         * Reads the stored non-ascii city name straight from storage. A missing value and a decode
         * exception both become empty, and empty falls back to the default city's displayCityName.
         */
        fun getCachedCityName(): String {
            return (try {
                MmkvStore.getStorage(false).decodeString("key_location_db_city_name") ?: ""
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }).ifEmpty {
                AdHelper.getDefaultCity().displayCityName
            }
        }

        /**
         * Returns (lon, lat) in that order. Only an exact 0.0, 0.0 pair counts as no stored
         * location and yields the default city's coordinates; a single zero coordinate is kept as
         * stored.
         */
        fun getCurrentLatLng(): Pair<Double, Double> {
            var lon = MmkvStore.getDouble("key_location_lon", false)
            var lat = MmkvStore.getDouble("key_location_lat", false)
            if (lon == 0.0 && lat == 0.0) {
                val default = AdHelper.getDefaultCity()
                lon = default.lng
                lat = default.lat
            }
            return Pair(lon, lat)
        }

        /**
         * changed is false only when the stored name and state both match and a non-zero longitude
         * is stored, so a city that matches by name but has no stored coordinates is written
         * again.
         */
        fun saveCityAndNotify(city: City, isManual: Boolean) {
            val cityName = city.cityName
            val stateName = city.stateName
            val changed = !(MmkvStore.getString("key_location_db_city_name", false) == cityName
                    && MmkvStore.getString("key_location_db_city_state_name", false) == stateName
                    && MmkvStore.getDouble("key_location_lon", false) != 0.0)

            EventAgent.logError(
                "                    city.lat=${city.lat}",
                "c"
            )
            if (changed) {
                saveManualLocation(
                    isManual,
                    city.cityName,
                    city.cityNameAscii,
                    city.stateName,
                    city.stateNameAscii,
                    city.lng,
                    city.lat
                )
            }

            // The code 0 update is posted whether or not anything was written, so listeners
            // refresh on every call.
            postError(0, "")
        }

        // Caches the GPS result and broadcasts it before handing it on to the caller's callback
        class ForwardingLocationCallback(private val callback: LocationCallback2?) :
            LocationCallback2 {
            /**
             * A bare coordinate result clears the cached GPS city by storing null, then posts a
             * code 0 update.
             */
            override fun onLocationFound(cityName: String, longitude: Double, latitude: Double) {
                MmkvStore.putValue("key_gps_location_city", null, false)
                LocationStore.postError(0, "")
                callback?.onLocationFound(cityName, longitude, latitude)
            }

            /**
             * The LocationChooseEvent carries both cities, the geocoded one and the one the server
             * returned, in that order.
             */
            override fun onLocationResolved(city: City, cityDb: City) {
                MmkvStore.putValue("key_gps_location_city", city, false)
                val event = LocationChooseEvent(city, cityDb)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                    LocationChooseEvent::class.java.name,
                    event
                )
                callback?.onLocationResolved(city, cityDb)
            }

            /**
             * The error reaches the bus first, so listeners hear of it even when callback is null.
             */
            override fun onError(code: Int, msg: String) {
                LocationStore.postError(code, msg)
                callback?.onError(code, msg)
            }
        }

        /**
         * Events are keyed by the event class name. Code 0 with an empty message is what the other
         * methods post as their success signal.
         */
        fun postError(errCode: Int, msg: String) {
            val event = LocationUpdateEvent(errCode, msg)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                LocationUpdateEvent::class.java.name,
                event
            )
        }

        /**
         * Stores the city and the manual flag exactly as given, with no checks, so empty names or
         * zero coordinates are saved as they are.
         */
        fun saveManualLocation(
            isManual: Boolean,
            cityName: String,
            cityNameAscii: String,
            stateName: String,
            stateNameAscii: String,
            lon: Double,
            lat: Double
        ) {
            MmkvStore.putBoolean("key_location_use_manual", isManual, false)
            MmkvStore.putString("key_location_db_city_name", cityName, false)
            MmkvStore.putString(
                "key_location_db_city_name_ascii",
                cityNameAscii,
                false
            )
            MmkvStore.putString(
                "key_location_db_city_state_name",
                stateName,
                false
            )
            MmkvStore.putString(
                "key_location_db_city_state_name_ascii",
                stateNameAscii,
                false
            )
            MmkvStore.putDouble("key_location_lon", lon)
            MmkvStore.putDouble("key_location_lat", lat)
        }

        /**
         * Each call builds a new CityLocator and wraps callback, so every result goes through
         * ForwardingLocationCallback before it reaches the caller.
         */
        fun startPositionUpdates(
            activity: Activity,
            callback: LocationCallback2?,
        ) {
            val service = CityLocator()
            val forwardCallback = ForwardingLocationCallback(callback)
            EventAgent.logDebug(
                "CityLocator startPositionUpdates",
                "PressureLog"
            )
            // The error lambda holds only a weak reference, so it does not keep the Activity
            // alive; errors that arrive after the Activity is collected are dropped.
            val weakRefActivity = WeakReference(activity)
            val checkPermission =
                service.locator.permissionHelper.checkPermission(activity.applicationContext)
            // Below 3, no device location is requested and only the server lookup runs on IO. A
            // null server result reports nothing, neither success nor error.
            if (checkPermission < 3) {
                CoroutineScope(Dispatchers.IO).launch {
                    service.locationForService()?.let {
                        forwardCallback.onLocationResolved(it, it)
                    }
                }
            } else {
                EventAgent.logDebug(
                    "CityLocator startPositionUpdates 有定位权限",
                    "c"
                )
                // handled makes errors that arrive after a location has been delivered be ignored.
                var handled = false
                service.locator.requestLocation(
                    activity,
                    false,
                    { location: Location ->
                        handled = true
                        service.startGeocoder(location, forwardCallback)
                    },
                    { code: Int, msg: String ->
                        if (!handled && weakRefActivity.get() != null) {
                            service.notifyError(forwardCallback, code, msg)
                        }
                    })
            }
        }
    }

    interface LocationCallback2 {
        fun onLocationFound(cityName: String, longitude: Double, latitude: Double)
        fun onLocationResolved(city: City, cityDb: City)
        fun onError(code: Int, msg: String)
    }

    /**
     * Logs and forwards the error; with a null callback only the log happens.
     */
    fun notifyError(
        callback: LocationCallback2?,
        code: Int,
        msg: String
    ) {
        EventAgent.logError(
            "CityLocator onGetCurrentLocationError code=$code, msg=$msg",
            "c"
        )
        callback?.onError(code, msg)
    }

    /**
     * 解析实时位置 并根据经纬度请求接口
     */
    fun startGeocoder(
        location: Location,
        callback: LocationCallback2?
    ) {

        // Runs on Main. The raw GPS coordinates are stored before any lookup, so they are kept
        // even if both lookups fail.
        CoroutineScope(Dispatchers.Main).launch {
            MmkvStore.putDouble(
                "key_gps_location_lon",
                location.longitude
            )
            MmkvStore.putDouble(
                "key_gps_location_lat",
                location.latitude
            )
            EventAgent.logDebug(
                " latitude=${location.latitude}",
                "c"
            )

            var geocoded: LocationReq? = null
            // The blocking Geocoder call runs on IO and is awaited at once, so geocoding and the
            // server lookup run one after the other. Only the first address is used, and a missing
            // address or an exception leaves the result null.
            val geocodedReq = async(Dispatchers.IO) {
                try {
                    val addresses = Geocoder(
                        AppContextHolder.application(), Locale.ENGLISH
                    ).getFromLocation(location.latitude, location.longitude, 1)
                    if (!addresses.isNullOrEmpty()) {
                        val address = addresses[0]
                        if (address != null) {
                            geocoded = LocationReq(
                                location.latitude,
                                location.longitude,
                                address.countryName,
                                address.adminArea,
                                address.locality ?: "",
                                address.subLocality ?: ""
                            )
                            EventAgent.logDebug(
                                " location.latitude=${location.latitude}  location.longitude=${location.longitude}",
                                "c"
                            )
                        }
                    } else {
                        EventAgent.logDebug(
                            "CityLocator Android Geocoder fail addresses.isNullOrEmpty",
                            "c"
                        )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    EventAgent.logError(
                        "CityLocator Android Geocoder err:$e",
                        "c"
                    )
                }
                geocoded
            }.await()

            // The server lookup runs even when geocoding succeeded, because its city becomes the
            // second argument of onLocationResolved.
            val cityServiceWrap = async(Dispatchers.IO) {
                locationForService()
            }.await()

            // With no geocode and no server city, error -3 is reported. With only a server city,
            // that city is passed twice. For example, if the geocoder throws and the server
            // answers, onLocationResolved gets the server city twice. A present geocode continues
            // below.
            val success = geocodedReq != null
            if (!success && cityServiceWrap == null) {
                notifyError(callback, -3, "")
                return@launch
            }
            if (!success && cityServiceWrap != null) {
                callback?.onLocationResolved(cityServiceWrap, cityServiceWrap)
                return@launch
            }
            val req = geocodedReq!!
            // An empty city_name_ascii takes the admin_name_ascii value, so city and state end up
            // the same name.
            if (req.city_name_ascii.isNullOrEmpty()) {
                req.city_name_ascii = req.admin_name_ascii ?: ""
            }
            // After that fallback, an empty name means the address had no admin area; only the raw
            // coordinates are reported through onLocationFound.
            if (req.city_name_ascii.isNullOrEmpty() || req.admin_name_ascii.isNullOrEmpty()) {
                callback?.onLocationFound(req.city_name_ascii ?: "", location.longitude,
                    location.latitude)
                return@launch
            }

            // Here both names are non-empty. The server's city is preferred as the second
            // argument; without it, the geocoded city is passed twice.
            if (req.city_name_ascii.isNotEmpty() && req.admin_name_ascii.isNotEmpty()) {
                val city = City(
                    "",
                    req.iso,
                    req.lat!!,
                    req.lon!!,
                    req.city_name_ascii,
                    req.admin_name_ascii,
                    req.city_name_ascii,
                    req.admin_name_ascii,
                    ""
                )
                if (cityServiceWrap != null) {
                    callback?.onLocationResolved(city, cityServiceWrap)
                } else {
                    callback?.onLocationResolved(city, city)
                }

            }
        }


    }
}
