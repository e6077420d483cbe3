package event

import com.weather.model.City

/**
 * Posted by the city locator when a position resolves to a city: [city1] from the device
 * geocoder, [city2] from the weather service (the same city when only one source answered).
 */
class LocationChooseEvent(val city1: City, val city2: City)
