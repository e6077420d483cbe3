/*
 * Combines three groups of helpers in one singleton: Calendar field comparisons, launcher badge
 * updates that set the app icon count to 1 through several launcher-specific channels, and a typed
 * key-value facade over MMKV. Every storage read and write goes through getStorage. Storage
 * exceptions are printed and replaced by a default value instead of being thrown. Objects and
 * lists are stored as Gson JSON text through JsonCodec.gson; a list takes one key per element plus
 * a count key. The object also acts as a ResponseListener and routes Rx observables through
 * ResponseTransformer to callback wrappers.
 */
package ads.util

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import com.jalvator.ads.optLib.net.ResponseTransformer
import com.tencent.mmkv.MMKV

import network.RequestRecord
import network.ResponseListener
import network.ResponseRecord

import app.prefs.JsonCodec
import callback.CallbackAdapter
import callback.CallbackProxy
import request.RequestCallback
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

import java.util.Calendar

object MmkvStore : ResponseListener {
    /**
     * While set, every call without forceReload reads and writes this instance instead of the
     * default one.
     */
    @JvmField
    var mmkv: MMKV? = null
    @JvmField
    var cachedString: String? = null
    @JvmField
    var pendingList: ArrayList<Any?>? = null

    /**
     * Each finer check first requires the coarser ones, so isSameMinute needs the same year, day
     * of year, hour and minute. ERA is not compared, and each Calendar's fields are read in its
     * own time zone.
     */
    @JvmStatic
    fun isSameYear(one: Calendar, other: Calendar): Boolean {
        return one[Calendar.YEAR] == other[Calendar.YEAR]
    }

    @JvmStatic
    fun isSameMonth(one: Calendar, other: Calendar): Boolean {
        return isSameYear(one, other) && one[Calendar.MONTH] == other[Calendar.MONTH]
    }

    /**
     * Uses DAY_OF_YEAR instead of month plus day, so it does not go through isSameMonth.
     */
    @JvmStatic
    fun isSameDay(one: Calendar, other: Calendar): Boolean {
        return isSameYear(one, other) && one[Calendar.DAY_OF_YEAR] == other[Calendar.DAY_OF_YEAR]
    }

    @JvmStatic
    fun isSameHour(one: Calendar, other: Calendar): Boolean {
        return isSameDay(one, other) && one[Calendar.HOUR_OF_DAY] == other[Calendar.HOUR_OF_DAY]
    }

    @JvmStatic
    fun isSameMinute(one: Calendar, other: Calendar): Boolean {
        return isSameHour(one, other) && one[Calendar.MINUTE] == other[Calendar.MINUTE]
    }

    /**
     * When mmkv is unset, both calls reach the default instance.
     */
    fun clearAll() {
        // async() asks MMKV to flush the instance to disk in the background. No keys are removed
        // here.
        getStorage(false).async()
        getStorage(true).async()
    }

    override fun onResponse(request: RequestRecord, response: ResponseRecord) {
        // Responses need no handling here.
    }

    /**
     * Calls a launcher content provider's change_badge method with this package, the launcher
     * activity class and a count of 1. Returns false without calling the provider when no launcher
     * activity resolves. Any exception is printed and also returns false.
     */
    @JvmStatic
    fun updateHuaweiBadge(context: Context): Boolean {
        return try {
            val className = getLauncherClassName(context)
            if (TextUtils.isEmpty(className)) {
                return false
            }
            val bundle = Bundle()
            bundle.putString("package", context.packageName)
            bundle.putString("class", className)
            bundle.putInt("badgenumber", 1)
            context.contentResolver.call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge",
                null,
                bundle
            )
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * First uses reflection: it creates a notification extension class by name, sets its
     * messageCount field to 1 and attaches it to the notification's extraNotification field. This
     * only changes the passed object and posts nothing. If any step throws, it broadcasts an
     * application-message-update intent that carries "package/launcherClass" and the text "1". The
     * result is false only when that fallback also throws.
     */
    @JvmStatic
    fun updateXiaomiBadge(
        context: Context?,
        notification: Notification
    ): Boolean {
        var result = true
        try {
            val miuiNotification: Any =
                Class.forName("android.app.MiuiNotification").newInstance()
            val target =
                miuiNotification.javaClass.getDeclaredField("messageCount")
            target.setAccessible(true)
            target[miuiNotification] = 1 // 设置信息数
            val miuiNotifyField =
                notification.javaClass.getField("extraNotification")
            miuiNotifyField.setAccessible(true)
            miuiNotifyField[notification] = miuiNotification
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val localIntent = Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE")
                localIntent.putExtra(
                    "android.intent.extra.update_application_component_name",
                    context!!.getPackageName() + "/" + getLauncherClassName(context)
                )
                localIntent.putExtra(
                    "android.intent.extra.update_application_message_text",
                    1.toString()
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    localIntent.setPackage(context.getPackageName())
                }
                context.sendBroadcast(localIntent)
            } catch (e: Throwable) {
                e.printStackTrace()
                result = false
            }
        }
        return result
    }

    /**
     * Broadcasts the package, launcher class and count 1 under a launcher-defined action. The true
     * result only means sendBroadcast returned, not that any receiver handled the intent.
     */
    @JvmStatic
    fun updateNotificationNumBroadcast(context: Context): Boolean {
        return try {
            val className = getLauncherClassName(context)
            if (TextUtils.isEmpty(className)) {
                return false
            }
            val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM")
            intent.putExtra("packageName", context.packageName)
            intent.putExtra("className", className)
            intent.putExtra("notificationNum", 1)
            // On API 26 and later the intent is limited to receivers in this app's own package.
            // Below that it goes out as an implicit broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setPackage(context.packageName)
            }
            context.sendBroadcast(intent)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Same pattern as updateNotificationNumBroadcast, with the BADGE_COUNT_UPDATE action and its
     * badge_count extras.
     */
    @JvmStatic
    fun updateBadgeBroadcast(context: Context): Boolean {
        return try {
            val className = getLauncherClassName(context)
            if (TextUtils.isEmpty(className)) {
                return false
            }
            val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            intent.putExtra("badge_count", 1)
            intent.putExtra("badge_count_package_name", context.packageName)
            intent.putExtra("badge_count_class_name", className)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setPackage(context.packageName)
            }
            context.sendBroadcast(intent)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Takes the component from the package's launch intent instead of getLauncherClassName, and
     * returns false when there is none. It then sends two broadcasts, each with count 1: one keyed
     * by the short flattened component and one keyed by the package name.
     */
    @JvmStatic
    fun updateHtcBadge(context: Context): Boolean {
        return try {
            val launcherIntent =
                context.packageManager.getLaunchIntentForPackage(context.packageName)
            val componentName = launcherIntent?.component

            if (componentName == null) return false

            var intent = Intent("com.htc.launcher.action.SET_NOTIFICATION")
            intent.putExtra("com.htc.launcher.extra.COMPONENT", componentName.flattenToShortString())
            intent.putExtra("com.htc.launcher.extra.COUNT", 1)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setPackage(context.packageName)
            }
            context.sendBroadcast(intent)

            intent = Intent("com.htc.launcher.action.UPDATE_SHORTCUT")
            intent.putExtra("packagename", componentName.packageName)
            intent.putExtra("count", 1)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setPackage(context.packageName)
            }
            context.sendBroadcast(intent)

            true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Resolves this package's MAIN/LAUNCHER activity. It tries MATCH_DEFAULT_ONLY first, which
     * also requires CATEGORY_DEFAULT, then retries without flags if nothing is found. Returns the
     * activity's class name, or null when nothing resolves or the lookup throws.
     * updateHuaweiBadge, updateNotificationNumBroadcast and updateBadgeBroadcast return false on a
     * null or empty result.
     */
    @JvmStatic
    fun getLauncherClassName(context: Context): String? {
        val packageManager = context.packageManager
        val resolveIntent = Intent(Intent.ACTION_MAIN).apply {
            `package` = context.packageName
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        var resolveInfo: ResolveInfo? = null
        try {
            resolveInfo = packageManager.resolveActivity(resolveIntent, PackageManager.MATCH_DEFAULT_ONLY)
            if (resolveInfo == null) {
                resolveInfo =
                    packageManager.resolveActivity(resolveIntent, 0)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return resolveInfo?.activityInfo?.name
    }

    /**
     * A null value removes the key instead of storing JSON text. Other values go through Gson, so
     * even a String is stored quoted: "abc" is saved as "\"abc\"" and comes back that way from
     * getString.
     */
    fun putValue(key: String, value: Any?, forceReload: Boolean = false) {
        try {
            if (value == null) {
                getStorage(forceReload).remove(key)
            } else {
                putString(key, JsonCodec.gson.toJson(value), forceReload)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean = false, forceReload: Boolean = false): Boolean {
        var result = defaultValue
        try {
            result = getStorage(forceReload).decodeBool(key, defaultValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun getDouble(key: String, forceReload: Boolean = false): Double {
        var result = 0.toDouble()
        try {
            result = getStorage(forceReload).decodeDouble(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Unlike the other numeric getters, this uses -1 as its default, both for a missing key and on
     * failure. It always reads the instance chosen without forceReload.
     */
    @JvmStatic
    fun getFloat(key: String): Float {
        var result = -1f
        try {
            result = getStorage(false).decodeFloat(key, result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun getIntWithDefault(key: String, defaultValue: Int, forceReload: Boolean = false): Int {
        var result = defaultValue
        try {
            result = getStorage(forceReload).decodeInt(key, defaultValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Returns 0 on failure. putList reads its count key through this, so a missing count reads as
     * an empty list.
     */
    fun getInt(key: String, forceReload: Boolean = false): Int {
        var result = 0
        try {
            result = getStorage(forceReload).decodeInt(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun getLong(key: String, forceReload: Boolean = false): Long {
        var result: Long = 0
        try {
            result = getStorage(forceReload).decodeLong(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }


    /**
     * forceReload reopens nothing. It only bypasses mmkv and returns MMKV.defaultMMKV(). With
     * mmkv unset, both paths give the default instance.
     */
    fun getStorage(forceReload: Boolean): MMKV {
        val cached = mmkv
        if (cached != null && !forceReload) {
            return cached
        }
        return MMKV.defaultMMKV()
    }

    /**
     * A missing key, a null value and a failure all return "", so callers cannot tell them apart
     * from a stored empty string.
     */
    fun getString(key: String, forceReload: Boolean = false): String {
        try {
            return getStorage(forceReload).decodeString(key) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Has no forceReload parameter, so it always writes to the instance chosen without it.
     */
    @JvmStatic
    fun putDouble(key: String, value: Double) {
        try {
            getStorage(false).encode(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun putBoolean(key: String, value: Boolean, forceReload: Boolean = false) {
        try {
            getStorage(forceReload).encode(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun putInt(key: String, value: Int, forceReload: Boolean = false) {
        try {
            getStorage(forceReload).encode(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun putLong(key: String, value: Long, forceReload: Boolean = false) {
        try {
            getStorage(forceReload).encode(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun putString(key: String, value: String?, forceReload: Boolean = false) {
        try {
            getStorage(forceReload).encode(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike putValue, a null is not removed: Gson serializes it as the text "null". An
     * asynchronous flush is requested right after the write.
     */
    @JvmStatic
    fun putObject(key: String, any: Any?) {
        try {
            getStorage(false).encode(key, JsonCodec.gson.toJson(any))
            getStorage(false).async()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Blank or missing text and any exception run elseBloc; otherwise Gson parses the text into
     * type. A value stored by putObject(key, null) reads as "null", parses to null and is returned
     * without calling elseBloc.
     */
    @JvmStatic
    fun <T : Any> getObject(key: String, type: TypeToken<out T?>, elseBloc: () -> T?): T? {
        try {
            val cached = getStorage(false).decodeString(key)
            if (cached == null || cached.isBlank()) {
                return elseBloc()
            } else {
                return JsonCodec.gson.fromJson(cached, type.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return elseBloc()
        }
    }

    /**
     * Stores each element as its own JSON string under key plus index: key "a" with two items uses
     * "a0" and "a1", with the count under "a_array_index". Element keys up to the previous count
     * are removed first, so a shorter list leaves no stale entries. An empty list only clears
     * those keys and writes a count of 0.
     */
    @JvmStatic
    fun putList(key: String, value: List<Any?>) {
        try {
            val storage = getStorage(false)
            if (value.isEmpty()) {
                val tmpIndex = getInt("${key}_array_index")
                for (a in 0 until tmpIndex) {
                    storage.remove("$key$a")
                }
                putInt("${key}_array_index", 0)
                return
            }
            val tmpIndex = getInt("${key}_array_index")
            for (a in 0 until tmpIndex) {
                storage.remove("$key$a")
            }

            for (i in 0 until value.size) {
                val json = JsonCodec.gson.toJson(value[i])
                putString("$key$i", json)
            }
            putInt("${key}_array_index", value.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Casts the observable to Observable<Any>, applies ResponseTransformer, and subscribes with
     * CallbackAdapter as the item consumer and CallbackProxy as the error consumer, both wrapping
     * the same callback. The returned Disposable is not kept, so the subscription cannot be
     * cancelled from here.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun subscribeTo(observable: Observable<out Any>, callback: RequestCallback) {
        (ResponseTransformer<Any>().apply(observable as Observable<Any>) as Observable<Any>).subscribe(
            CallbackAdapter(callback),
            CallbackProxy(callback)
        )
    }
}
