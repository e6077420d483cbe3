package startup

import main.push.checkLoginExpires

/** Checks run once the main screen is built. */
object StartupTasks {
    /**
     * Each call repeats the check; nothing here guards against running it twice.
     */
    @JvmStatic
    fun run() {
        // A third-party sign-in that expired gets its popup slot in the main dialog queue.
        checkLoginExpires()
    }
}
