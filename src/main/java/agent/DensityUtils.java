package agent;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

/**
 * Screen metrics and dp conversions.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static DisplayMetrics getDisplayMetrics() {
        // These are system metrics, not a context's, so they can differ from an activity's
        // resources.
        return Resources.getSystem().getDisplayMetrics();
    }

    /** A length in dp as pixels of this display. */
    public static float dp2pxF(float dp) {
        return dp * getDisplayMetrics().density;
    }

    /** A length in dp as whole pixels of this display, rounded to the nearest pixel. */
    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds positive lengths; e.g. 1.5 dp at density 3 is 4.5
        // px, giving 5.
        return (int) (dp2pxF(dp) + 0.5f);
    }

    /** A length in dp as whole pixels at the density of the context's resources, rounded. */
    public static int dp2px(Context context, int dp) {
        // Uses the context's density, which may differ from the system metrics above.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Fragment fragment, int dp) {
        // requireContext throws if the fragment is not attached.
        return dp2px(fragment.requireContext(), dp);
    }

    public static int dp2px(View view, int dp) {
        return dp2px(view.getContext(), dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(Fragment fragment) {
        return getScreenHeight(fragment.requireContext());
    }

    /** Stretches the window over the whole screen; fullScreen also hides the status bar. */
    public static void applyFullScreen(Window window, boolean fullScreen) {
        // The window is set to fill the screen whether or not full-screen is asked for.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Widens the area of parent that sends touches to view by the given dp on each side. */
    public static void expandTouchDelegate(Context context, View view, View parent,
                                           int left, int top, int right, int bottom) {
        Rect rect = new Rect();
        // The hit rect is in the parent's coordinates, so parent must be view's direct parent.
        view.getHitRect(rect);
        rect.left -= dp2px(context, left);
        rect.top -= dp2px(context, top);
        rect.right += dp2px(context, right);
        rect.bottom += dp2px(context, bottom);
        // A view holds one touch delegate, so this replaces any delegate parent already had.
        parent.setTouchDelegate(new TouchDelegate(rect, view));
    }
}
