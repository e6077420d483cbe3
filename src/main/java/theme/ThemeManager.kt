package theme

import app.config.RemoteConfigReader

/** Whether launch-screen skins are switched on remotely ("splash_skin_enabled" = 1). */
object ThemeManager {
    /**
     * Any other value, including unset, keeps skins off.
     */
    @JvmStatic
    fun isSkinEnabled(): Boolean = RemoteConfigReader.instance.getInt("splash_skin_enabled") == 1
}
