/*
 * Static helpers for ad code, plus a stack-trace filter that collapses repeated frame cycles. Per
 * ad unit, daily load and show counters and a limit flag are kept in PrefsStore under keys built
 * from platform id, ad type and instance id. A stored date is compared with today, so
 * updateLoadCount and updateShowCount zero both counters on a new day before bumping their own.
 * updateAdLimit reports a change of the limit flag and stores the new flag only after reporting.
 * Other helpers look up consumption config through AdConfigLoader, start activities with typed
 * extras, and build locale, region and default-city values.
 */
package ads.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.loader3.AdConfigLoader
import app.ads.loader3.AdConfigManager
import com.frame.mvvm.base.Ktx
import app.crash.StackTraceFilter
import app.device.ChannelHolder
import app.device.LocaleHolder
import agent.DensityUtils
import app.prefs.PrefsStore
import app.region.RegionManager
import app.report.Reporter
import com.google.android.gms.internal.ads.zzgsg
import com.jalvator.ads.ad.data.ConsumptionConfig
import com.jalvator.ads.ad.data.ControllerData
import com.jalvator.ads.ad.data.GlobalConfig
import com.jalvator.ads.ad.data.OptAdInfoInner
import com.tencent.mmkv.MMKV
import com.weather.model.City
import java.io.Closeable
import java.io.Serializable
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import kotlin.reflect.KClass

class AdHelper : StackTraceFilter, zzgsg {

    // Removes repeated cycles of frames, keeping at most ten repetitions of each cycle.
    @Suppress("UNCHECKED_CAST")
    public override fun filterStackTrace(stackTrace: Array<out StackTraceElement>): Array<out StackTraceElement> {
        // Maps each frame to the index where it last began a step, so a repeat gives the length of
        // a candidate cycle as the distance back to that index.
        val cycles = HashMap<StackTraceElement, Int>()
        val out = arrayOfNulls<StackTraceElement>(stackTrace.size)
        var outLength = 0
        var repeats = 1

        var i = 0
        while (i < stackTrace.size) {
            val index = i
            val element = stackTrace[i]
            // A null lookup means the frame has not been seen, so it is copied through and the
            // repeat count restarts.
            val lastLength = cycles[element]

            if (lastLength == null) {
                out[outLength] = stackTrace[i]
                outLength++
                repeats = 1
            } else {
                // Example: frames A B A B C. At i=2, A was last seen at 0, so cycleLength is 2 and
                // frames 0..1 are compared with 2..3.
                val cycleLength = i - lastLength
                // A cycle that would run past the end of the trace is treated as no cycle, so the
                // frame is copied singly.
                val isCycle = if (i + cycleLength > stackTrace.size) false else {
                    (0 until cycleLength).all { stackTrace[lastLength + it] == stackTrace[i + it] }
                }

                if (isCycle) {
                    val repeatsAllowed = 10
                    // repeats is 1 after the first occurrence, so copies are made while it is 1 to
                    // 9, giving at most ten occurrences of a cycle in a row.
                    if (repeats < repeatsAllowed) {
                        System.arraycopy(stackTrace, i, out, outLength, cycleLength)
                        outLength += cycleLength
                        repeats += 1
                    }
                    // Together with the i++ below, this skips the whole cycle whether it was
                    // copied or dropped.
                    i += cycleLength - 1
                } else {
                    out[outLength] = stackTrace[i]
                    outLength++
                    repeats = 1
                }
            }
            // Only the frame that starts a step is re-indexed; frames inside a skipped cycle keep
            // their older index.
            cycles[element] = index
            i++
        }

        val trimmed = out.copyOfRange(0, outLength)
        // The original array is returned when nothing was dropped. Otherwise the first outLength
        // slots are all filled, so the cast from a nullable array holds no nulls.
        return if (outLength < stackTrace.size) trimmed as Array<out StackTraceElement> else stackTrace
    }

    companion object {

        /**
         * Gates logReport and logReportThrowable; nothing is logged while it is false.
         */
        @JvmField
        var DEBUG: Boolean = false

        /**
         * Upper-case hex digit table; md5Hex builds its lower-case output with Integer.toHexString
         * instead.
         */
        @JvmField
        val hexDigits = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'A', 'B', 'C', 'D', 'E', 'F'
        )

        @JvmStatic
        fun updateAdLimit(context: Context, adInfo: OptAdInfoInner?, isLimit: Boolean) {
            if (adInfo == null)
                return
            // The last stored flag for this ad unit, so that only a change from it is reported and
            // saved.
            val last = PrefsStore.getBoolean(
                context,
                lastLimitKey(adInfo.getPlatformId(), adInfo.getAdType(), adInfo.getInstanceId())
            )
            if (last == isLimit)
                return
            // Without controller data for the placement the method returns before saving, so the
            // same change is tried again on the next call.
            val controllerData: ControllerData =
                AdConfigLoader.getInstance().getControllerData(context, adInfo.getPlacementId())
                    ?: return
            // The last argument is 1 when the limit turns on and 2 when it turns off.
            Reporter.reportAdClick(
                controllerData.getStrategyId(),
                controllerData.getCountry(),
                controllerData.getPlacementId(),
                adInfo,
                3,
                if (isLimit) 1 else 2
            )
            // Saved only after the report, keeping the stored flag in step with what was reported.
            PrefsStore.putBoolean(
                context,
                lastLimitKey(adInfo.getPlatformId(), adInfo.getAdType(), adInfo.getInstanceId()),
                isLimit
            )
        }

        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Clamps before rounding, e.g. 3.0e9 gives Int.MAX_VALUE; inside the range Math.round
            // rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
            return if (value > Int.MAX_VALUE) Int.MAX_VALUE else if (value < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(value).toInt()
        }

        // Springs the view's scale back to its normal size.
        @JvmStatic
        fun playScaleBounce(view: View) {
            // Each axis gets its own spring toward scale 1.0; a damping ratio of 0.5 is below 1,
            // so the view overshoots and settles in a few bounces.
            val animation = SpringAnimation(view, DynamicAnimation.SCALE_X, 1.0f)
            animation.spring.setStiffness(200.0f)
            animation.spring.setDampingRatio(0.5f)
            animation.start()
            animation.addEndListener(null)
            val animation2 = SpringAnimation(view, DynamicAnimation.SCALE_Y, 1.0f)
            animation2.spring.setStiffness(200.0f)
            animation2.spring.setDampingRatio(0.5f)
            animation2.start()
        }

        @JvmStatic
        fun launchFromFragment(fragment: Fragment, cls: KClass<*>, vararg params: Pair<String, Any?>) =
            fragment.activity?.let {
                it.startActivity(Intent(it, cls.java).putParams(*params))
            }

        @JvmStatic
        fun logReport(msg: String) {
            if (DEBUG) Log.e("report", msg)
        }

        @JvmStatic
        fun logReportThrowable(msg: String, throwable: Throwable) {
            if (DEBUG) Log.e("report", msg, throwable)
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null closeable is ignored; an exception from close is printed and not rethrown.
            closeable?.let {
                try {
                    it.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Each key joins a prefix with the three ids by commas, e.g. platform 2, type 1, instance
         * 99 gives the prefix followed by ",2,1,99", so each ad unit has its own entries.
         */
        @JvmStatic
        fun dateShowRateKey(platformId: Int, adType: Int, instanceId: Long): String =
            "key_adn_date_show_rate,$platformId,$adType,$instanceId"

        @JvmStatic
        fun lastLimitKey(platformId: Int, adType: Int, instanceId: Long): String =
            "key_adn_last_limit,$platformId,$adType,$instanceId"

        @JvmStatic
        fun loadSuccessCountKey(platformId: Int, adType: Int, instanceId: Long): String =
            "key_adn_load_success_count,$platformId,$adType,$instanceId"

        @JvmStatic
        fun showCountKey(platformId: Int, adType: Int, instanceId: Long): String =
            "key_adn_show_count,$platformId,$adType,$instanceId"

        /**
         * Gives an empty string when no provider is set or it returns null.
         */
        @JvmStatic
        fun getRegionCode(context: Context): String =
            RegionManager.getInstance().provider?.getRegionCode(context) ?: ""

        /**
         * Searches in order: the adn entry's map under the ad type, that map's "global" entry,
         * then the global config under the ad type and its "global" entry; null if none match.
         * Example: adType 3 looks up the key "3" first.
         */
        @JvmStatic
        fun findConsumptionConfig(adn_id: Int, adType: Int): ConsumptionConfig? {
            val key = adType.toString()
            var controlStrategyData: ConsumptionConfig? = null
            AdConfigLoader.getInstance().getAdnData(adn_id)?.let {
                if (it.getConsumptionConfig() != null) {
                    if (it.getConsumptionConfig().containsKey(key)) {
                        controlStrategyData =
                            it.getConsumptionConfig().get(key)
                    }
                    // The "global" entry is used only when no entry for the ad type was found in
                    // the same map.
                    if (controlStrategyData == null && it.getConsumptionConfig()
                            .containsKey("global")
                    ) {
                        controlStrategyData =
                            it.getConsumptionConfig().get("global")
                    }
                }
            }
            // The global config is consulted only when the adn entry gave nothing, including when
            // the adn has no data at all.
            if (controlStrategyData == null) {
                val globalConfig: GlobalConfig? = AdConfigLoader.getInstance().getGlobalConfig()
                if (globalConfig != null && globalConfig.getConsumptionConfig() != null) {
                    if (globalConfig.getConsumptionConfig().containsKey(key)) {
                        controlStrategyData =
                            globalConfig.getConsumptionConfig().get(key)
                    }
                    if (controlStrategyData == null && globalConfig.getConsumptionConfig()
                            .containsKey("global")
                    ) {
                        controlStrategyData =
                            globalConfig.getConsumptionConfig().get("global")
                    }
                }
            }
            return controlStrategyData
        }

        @JvmStatic
        val currentDate: String
            get() {
                // The English locale keeps the digits ASCII, so the string compares equal across
                // calls on the same day in the device time zone.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val calendar = Calendar.getInstance()
                return simpleDateFormat.format(calendar.time)
            }

        // Uses the stored country, else the SIM or network country, and falls back to the US.
        @JvmStatic
        fun getDefaultCity(): City {
            var defaultCntStr: String
            try {
                // Falls back to the default MMKV instance when MmkvStore has none; a failure or
                // missing value leaves the country empty.
                defaultCntStr = (MmkvStore.mmkv ?: MMKV.defaultMMKV()).decodeString("key_location_country") ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                defaultCntStr = ""
            }
            // The telephony service is queried only when no country was stored.
            if (defaultCntStr.isEmpty()) {
                defaultCntStr = "US"
                val ca = "CA"
                val gb = "GB"
                val au = "AU"
                val telManager =
                    Ktx.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // CA is checked first, then GB, then AU; a match on either the SIM or the network
                // country ISO wins, case-insensitively.
                if (ca.equals(telManager.simCountryIso, ignoreCase = true) || ca.equals(
                        telManager.networkCountryIso,
                        ignoreCase = true
                    )
                )
                    defaultCntStr = ca
                else {
                    val telManager2 =
                        Ktx.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    if (gb.equals(telManager2.simCountryIso, ignoreCase = true) || gb.equals(
                            telManager2.networkCountryIso,
                            ignoreCase = true
                        )
                    )
                        defaultCntStr = gb
                    else {
                        val telManager3 =
                            Ktx.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        if (au.equals(telManager3.simCountryIso, ignoreCase = true) || au.equals(
                                telManager3.networkCountryIso,
                                ignoreCase = true
                            )
                        )
                            defaultCntStr = au
                    }
                }
            }
            // Any stored country other than GB, CA or AU, e.g. "DE", falls through to the US city
            // below.
            if (defaultCntStr == "GB") {
                return (City(
                    "",
                    "GB",
                    51.5072,
                    -0.1275,
                    "London",
                    "London, City of",
                    "London",
                    "London, City of"
                ))
            } else if (defaultCntStr == "CA") {
                return (City(
                    "",
                    "CA",
                    45.4247,
                    -75.695,
                    "Ottawa",
                    "Ontario",
                    "Ottawa",
                    "Ontario"
                ))
            } else if (defaultCntStr == "AU") {
                return (City(
                    "",
                    "AU",
                    -35.2931,
                    149.1269,
                    "Canberra",
                    "Australian Capital Territory",
                    "Canberra",
                    "Australian Capital Territory"
                ))
            }
            return (City(
                "",
                "US",
                38.91085,
                -77.0179,
                "Washington",
                "District of Columbia",
                "Washington",
                "District of Columbia"
            ))
        }

        @JvmStatic
        fun md5Hex(md5Str: String?): String? {
            // Null input gives null, while a failure to get the digest or the charset gives an
            // empty string.
            if (md5Str == null) return null
            val md5: MessageDigest
            val bytes: ByteArray
            try {
                md5 = MessageDigest.getInstance("MD5")
                bytes = md5Str.toByteArray(Charset.forName("UTF-8"))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return ""
            }
            val digest = md5.digest(bytes)
            val sb = StringBuilder()
            for (b in digest) {
                // Masking makes the byte unsigned, e.g. -1 becomes 255 and prints as "ff".
                val i = b.toInt() and 0xff
                // Pads single-digit values, e.g. 0x0a becomes "0a", so the result is always 32
                // lower-case hex characters.
                if (i < 0x10) sb.append("0")

                sb.append(Integer.toHexString(i))
            }
            return sb.toString()
        }

        @JvmStatic
        fun randomString(length: Int): String {
            val r = Random()
            val sb = StringBuilder()
            for (i in 0 until length) {
                // The alphabet has exactly 62 characters, so nextInt(62) reaches every one; a
                // length of zero or less yields an empty string.
                sb.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"[r.nextInt(62)])
            }
            return sb.toString()
        }

        @JvmStatic
        fun getLocaleCode(): String =
            LocaleHolder.getLocale()
                ?.run {
                    val lang = language
                    // Chinese locales are mapped by script: a toString ending in "_#Hant" gives
                    // zh_TW and "_#Hans" gives zh_CN; otherwise language and country are joined,
                    // e.g. en_US. A null locale gives "".
                    if ("zh" == lang) {
                        val country = LocaleHolder.getLocale().country
                        if (toString().endsWith("_#Hant")) "${lang}_TW" else if (toString()
                                .endsWith("_#Hans")
                        ) "${lang}_CN" else "${lang}_${country}"
                    } else "${lang}_${LocaleHolder.getLocale().country}"
                } ?: ""

        @JvmStatic
        fun getCachedIdentifier(context: Context): String {
            // The channel is loaded only while it is empty, so later calls reuse the held value.
            if (TextUtils.isEmpty(ChannelHolder.channel)) {
                ChannelHolder.loadChannel(context)
            }
            return ChannelHolder.channel
        }

        @JvmStatic
        val isConfigEnabled: Boolean
            get() = AdConfigManager.getInstance().config.enabled

        @JvmStatic
        fun interleaveStrings(one: String, two: String): String {
            // The first string must be as long as the second or exactly one character longer; any
            // other difference throws.
            val d = one.length.minus(two.length)
            if (0 > d || 1 < d) {
                val message = "Invalid input received"
                throw IllegalArgumentException(message.toString())
            }
            val sb = StringBuilder(one.length + two.length)
            // Example: "ace" and "bd" give "abcde"; the last character of a longer first string is
            // appended alone.
            one.forEachIndexed { index, c ->
                sb.append(c)
                if (two.length > index) sb.append(two.get(index))
            }
            return sb.toString()
        }

        @JvmStatic
        fun updateLoadCount(context: Context, platformId: Int, adType: Int, instanceId: Long) {
            val date = currentDate
            // Arguments go in the order platformId, instanceId, adType, which readStoredDate
            // expects.
            val date_modify: String? = readStoredDate(context, platformId, instanceId, adType)
            // On first use, today's date is stored; the check below also sees the empty stored
            // value as different, so both counters start at zero.
            if (date_modify.isNullOrEmpty()) saveDate(context, platformId, adType, instanceId, date)
            // When the stored date is from an earlier day, both counters are zeroed before the
            // increment, so counts cover the current day only.
            if (!date.equals(date_modify)) {
                saveDate(context, platformId, adType, instanceId, date)
                setLoadSuccessCount(context, platformId, adType, instanceId, 0)
                setShowCount(context, platformId, adType, instanceId, 0)
            }
            // The count is read back after any reset, so the first load of a new day stores 1.
            setLoadSuccessCount(
                context, platformId, adType, instanceId,
                PrefsStore.getInteger(context, loadSuccessCountKey(platformId, adType, instanceId)) + 1
            )
        }

        @JvmStatic
        fun updateShowCount(context: Context, platformId: Int, adType: Int, instanceId: Long) {
            val date = currentDate
            val date_modify: String? = readStoredDate(context, platformId, instanceId, adType)
            if (date_modify.isNullOrEmpty()) saveDate(context, platformId, adType, instanceId, date)
            // Same daily reset as in updateLoadCount; a new day zeroes the load count as well as
            // the show count.
            if (!date.equals(date_modify)) {
                saveDate(context, platformId, adType, instanceId, date)
                setLoadSuccessCount(context, platformId, adType, instanceId, 0)
                setShowCount(context, platformId, adType, instanceId, 0)
            }
            // The show count is read after any reset and stored plus one.
            setShowCount(
                context, platformId, adType, instanceId,
                PrefsStore.getInteger(context, showCountKey(platformId, adType, instanceId)) + 1
            )
        }

        // Puts each pair into the intent as an extra of the value's type.
        @JvmStatic
        fun Intent.putParams(vararg params: Pair<String, Any?>): Intent {
            // With no pairs, the intent is returned unchanged.
            if (params.isEmpty()) {
                return this
            }
            for ((key, value) in params) {
                // Branch order picks the overload: String is matched before CharSequence and
                // Parcelable before Serializable. Values matching no branch, including null, are
                // skipped without error.
                when (value) {
                    is Int -> putExtra(key, value)
                    is Byte -> putExtra(key, value)
                    is Char -> putExtra(key, value)
                    is Long -> putExtra(key, value)
                    is Float -> putExtra(key, value)
                    is Short -> putExtra(key, value)
                    is Double -> putExtra(key, value)
                    is Boolean -> putExtra(key, value)
                    is Bundle -> putExtra(key, value)
                    is String -> putExtra(key, value)
                    is IntArray -> putExtra(key, value)
                    is ByteArray -> putExtra(key, value)
                    is CharArray -> putExtra(key, value)
                    is LongArray -> putExtra(key, value)
                    is FloatArray -> putExtra(key, value)
                    is Parcelable -> putExtra(key, value)
                    is ShortArray -> putExtra(key, value)
                    is DoubleArray -> putExtra(key, value)
                    is BooleanArray -> putExtra(key, value)
                    is CharSequence -> putExtra(key, value)
                    is Array<*> -> when {
                        // Arrays use a typed overload when their element type matches; any other
                        // array is passed as Serializable.
                        value.isArrayOf<String>() -> putExtra(key, value as Array<String?>)
                        value.isArrayOf<Parcelable>() -> putExtra(key, value as Array<Parcelable?>)
                        value.isArrayOf<CharSequence>() -> putExtra(key, value as Array<CharSequence?>)
                        else -> putExtra(key, value as Serializable)
                    }
                    is Serializable -> putExtra(key, value)
                }
            }
            return this
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round on a Float already saturates to the Int range, so no clamping is needed
            // here, unlike roundDoubleToInt.
            return Math.round(value)
        }

        @JvmStatic
        fun setLoadSuccessCount(context: Context, platformId: Int, adType: Int, instanceId: Long, count: Int) {
            // Overwrites the count; updateLoadCount uses it both to zero the count and to store
            // the incremented value.
            PrefsStore.putInt(context, loadSuccessCountKey(platformId, adType, instanceId), count)
        }

        @JvmStatic
        fun setShowCount(context: Context, platformId: Int, adType: Int, instanceId: Long, count: Int) {
            PrefsStore.putInt(context, showCountKey(platformId, adType, instanceId), count)
        }

        @JvmStatic
        fun saveDate(context: Context, platformId: Int, adType: Int, instanceId: Long, date: String) {
            // Stores the day the counters belong to, under the same key that readStoredDate reads.
            PrefsStore.putString(context, dateShowRateKey(platformId, adType, instanceId), date)
        }

        @JvmStatic
        fun launchFromActivity(
            activity: FragmentActivity,
            cls: KClass<*>,
            vararg params: Pair<String, Any?>
        ) {
            activity.startActivity(Intent(activity, cls.java).putParams(*params))
        }

        @JvmStatic
        fun dpToPx(dp: Float): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, DensityUtils.getDisplayMetrics())
                .toInt()

        @JvmStatic
        fun readStoredDate(context: Context, platformId: Int, instanceId: Long, adType: Int): String? =
            PrefsStore.getString(context, dateShowRateKey(platformId, adType, instanceId))

        /**
         * Pixel size taken from the DensityUtils display metrics.
         */
        @JvmStatic
        fun getScreenHeight(): Int = DensityUtils.getDisplayMetrics().heightPixels

        @JvmStatic
        fun getScreenWidth(): Int = DensityUtils.getDisplayMetrics().widthPixels

        /**
         * Returns false on every call.
         */
        @JvmStatic
        fun isUnset(): Boolean = false
    }
}
