package ads.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import com.blankj.utilcode.util.ImageUtils

/**
 * Tinting of drawables, and drawables as bitmaps for views that only take bitmaps (RemoteViews).
 */
object DrawableTintUtils {

    /** [drawable] wrapped and tinted with [color]; pass a mutated drawable to keep others untouched. */
    @JvmStatic
    fun tint(drawable: Drawable, color: Int): Drawable {
        // The wrapper may be the same drawable, so a shared drawable is tinted for everyone who
        // uses it.
        val wrapped = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrapped, color)
        return wrapped
    }

    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap = ImageUtils.drawable2Bitmap(drawable)
}
