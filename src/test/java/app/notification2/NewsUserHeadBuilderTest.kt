package app.notification2

import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.obvivex.db.entity.NewsEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The comment head strip is laid out in dp turned into whole pixels, rounded to the nearest. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "tvdpi")
class NewsUserHeadBuilderTest {

    @Test
    fun stripSizeIsRoundedToWholePixels() {
        // Parsing "{}" leaves every field at its default. commentBmp is given an empty list, so
        // only the strip's own size is checked.
        val entity = Gson().fromJson("{}", NewsEntity::class.java).apply { commentBmp = ArrayList() }
        val root = NewsUserHeadBuilder.build(RuntimeEnvironment.getApplication(), entity)
        // tvdpi is 1.33125: 130 dp is 173.06 px and 26 dp is 34.61 px.
        assertEquals(173, root.width)
        // 34.61 rounds up to 35, so cutting the fraction would fail here even though the width
        // alone would not show it.
        assertEquals(35, root.height)
    }
}
