package com.obvivex.network.entity.resp

/**
 * The sleep sounds of one category.
 */
data class SoundEffectResp(val list: List<MusicData>?)
