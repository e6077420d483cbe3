package com.obvivex.network.entity.resp

import com.google.gson.annotations.SerializedName

/**
 * A sleep sound: its name, cover icon, length in seconds and audio address.
 */
data class MusicData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("url")
    val url: String?
)
