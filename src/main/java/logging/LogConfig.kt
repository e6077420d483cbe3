package logging

/**
 * Where the event bus reports a failing observer. No logger is set by default, so nothing is
 * logged until one is installed.
 */
object LogConfig {
    @JvmStatic
    var logger: Logger? = null

    fun interface Logger {
        /**
         * No arguments: the logger learns only that an observer failed.
         */
        fun log()
    }
}
