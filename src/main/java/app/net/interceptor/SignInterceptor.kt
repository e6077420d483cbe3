/*
 * Adds headers to every outgoing request: device metadata, a random nonce, a timestamp, a login
 * token when one exists, and an MD5 signature. The companion builds the JSON metadata sent in the
 * base header, and formatGmtOffset renders its time-zone field. The signature is hashed from the
 * same base, nonce and timestamp strings that go into the headers, so each of those values is
 * computed once per request.
 */
package app.net.interceptor

import android.os.Build
import android.text.TextUtils
import app.api2.IoDispatcher
import app.api2.UserSession
import com.blankj.utilcode.util.NetworkUtils
import com.frame.mvvm.base.Ktx
import com.google.gson.JsonObject
import device.DeviceIdUtils
import app.language.LanguageManager
import agent.EventAgent
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import app.playback.ListUtils
import tools.ShowFrequencyManager
import java.util.Locale
import java.util.TimeZone

class SignInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newBuilder = request.newBuilder()
        val requestBody = request.body
        // A POST whose body is null, or empty or of unknown length with no content type, is
        // rebuilt with a JSON "{}" body. A null body passes both checks, because
        // requestBody?.contentType() is then null.
        if ("POST" == request.method && (requestBody == null || requestBody.contentLength() <= 0L) && requestBody?.contentType() == null) {
            val emptyBody = "{}".toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
            newBuilder.method("POST", emptyBody)
        }

        val baseDataJson = BaseData.createBaseData().toString()
        val nonce = ShowFrequencyManager.randomString()
        val timestamp = System.currentTimeMillis()

        newBuilder.header("base", baseDataJson)
        newBuilder.header("nonce", nonce)
        newBuilder.header("timestamp", timestamp.toString())

        // The token header is sent only when the session reports a login and the stored model
        // holds a non-empty token. Otherwise the header is left off entirely.
        val login = UserSession.isLogin2()
        var token = ""
        if (login) {
            val loginResp = UserSession.getUserInfo()
            token = loginResp.model?.token ?: ""
        }
        if (!TextUtils.isEmpty(token)) {
            newBuilder.header("token", token)
        }
        // Signature: upper-cased MD5 over base, nonce, timestamp and the signing key
        val sign =
            ShowFrequencyManager.md5(StringBuffer().append("base=").append(baseDataJson).append("&nonce=")
                .append(nonce).append("&timestamp=").append(timestamp)
                .append("&key=").append("YOUR_SIGN_KEY")
                .toString()).uppercase(Locale.getDefault())
        newBuilder.header("sign", sign)
        // If proceeding throws, the error response is built from the original request rather than
        // the signed one.
        return try {
            chain.proceed(newBuilder.build())
        } catch (e: Exception) {
            IoDispatcher.buildErrorResponse(e, request)
        }
    }

    companion object BaseData {
        fun createBaseData(): JsonObject {
            val `object` = JsonObject()
            `object`.addProperty("device_id", DeviceIdUtils.getDeviceId(Ktx.appContext))
            `object`.addProperty("os", "1")
            `object`.addProperty("device_model", Build.BRAND + " " + Build.MODEL)
            `object`.addProperty("app_lang", LanguageManager.getServiceLanguage())
            `object`.addProperty("sys_lang", ListUtils.getSystemLanguage())
            `object`.addProperty("version_name", "2.3.1")
            `object`.addProperty("app_version", 10020301)
            `object`.addProperty("sys_version", Build.VERSION.RELEASE)
            `object`.addProperty("channel", "")
            // Country and time zone are best-effort. An exception here is swallowed, any keys not
            // yet added are left out, and the remaining fields after this block are still added.
            try {
                val locale = Locale.getDefault()
                `object`.addProperty("country", locale.country)

                val tz = TimeZone.getDefault()
                val timeZoneName = tz.getDisplayName(false, TimeZone.SHORT)
                val strGMT = formatGmtOffset(tz)
                `object`.addProperty("time_zone", strGMT)
                EventAgent.logPressure("Local: displayName $timeZoneName GMTStr $strGMT")
            } catch (e: Exception) {
            }
            `object`.addProperty("package_name", "com.appsinnova.android.bloodpressure")
            `object`.addProperty("guid", DeviceIdUtils.getGuid(Ktx.appContext))
            `object`.addProperty("network_type", NetworkUtils.getNetworkType().name)
            return `object`
        }

        // Current offset as "GMT", an optional signed hour and ":mm" when minutes are non-zero
        fun formatGmtOffset(tz: TimeZone): String {
            // Uses the offset at the current instant, so daylight saving is included. For +5:30
            // the offset is 19800000 ms, giving 5 hours and a remainder of 1800000 ms, or 30
            // minutes, so the result is "GMT+5:30". For -3:30 the hours are -3, with the sign
            // carried by the number itself, and the absolute minutes are 30, so the result is
            // "GMT-3:30". A zero offset yields just "GMT".
            val timeZone = tz.getOffset(System.currentTimeMillis())
            val rawOffsetInMins = timeZone % 3600000
            val hoursInMills = timeZone / 3600000
            val minInMills = Math.abs(rawOffsetInMins / 60000)
            val dstStr = StringBuffer("GMT").append(if (hoursInMills > 0) "+" else "")
                .append(if (hoursInMills != 0) hoursInMills else "")
                .append(
                    if (minInMills != 0)
                        if (minInMills < 10) ":0$minInMills"
                        else ":$minInMills"
                    else
                        ""
                ).toString()
            return dstStr
        }

    }

}
