package skin

import ads.util.MmkvStore

/** The launch-screen skin chosen for this install ("key_splash_skin"), if any. */
class SkinLoader {
    /** The skin's name, or null when none is set. */
    fun loadSkin(): String? = MmkvStore.getString("key_splash_skin").takeIf { it.isNotEmpty() }
}
