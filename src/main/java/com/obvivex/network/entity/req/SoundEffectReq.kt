package com.obvivex.network.entity.req

import com.google.gson.annotations.SerializedName

/**
 * Asks for the sleep sounds of one [com.obvivex.network.entity.resp.MusicCategory] (its id).
 */
data class SoundEffectReq(
    @SerializedName("category_id")
    val categoryId: Int
)
