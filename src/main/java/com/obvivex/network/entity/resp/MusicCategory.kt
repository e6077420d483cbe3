package com.obvivex.network.entity.resp

import com.appsinnova.android.bloodpressure.R
import com.frame.mvvm.base.Ktx

/**
 * The sleep sound categories, in the order of the music list's tabs; [id] is what the server
 * files each sound under.
 */
enum class MusicCategory(val id: Int, private val titleRes: Int) {
    Soothing(1, R.string.sleep_music_soothing),
    Noise(2, R.string.sleep_music_noise),
    Focus(3, R.string.sleep_music_focus);

    /**
     * Looked up on every access, because the enum constants are built without a context.
     */
    val title: String
        get() = Ktx.app.getString(titleRes)
}
