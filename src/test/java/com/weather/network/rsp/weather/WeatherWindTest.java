/*
 * Checks WeatherWind.getWindDes against the app's strings. The speed is cut toward zero, not
 * rounded, and the degree picks one of four direction words. Null speed or direction gives null.
 */
package com.weather.network.rsp.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Wind text from the app's string resources: quadrant by degree, speed truncated. */
@RunWith(RobolectricTestRunner.class)
public class WeatherWindTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void directionFollowsTheQuadrantAndSpeedIsTruncated() {
        // 5.9 m/s reads 5, so the speed is truncated; 0° falls in the NE quadrant.
        assertEquals("NE wind 5 m/s", new WeatherWind(5.9f, 0f).getWindDes(context));
        assertEquals("SE wind 3 m/s", new WeatherWind(3f, 90f).getWindDes(context));
        // 269.9° is still SW, just below the boundary where NW begins.
        assertEquals("SW wind 3 m/s", new WeatherWind(3f, 269.9f).getWindDes(context));
        // 360° and -1° both read NW, so degrees outside 0–360 are not wrapped into another
        // quadrant.
        assertEquals("NW wind 3 m/s", new WeatherWind(3f, 360f).getWindDes(context));
        assertEquals("NW wind 3 m/s", new WeatherWind(3f, -1f).getWindDes(context));
    }

    @Test
    public void noTextWithoutSpeedOrDirection() {
        // A missing speed or a missing direction each yields null, not partial text.
        assertNull(new WeatherWind(null, 10f).getWindDes(context));
        assertNull(new WeatherWind(4f, null).getWindDes(context));
    }
}
