package pending

/** An ad another screen still holds; the main screen destroys and drops it when it resumes. */
object PendingAd {
    fun interface Destroyable {
        fun destroy()
    }

    /**
     * Holds at most one ad. Setting a new one replaces the reference without destroying the old
     * one.
     */
    @JvmField
    var ad: Destroyable? = null
}
