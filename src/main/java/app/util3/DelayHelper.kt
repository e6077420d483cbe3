/*
 * Bundles unrelated static helpers with two instance roles: a Gson ObjectConstructor that hands
 * out empty concurrent maps, and an OkHttp Dns that resolves through the platform resolver. The
 * companion covers coroutine scopes and delays built on internal kotlinx.coroutines types, which
 * the file-level suppressions make reachable. It also covers IPv6 parsing and host
 * canonicalisation, Play Store launching with browser fallbacks, MMKV key-value access,
 * dp-to-pixel conversion and colour blending in linear light. toCanonicalHost calls
 * parseIpv6Address, which hands dotted tails to decodeIpv4Suffix, and formats 16-byte results with
 * inetAddress. scopeFor always yields a scope holding a Job, which is what cancelScope requires.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.util3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.measurement.zzkh
import com.google.gson.internal.ObjectConstructor
import com.obvivex.PressureApp
import java.lang.reflect.ParameterizedType
import java.net.IDN
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import agent.EventAgent
import okhttp3.Dns
import okhttp3.internal.parseHexDigit
import okio.Buffer
import com.tencent.mmkv.MMKV

/**
 * Only construct and lookup need an instance; every other helper lives in the companion and is
 * static for Java callers.
 */
class DelayHelper : zzkh, ObjectConstructor<Any>, Dns {

    companion object {
        /**
         * The SupervisorJob lets one child fail without cancelling its siblings, and the Main
         * dispatcher runs launched work on the main thread; the scope lives until it is passed to
         * cancelScope.
         */
        @JvmStatic
        fun createScope(): CoroutineScope = ContextScope(SupervisorJob() + Dispatchers.Main)

        @JvmStatic
        fun cancelScope(scope: CoroutineScope, cause: CancellationException?) {
            // A scope built directly from ContextScope may lack a Job, unlike one from scopeFor;
            // with no Job there is nothing to cancel, so this throws instead of silently doing
            // nothing.
            val job = scope.coroutineContext[Job]
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")

            // Cancelling the Job cancels every child coroutine of the scope; a null cause makes
            // the Job use its default cancellation exception.
            job.cancel(cause)
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            // With no focused view there is no window token to dismiss against, so the call does
            // nothing.
            activity.currentFocus?.run {
                (context.getSystemService("input_method") as InputMethodManager?)?.run {
                    // isActive is checked first so the hide request is sent only while the input
                    // method is attached to a view.
                    if (isActive) {
                        hideSoftInputFromWindow(windowToken, 0)
                    }
                }
            }
        }

        /**
         * Behaves like coroutineScope: the block starts at once on the caller's thread without
         * dispatch, and the call resumes only after the block and all its children finish; a
         * failing child cancels the rest and its exception is rethrown here.
         */
        @JvmStatic
        suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R =
            suspendCoroutineUninterceptedOrReturn { uCont ->
                val coroutine = ScopeCoroutine(uCont.context, uCont)
                // Returns the block's result directly when it completes without suspending,
                // otherwise COROUTINE_SUSPENDED so the caller is resumed later through uCont.
                coroutine.startUndispatchedOrReturn(coroutine, block)
            }

        /**
         * Parses input[pos, limit) as colon-hex IPv6 text into 16 bytes and returns null on any
         * malformed form. b is the next free byte, compress is the byte index just after a "::",
         * and groupOffset is the start of the last group, kept so a dotted IPv4 tail can rewind
         * onto it.
         */
        @JvmStatic
        @Throws(UnknownHostException::class)
        fun parseIpv6Address(input: String, pos: Int, limit: Int): InetAddress? {
            var pos = pos
            val address = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1

            while (true) {
                if (pos < limit) {
                    // Sixteen bytes already written while input remains means more than eight
                    // groups.
                    if (b == address.size) return null // Too many groups.

                    // Read a delimiter.
                    if (pos + 2 <= limit && input.regionMatches(pos, "::", 0, 2)) {
                        // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                        if (compress != -1) return null // Multiple "::" delimiters.
                        pos += 2
                        // "::" stands for at least one zero group, so two bytes are reserved
                        // before compress is marked; for "::1", b and compress become 2 and group
                        // 1 is stored in bytes 2 and 3 until the final shift.
                        b += 2
                        compress = b
                        // A trailing "::", as in "1::", leaves nothing to read; the zero fill
                        // after the loop completes the address.
                        if (pos == limit) break
                    } else if (b != 0) {
                        // Group separator ":" delimiter.
                        if (input.regionMatches(pos, ":", 0, 1)) {
                            pos++
                        } else if (input.regionMatches(pos, ".", 0, 1)) {
                            // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                            if (!decodeIpv4Suffix(
                                    input, groupOffset, limit, address, b - 2
                                )
                            ) {
                                return null
                            }
                            b += 2 // We rewound two bytes and then added four.
                            break
                        } else {
                            return null // Wrong delimiter.
                        }
                    }

                    // Read a group, one to four hex digits.
                    var groupValue = 0
                    groupOffset = pos
                    while (pos < limit) {
                        val hexDigit = input[pos].parseHexDigit()
                        // The first non-hex character ends the group and is checked as a delimiter
                        // on the next pass; the whole range must be consumed or null results.
                        if (hexDigit == -1) break
                        groupValue = (groupValue shl 4) + hexDigit
                        pos++
                    }
                    val groupLength = pos - groupOffset
                    if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

                    // We've successfully read a group. Assign its value to our byte array.
                    address[b++] = ((groupValue ushr 8 and 0xff).toByte())
                    address[b++] = ((groupValue and 0xff).toByte())
                } else {
                    break
                }
            }

            // All done. If compression happened, we need to move bytes to the right place in the address.
            // Here's a sample:
            //
            //      input: "1111:2222:3333:4444::7777:8888"
            //     before: { 11, 11, 22, 22, 33, 33, 44, 44, 00, 00, 77, 77, 88, 88, 00, 00 }
            //   compress: 10
            //          b: 14
            //      after: { 11, 11, 22, 22, 33, 33, 44, 44, 00, 00, 00, 00, 77, 77, 88, 88 }
            //
            if (b != address.size) {
                if (compress == -1) return null // Address didn't have compression or enough groups.
                // Shifts the b - compress bytes written after "::" to the end of the array, then
                // zeros the gap they leave; for "::1", compress is 2 and b is 4, so bytes 2 and 3
                // move to 14 and 15, and bytes 2 to 13 become zero.
                System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
                Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
            }

            // getByAddress returns an Inet4Address for a 16-byte IPv4-mapped address, and
            // toCanonicalHost relies on that 4-byte result.
            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun findMatchingCode(code: Int): Int {
            // Returns code + 1 when code is 0 to 5 and 1 for any other value: code 3 gives 4,
            // while code 9 or -1 gives 1.
            for (result in intArrayOf(1, 2, 3, 4, 5, 6)) {
                if (result - 1 == code) return result
            }
            return 1
        }

        // 根据原始目标地址计算规范目标地址
        @JvmStatic
        fun toCanonicalHost(host: String): String? {
            // Any colon marks the host as an IPv6 literal; when the host is wrapped in brackets at
            // both ends, they are left out of the parsed range.
            if (host.contains(":")) {
                val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
                    // host 是带方括号的 IPv6 地址
                    parseIpv6Address(host, 1, host.length - 1)
                } else {
                    // host 是 IPv6 地址
                    parseIpv6Address(host, 0, host.length)
                }) ?: return null
                val address = inetAddress.address
                // Re-formatting through inetAddress makes different spellings of the same address
                // produce one string.
                if (address.size == 16) return inetAddress(address)
                if (address.size == 4) return inetAddress.hostAddress  // An IPv4-mapped IPv6 address.

                // Reached only if the parsed address is neither 16 nor 4 bytes long.
                throw AssertionError("Invalid IPv6 address: '$host'")
            }

            try {
                // Lowercasing with Locale.US keeps the result independent of the device locale;
                // IDN.toASCII throws IllegalArgumentException for labels it cannot convert, and
                // that is caught below as null.
                val asciiHost = //触发以下处理：1.Punycode；2.NFC
                    IDN.toASCII(host).lowercase(Locale.US)

                // A host that is empty, or that converts to empty, is rejected.
                if (asciiHost.isEmpty()) {
                    return null
                }

                var containsInvalidHostnameAsciiCodes = false

                // Rejects control characters, DEL, any non-ASCII output, and the characters space
                // # % / : ? @ [ \ ]; a single such character makes the whole host null.
                for (i in 0 until asciiHost.length) {
                    val c = asciiHost[i]
                    //只允许以下ASCII字符
                    if (c <= '\u001f' || c >= '\u007f') {
                        containsInvalidHostnameAsciiCodes = true
                        break
                    } else if (" #%/:?@[\\]".indexOf(c) != -1) {
                        containsInvalidHostnameAsciiCodes = true
                        break
                    }
                }
                if (containsInvalidHostnameAsciiCodes) {
                    return null
                }
                // Mixed-case input such as "Host.Name" comes back as "host.name".
                return asciiHost
            } catch (e: IllegalArgumentException) {
                return null
            }
        }

        /**
         * 将IPv6地址转换为字符串，并考虑压缩。
         */
        private fun inetAddress(address: ByteArray): String {
            // 找出最长的一段连续零组（至少两组），用 "::" 压缩
            var longestRunOffset = -1
            // Finds the longest run of zero groups; a run counts only when it spans two or more
            // groups (4 bytes), and on a tie the first run wins because the comparison is strict.
            var longestRunLength = 0

            run {
                var i = 0
                while (i < address.size) {
                    var currentRunOffset = i
                    // i stays even, so address[i + 1] is in range whenever i < 16.
                    while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                        i += 2
                    }
                    val currentRunLength = i - currentRunOffset
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunOffset = currentRunOffset
                        longestRunLength = currentRunLength
                    }
                    // Steps past the non-zero group that ended the run, or past the end of the
                    // array.
                    i += 2
                }
            }

            // 对地址进行格式化
            val result = Buffer()
            var i = 0
            while (i < address.size) {
                // For the bytes of 2001:db8:0:0:0:0:0:1 the run starts at 4 with length 10, so the
                // output is "2001", ":db8", ":" here, then ":1", giving "2001:db8::1".
                if (i == longestRunOffset) {
                    result.writeByte(':'.code)
                    i += longestRunLength
                    // A run that reaches the end needs a second colon, because no following group
                    // writes one; a run at the start gets its second colon from the next group's
                    // separator.
                    if (i == 16) result.writeByte(':'.code)
                } else {
                    if (i > 0) result.writeByte(':'.code)
                    val group = ((address[i].toInt() and 0xff shl 8) or (address[i + 1].toInt() and 0xff))
                    // Groups print in hex without leading zeros, so 0x0db8 becomes db8.
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i += 2
                }
            }
            return result.readUtf8()
        }

        /**
         * 将直到 [limit] 的 IPv4 后缀解码到 [address] 中，
         * 解码成功返回 true，否则返回 false。
         */
        private fun decodeIpv4Suffix(
            input: String,
            pos: Int,
            limit: Int,
            address: ByteArray,
            addressOffset: Int
        ): Boolean {
            // Reads exactly four dotted decimal octets from input[pos, limit) into address from
            // addressOffset onward; the whole remaining input must be consumed.
            var b = addressOffset
            var groupOffset = pos

            while (groupOffset < limit) {
                // Fails when the octets would run past the 16-byte array.
                if (b == address.size) {
                    return false
                }

                // Decode a number separator.
                if (b != addressOffset) {
                    // Every octet after the first must be preceded by a dot; a doubled or trailing
                    // dot leaves an empty group, which fails below.
                    if (input[groupOffset] != '.') return false
                    groupOffset++
                }

                // Decode a group value.
                var groupValue = 0
                val groupStart = groupOffset
                while (groupOffset < limit) {
                    val c = input[groupOffset]
                    if (c < '0' || c > '9') break
                    if (groupValue == 0 && groupStart != groupOffset) return false // Reject unnecessary leading '0's.
                    groupValue = groupValue * 10 + c.code - '0'.code
                    // The value is checked after each digit, so "256" is rejected at its third
                    // digit.
                    if (groupValue > 255) return false
                    groupOffset++
                }
                val groupLength = groupOffset - groupStart
                if (groupLength == 0) return false

                // We've successfully decoded a byte. Add it to the output.
                address[b++] = (groupValue and 0xff).toByte()
            }

            // Three octets, such as "1.2.3", leave b one short and fail.
            return b == addressOffset + 4
        }

        // 打开应用在 Google Play 的详情页，失败时依次改用浏览器打开
        @JvmStatic
        fun openGooglePlay(context: Context, appPkg: String) {
            try {
                // Only an empty package name returns early, and nothing is launched.
                if (TextUtils.isEmpty(appPkg)) {
                    return
                }
                var installed = false
                try {
                    // Checks for the store package through the application's package manager, not
                    // the passed context; NameNotFoundException leaves installed false.
                    PressureApp.instance.packageManager.getPackageInfo("com.android.vending", 0)
                    installed = true
                } catch (e: PackageManager.NameNotFoundException) {
                }
                if (installed) {
                    EventAgent.logDebug("\u8c03\u7528google play \u5df2\u5b89\u88c5", "PressureLog")
                    // A market URI pinned to the store package opens its details page directly,
                    // without a chooser.
                    val uri = Uri.parse("market://details?id=$appPkg")
                    val intent = Intent("android.intent.action.VIEW", uri)
                    intent.setPackage("com.android.vending")
                    // NEW_TASK lets the launch work when context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    EventAgent.logDebug("\u8c03\u7528google play \u672a\u5b89\u88c5 \u8c03\u7528\u6d4f\u89c8\u5668", "PressureLog")
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPkg")
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                EventAgent.logPressure("\u8c03\u7528google play \u9519\u8bef \uff1a $e.message")
                // Any failure above, such as no activity able to handle the intent, falls back to
                // the web listing in a named browser component, then to the same URL with no
                // target so the system picks a handler; a final failure only prints the stack
                // trace.
                try {
                    val intent = Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPkg")
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    EventAgent.logPressure("parse url \uff1a https://play.google.com/store/apps/details?id=$appPkg")
                    intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity")
                    context.startActivity(intent)
                } catch (e2: Exception) {
                    EventAgent.logPressure("\u8c03\u7528\u6d4f\u89c8\u5668\u9519\u8bef \uff1a $e2.message")
                    try {
                        val intent = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPkg")
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } catch (e3: Exception) {
                        e3.printStackTrace()
                    }
                }
            }
        }

        @JvmStatic
        fun hasStringEntry(key: String?, value: String?): Boolean {
            // Writes value under key in the default MMKV instance and returns encode's result; a
            // null or empty key returns false without writing, and any exception also gives false.
            return runCatching {
                if (!TextUtils.isEmpty(key)) {
                    MMKV.defaultMMKV().encode(key, value)
                } else {
                    false
                }
            }.getOrElse { false }
        }

        @JvmStatic
        fun hasTimestampEntry(key: String?, value: Long): Boolean {
            // Same contract as hasStringEntry, for a Long value.
            return runCatching {
                if (!TextUtils.isEmpty(key)) {
                    MMKV.defaultMMKV().encode(key, value)
                } else {
                    false
                }
            }.getOrElse { false }
        }

        @JvmStatic
        fun removeKey(key: String?) {
            // A null or empty key does nothing, and exceptions from MMKV are swallowed.
            runCatching {
                if (!TextUtils.isEmpty(key)) {
                    MMKV.defaultMMKV().remove(key)
                }
            }
        }

        @JvmStatic
        fun dpToPixels(dp: Float): Int {
            // Uses system display metrics rather than an app context, and truncates: 3 dp at
            // density 1.5 is 4.5, returned as 4, where contextDpToPx returns 5.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().displayMetrics
            ).toInt()
        }


        @JvmStatic
        fun blendColors(ratio: Float, firstColor: Int, lastColor: Int): Int {
            // Equal colours return at once, skipping all conversions.
            if (firstColor == lastColor) return firstColor // 不需要进行融合

            // Channels are unpacked from the ARGB int into the range 0 to 1; ushr keeps the alpha
            // shift unsigned.
            var a = ((firstColor ushr 24) and 0xff).toFloat() / 255.0f
            var r = ((firstColor ushr 16) and 0xff) / 255f
            var g = ((firstColor ushr 8) and 0xff) / 255f
            var b = (firstColor and 0xff) / 255f

            val a2 = ((lastColor ushr 24) and 0xff).toFloat() / 255.0f
            var r2 = ((lastColor ushr 16) and 0xff) / 255f
            var g2 = ((lastColor ushr 8) and 0xff) / 255f
            var b2 = (lastColor and 0xff) / 255f

            // 将颜色分量转换为线性空间
            r = srgbToLinear(r)
            g = srgbToLinear(g)
            b = srgbToLinear(b)

            r2 = srgbToLinear(r2)
            g2 = srgbToLinear(g2)
            b2 = srgbToLinear(b2)

            // ratio is not clamped; 0 yields firstColor's channels and 1 yields lastColor's.
            a = (a2 - a) * ratio + a
            r = (r2 - r) * ratio + r
            g = (g2 - g) * ratio + g
            b = (b2 - b) * ratio + b

            // 将更新后的分量转换回 (gamma) sRGB空间
            r = linearToSrgb(r) * 255f
            g = linearToSrgb(g) * 255f
            b = linearToSrgb(b) * 255f

            // Channels are rounded back to 0 to 255 and repacked; an alpha of 255 shifted into bit
            // 31 gives a negative Int, which is the normal ARGB form.
            return Math.round(a * 255f) shl 24 or
                    (Math.round(r) shl 16) or
                    (Math.round(g) shl 8) or
                    Math.round(b)
        }

        /**
         * 将sRGB值 [c] (在范围 [0..1]) 转换为线性值 ([0..1])。
         */
        @JvmStatic
        fun srgbToLinear(c: Float): Float {
            // Below the threshold the mapping is a straight division, above it a 2.4 power curve;
            // for example, 0.5 maps to about 0.214.
            return if (c <= 0.04045f) c / 12.92f else Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        /**
         * 将线性值 [c] (在范围 [0..1]) 转换为其在sRGB中的等效值 ([0..1])。
         */
        @JvmStatic
        fun linearToSrgb(c: Float): Float {
            // Inverse of srgbToLinear, linear near zero and a power curve above, so 0.214 maps
            // back to about 0.5.
            return if (c <= 0.0031308f) {
                c * 12.92f
            } else {
                (1.0549999475479126 * Math.pow(c.toDouble(), 0.4166666567325592) - 0.054999999701976776).toFloat()
            }
        }

        /**
         * 将 dp 转换为 px
         *
         * @param context  用于获取设备屏幕密度
         * @param distance dp距离
         * @return px，出错时为 0
         */
        @JvmStatic
        fun contextDpToPx(context: Context, distance: Int): Int {
            // Adding 0.5 before truncation rounds to the nearest pixel for non-negative distances,
            // so 3 dp at density 1.5 gives 5; any exception while reading resources yields 0.
            val px = try {
                val scale: Float = context.resources.displayMetrics.density
                (distance * scale + 0.5f).toInt()
            } catch (e: Exception) {
                0
            }
            return px
        }

        /**
         * 将 dp 转换为 px
         *
         * @param view     用于获取设备屏幕密度
         * @param distance dp距离
         * @return px，出错时为 0
         */
        @JvmStatic
        fun viewDpToPx(view: View, distance: Int): Int {
            return try {
                // Same rounding and error rule as contextDpToPx, with the density read from the
                // view's resources.
                val scale: Float = view.resources.displayMetrics.density
                (distance * scale + 0.5f).toInt()
            } catch (e: Exception) {
                0
            }
        }

        /**
         * Returns a coroutine dispatcher based on the this [Executor].
         */
        @JvmStatic
        fun Executor.toDispatcher(): CoroutineDispatcher = ExecutorCoroutineDispatcherImpl(this)

        @JvmStatic
        fun getLongPref(key: String?, defValue: Long): Long {
            // Falls back to defValue both when the key is absent and when MMKV throws.
            return runCatching { MMKV.defaultMMKV().getLong(key, defValue) }.getOrElse { defValue }
        }

        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            // Reads system-wide display metrics, and the context argument is not consulted.
            return Resources.getSystem().displayMetrics.widthPixels
        }

        @JvmStatic
        fun getFragmentScreenWidth(fragment: Fragment): Int {
            // Same as getScreenWidth, and the fragment is not consulted.
            return Resources.getSystem().displayMetrics.widthPixels
        }

        @JvmStatic
        fun getSuperTypeArgument(obj: Any): Any {
            // Gives the first type argument of the object's direct superclass, e.g. String for a
            // class extending Base<String>; throws ClassCastException when that superclass is not
            // parameterized.
            val superclass = obj.javaClass.genericSuperclass as ParameterizedType
            return superclass.actualTypeArguments[0]
        }

        @JvmStatic
        suspend fun delayCoroutine(delay: Long) {
            // Non-positive delays return at once without suspending, so no cancellation check
            // happens.
            if (delay <= 0) return
            // The dispatcher schedules the resume itself when it implements Delay, otherwise
            // DefaultDelay does; cancellation resumes the caller with CancellationException, the
            // only way a Long.MAX_VALUE wait ends.
            return suspendCancellableCoroutine<Unit> { cont ->
                // Long.MAX_VALUE 表示永不恢复
                if (delay < Long.MAX_VALUE) {
                    (cont.context[ContinuationInterceptor] as? Delay ?: DefaultDelay).scheduleResumeAfterDelay(delay, cont)
                }
            }
        }

        /**
         * Distinct marker objects compared by identity; each name appears only in toString.
         */
        @JvmField
        internal val EMPTY_SENTINEL = Symbol("EMPTY")
        @JvmField
        internal val OFFER_SUCCESS_SENTINEL = Symbol("OFFER_SUCCESS")
        @JvmField
        internal val OFFER_FAILED_SENTINEL = Symbol("OFFER_FAILED")
        @JvmField
        internal val POLL_FAILED_SENTINEL = Symbol("POLL_FAILED")
        @JvmField
        internal val ENQUEUE_FAILED_SENTINEL = Symbol("ENQUEUE_FAILED")
        @JvmField
        internal val ON_CLOSE_HANDLER_INVOKED_SENTINEL = Symbol("ON_CLOSE_HANDLER_INVOKED")

        @JvmStatic
        fun scopeFor(context: CoroutineContext): CoroutineScope {
            // A Job is added only when the context lacks one, so cancelScope always works on the
            // result; an existing Job is kept and ties the scope to it.
            val isCompletable = context[Job] == null
            val effectiveContext = if (isCompletable) context + Job() else context
            return ContextScope(effectiveContext)
        }
    }


    /**
     * Each call returns a new empty ConcurrentHashMap, so no two constructed objects share a map.
     */
    override fun construct(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    override fun lookup(hostname: String): List<InetAddress> {
        try {
            // getAllByName returns at least one address or throws UnknownHostException, which
            // passes through unchanged.
            val addresses = InetAddress.getAllByName(hostname)
            return addresses.toList()
        } catch (e: NullPointerException) {
            // A NullPointerException from the platform resolver is rewrapped, so callers see only
            // UnknownHostException, with the original kept as its cause.
            val unknownHostException = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            unknownHostException.initCause(e)
            throw unknownHostException
        }
    }

}
