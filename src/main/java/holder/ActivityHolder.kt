package holder

import android.app.Activity
import android.app.Application
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference

/** The application and the main activity, for code that has neither at hand. */
class ActivityHolder private constructor() {
    /**
     * A SoftReference may be cleared under memory pressure, so read it with a null check.
     */
    var appRef: SoftReference<Application>? = null

    private var activityRef: WeakReference<Activity>? = null

    /** Held weakly, so a finished activity is not kept alive. */
    var activity: Activity?
        get() = activityRef?.get()
        set(value) {
            // Setting null clears the reference.
            activityRef = value?.let { WeakReference(it) }
        }

    companion object {
        private val instance = ActivityHolder()

        @JvmStatic
        fun getInstance(): ActivityHolder = instance
    }
}
