package transition

/** A transition that tells its listeners when it has run to its end. */
interface Transition2 {
    /**
     * A fun interface, so Kotlin callers can pass a lambda as the listener.
     */
    fun interface EndListener {
        fun onEnd()
    }
}
