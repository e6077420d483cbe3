/*
 * Supplies the sleep home screen with sound-effect lists for a music category and with a
 * clock-time formatter. getMusic suspends and returns the ApiResult unchanged, leaving error
 * handling to the caller. articles is a LiveData that nothing in this class sets.
 */
package com.obvivex.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api2.IoDispatcher
import com.blankj.utilcode.util.TimeUtils
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.obvivex.network.entity.req.SoundEffectReq
import com.obvivex.network.entity.resp.MusicCategory
import com.obvivex.network.entity.resp.SleepArticles
import com.obvivex.network.entity.resp.SoundEffectResp
import net.norderel.http.ApiResult

class SleepHomeViewModel:
    BaseViewModel(){
    val articles = MutableLiveData<SleepArticles>()

    /**
     * The request carries only the category's id.
     */
    suspend fun getMusic(category: MusicCategory): ApiResult<SoundEffectResp> {
        return IoDispatcher.requestData {
            getSoundEffects(
                SoundEffectReq(
                    category.id
                )
            )
        }
    }

    /**
     * "HH:mm" is a 24-hour pattern, so a time of half past one in the afternoon formats as
     * "13:30", not "1:30".
     */
    fun formatTime(time: Long): String {
        return TimeUtils.millis2String(
            time,
            "HH:mm"
        )
    }
}
