package ads.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import agent.DensityUtils
import com.blankj.utilcode.util.NetworkUtils

/**
 * Small view and value helpers the screens share: status-bar and navigation-bar insets, color
 * blending, step distance and energy, and the network gates of uploads and loads.
 */
object FontHelper {
    /** Set when the cached insets must be read again on the next window attach. */
    @JvmField
    var needsUpdate = true

    /**
     * Cached height in px; 0 means not yet read, so the next call looks it up.
     */
    private var statusBarHeight = 0

    /** Height of the system status bar in px; 0 when the system has none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // A system with no status bar keeps 0 and is looked up again on every call.
        if (statusBarHeight <= 0) {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight = if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }
        return statusBarHeight
    }

    private fun getNavigationBarHeight(context: Context): Int {
        // Read on every call, unlike the status bar; returns 0 when the system defines no such
        // dimension.
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Reads the status-bar height again for the activity's window. */
    @JvmStatic
    fun applyFont(activity: Activity) {
        // Clearing the cache first forces a fresh lookup against this activity's resources.
        statusBarHeight = 0
        getStatusBarHeight(activity)
    }

    /** Pads the view's top by the status-bar height plus [extraPx]. */
    @JvmStatic
    fun applyFont(view: View, extraPx: Int) {
        // Before attach, the padding waits for the window, so the height is read once the view has
        // one.
        if (view.isAttachedToWindow) {
            view.setPadding(view.paddingLeft, getStatusBarHeight(view.context) + extraPx, view.paddingRight, view.paddingBottom)
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removed first, so the padding is applied once and not again on each
                    // re-attach.
                    v.removeOnAttachStateChangeListener(this)
                    v.setPadding(v.paddingLeft, getStatusBarHeight(v.context) + extraPx, v.paddingRight, v.paddingBottom)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    /** Same as [applyFont] for a header laid out under the status bar. */
    @JvmStatic
    fun fitStatusBar(view: View, extraPx: Int) = applyFont(view, extraPx)

    /** Same as [applyFont] for an ad container at the top of a screen. */
    @JvmStatic
    fun applyInsetPadding(view: View, extraPx: Int) = applyFont(view, extraPx)

    /** Pads the view's bottom by the navigation-bar height plus [extraPx]. */
    @JvmStatic
    fun applyBottomOffset(view: View, extraPx: Int) {
        // Applied at once, unlike the top padding, with no wait for attach.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, getNavigationBarHeight(view.context) + extraPx)
    }

    /** Linear blend of two colors, [ratio] 0 gives [from], 1 gives [to]. */
    @JvmStatic
    fun blendColors(ratio: Float, from: Int, to: Int): Int {
        // A ratio outside 0..1 is clamped. Example: ratio 0.25 with red 0 to 200 gives 0·0.75 +
        // 200·0.25 = 50.
        val r = ratio.coerceIn(0f, 1f)
        val inv = 1f - r
        return Color.argb(
            (Color.alpha(from) * inv + Color.alpha(to) * r).toInt(),
            (Color.red(from) * inv + Color.red(to) * r).toInt(),
            (Color.green(from) * inv + Color.green(to) * r).toInt(),
            (Color.blue(from) * inv + Color.blue(to) * r).toInt()
        )
    }

    /** Distance in km walked for a step count, at 0.7 m a step, to two decimals. */
    @JvmStatic
    fun toKm(steps: Number): Float = Math.round(steps.toFloat() * 0.7f / 1000f * 100f) / 100f

    /** Energy in kcal for a step count, at 0.04 kcal a step, whole kcal. */
    @JvmStatic
    fun toKcal(steps: Number): Int = Math.round(steps.toFloat() * 0.04f)

    /** Whether the network is up, so a load can be tried. */
    @JvmStatic
    fun y(): Boolean = NetworkUtils.isConnected()

    /** Whether cached events may be uploaded now (network up). */
    @JvmStatic
    fun canUpload(): Boolean = NetworkUtils.isConnected()

    /** Whether load results are reported back (network up). */
    @JvmStatic
    fun isEnabled(): Boolean = NetworkUtils.isConnected()

    /**
     * Pads [target]'s top by the status-bar height plus [extraDp] dp once [anchor] is attached.
     */
    class InsetPaddingListener(private val anchor: View, private val target: View, private val extraDp: Int) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removes itself from the anchor, so the padding is applied only once.
            anchor.removeOnAttachStateChangeListener(this)
            // extraDp is in dp, unlike the px of applyFont; e.g. a 24 px bar plus 8 dp at density
            // 2 gives 40 px.
            val top = getStatusBarHeight(target.context) + DensityUtils.dp2px(target.context, extraDp)
            target.setPadding(target.paddingLeft, top, target.paddingRight, target.paddingBottom)
        }

        override fun onViewDetachedFromWindow(v: View) {}
    }
}
