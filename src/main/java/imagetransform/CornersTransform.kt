package imagetransform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation rounding the image's corners by [radius] px. [setCorners] keeps the bottom
 * corners square, for images that sit on top of a card.
 */
class CornersTransform(context: Context, private val radius: Int) : BitmapTransformation() {

    private var squareBottomLeft = false
    private var squareBottomRight = false

    /** true keeps the bottom-left / bottom-right corner square; the top corners are always round. */
    fun setCorners(squareBottomLeft: Boolean, squareBottomRight: Boolean) {
        this.squareBottomLeft = squareBottomLeft
        this.squareBottomRight = squareBottomRight
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Same size as the source; outWidth and outHeight are not used, so nothing is scaled here.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Pooled bitmaps may come back without alpha, and the rounded corners must stay
        // transparent.
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), r, r, paint)
        // Square corners are drawn over the rounded ones.
        if (squareBottomLeft) canvas.drawRect(0f, height - r, r, height.toFloat(), paint)
        // For a 200x100 image with radius 16, this square covers x 184..200 and y 84..100, drawn
        // with the same shader.
        if (squareBottomRight) canvas.drawRect(width - r, height - r, width.toFloat(), height.toFloat(), paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Holds every field that changes the output, so the cache keeps results per radius and
        // corner choice.
        messageDigest.update("imagetransform.CornersTransform($radius,$squareBottomLeft,$squareBottomRight)".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is CornersTransform && other.radius == radius &&
            other.squareBottomLeft == squareBottomLeft && other.squareBottomRight == squareBottomRight

    /**
     * The flags weigh 2 and 1, so the four corner choices hash apart for one radius.
     */
    override fun hashCode(): Int = (radius * 31 + (if (squareBottomLeft) 2 else 0)) * 31 + (if (squareBottomRight) 1 else 0)
}
