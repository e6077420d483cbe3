/*
 * Keeps the cached user profile and the chosen measurement mode, both stored in MMKV, and derives
 * display values from them. The profile JSON is read once, on first use, and that one instance is
 * then shared: logout and clear change it in place and write it back, so later direct writes to
 * the key are not seen. The mode is an int written as a MeasureMode ordinal and read by three
 * getters that differ in how they treat a missing value.
 */
package app.api2

import ads.util.DateFormatter
import ads.util.MmkvStore
import analytics.events.DeeplinkEvent
import app.analytics.AgentConfig
import app.analytics.ServerTimeInterceptor
import app.data.AppPrefs
import app.pressure.MeasureType
import app.ui.clicks.AppUtils
import com.appsinnova.android.bloodpressure.R
import com.obvivex.model.UserInfoModel
import com.tencent.mmkv.MMKV
import java.util.Date
import app.prefs.JsonCodec

object UserSession {

    /**
     * setFunctionAttribute stores the ordinal, so reordering these constants changes what stored
     * values mean: Pressure is 0, HeartRate 1 and BloodSugar 2.
     */
    enum class MeasureMode(val stringRes: Int) {
        Pressure(R.string.App_bloodpressure),
        HeartRate(R.string.App_HeartRate),
        BloodSugar(R.string.App_bloodsugar),
    }

    fun getFunctionType(): MeasureType {
        var function_att = -1
        val stored = try {
            MMKV.defaultMMKV().decodeInt("key_user_function_att", -1)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
        if (stored != -1) {
            function_att = stored
        }

        // A missing or unreadable value stays -1 and falls to Pressure, as does any number other
        // than 1 or 2.
        return when (function_att) {
            1 -> MeasureType.HeartRate
            2 -> MeasureType.Sugar
            else -> MeasureType.Pressure
        }
    }

    fun getUserId(): Long {
        return if (isLogin2()) {
            // Yields 0 when signed out, or when the model or its user is null.
            getUserInfo().model?.user?.id ?: 0
        } else 0
    }

    fun getFunctionAttribute(): MeasureMode? {
        var function_att = -1
        try {
            function_att = MMKV.defaultMMKV().decodeInt("key_user_function_att", -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Unlike getDefaultFunctionAttribute, this returns null when nothing has been chosen yet
        // (-1) or when the stored value is unknown.
        val defaultMode: MeasureMode? = when (function_att) {
            1 -> MeasureMode.HeartRate
            2 -> MeasureMode.BloodSugar
            0 -> MeasureMode.Pressure
            else -> null
        }

        return defaultMode
    }

    fun getDefaultFunctionAttribute(): MeasureMode {
        var function_att = -1
        try {
            function_att = MMKV.defaultMMKV().decodeInt("key_user_function_att", -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val defaultMode = when (function_att) {
            1 -> MeasureMode.HeartRate
            2 -> MeasureMode.BloodSugar
            else -> MeasureMode.Pressure
        }
        AppUtils.logPressure("getUserAttributeDefaultPressure ${defaultMode.name}")
        return defaultMode
    }


    val userInfoLazy = lazy {
        try {
            var userInfoJson = ""
            try {
                userInfoJson = MMKV.defaultMMKV().decodeString("key_user_info_model") ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            JsonCodec.gson.fromJson(userInfoJson, UserInfoModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: UserInfoModel(false, null, null).also {
            MmkvStore.putValue("key_user_info_model", it, true)
        }
    }

    fun getUserInfo() = userInfoLazy.value

    fun isLogin2() = getUserInfo().isLogin

    fun getAvatarUrl(): String {
        return if (isLogin2()) {
            getUserInfo().thirdLogin?.avatarUrl ?: ""
        } else ""
    }

    fun getDisplayName(): String {
        return if (isLogin2()) {
            getUserInfo().thirdLogin?.displayName ?: ""
        } else ""
    }

    fun getGender(): Int {
        val gender = AppPrefs.gender
        // Maps the stored gender 0 to 1 and every other value to 2; getGenderStringRes reads 1 as
        // male.
        return if (gender == 0) {
            1
        } else {
            2
        }
    }

    fun getGenderStringRes(): Int {
        return if (getGender() == 1) {
            R.string.App_Male
        } else {
            R.string.App_Female
        }
    }

    fun getDefaultDays(): Int {
        val birthTime = AppPrefs.birthTime
        // Without a birth time, a fixed value per mode is returned; for example, BloodSugar gives
        // 40 and no chosen mode gives 35. Otherwise the age is computed up to the server time.
        return if (birthTime == 0L) {
            when {
                getFunctionAttribute() == MeasureMode.Pressure -> 35
                getFunctionAttribute() == MeasureMode.BloodSugar -> 40
                getFunctionAttribute() == MeasureMode.HeartRate -> 30
                else -> 35
            }
        } else {
            DateFormatter.getAge(Date(birthTime), Date(ServerTimeInterceptor.getServerTime()))
        }
    }

    fun getDaysSince(createTime: Long): Int {
        val birthTime = AppPrefs.birthTime
        return if (birthTime == 0L) {
            getDefaultDays()
        } else {
            DateFormatter.getAge(Date(birthTime), Date(createTime))
        }
    }

    fun logout() {
        // Only the flag changes, so getUserId, getAvatarUrl and getDisplayName return their empty
        // values while the stored profile remains.
        getUserInfo().isLogin = false
        MmkvStore.putValue("key_user_info_model", getUserInfo(), true)
    }

    /**
     * Forgets the account (sign-out or account deletion): the cached model is emptied in place and
     * persisted, so isThirdAuthValid does not ask for a new sign-in afterwards.
     */
    fun clear() {
        getUserInfo().apply {
            isLogin = false
            model = null
            thirdLogin = null
        }
        MmkvStore.putValue("key_user_info_model", getUserInfo(), true)
    }

    /**
     * False when an account signed in before and its session was ended by the server (logout
     * keeps thirdLogin), so the user is asked to sign in again.
     */
    fun isThirdAuthValid(): Boolean {
        return isLogin2() || getUserInfo().thirdLogin == null
    }


    fun setFunctionAttribute(attribute: MeasureMode) {
        val ordinal = attribute.ordinal
        try {
            MMKV.defaultMMKV().encode("key_user_function_att", ordinal)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The event is dispatched even when the encode above failed, because the exception is only
        // printed.
        AgentConfig.instance.dispatch(DeeplinkEvent())
    }

}
