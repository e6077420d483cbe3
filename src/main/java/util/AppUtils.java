/*
 * Static helpers shared across the app: lazily created Gson and MMKV instances, with MMKV opened
 * under the id "app_common" and read by getString. It also normalises the device brand, reads the
 * ro.build.version.opporom system property through a getprop child process and opens the app's
 * store page. Coroutine support covers symbol and lock-state constants, createLockState for
 * kotlinx Mutex locking, and invokeHandlerSafely, which runs an undelivered-element callback and
 * folds its failures into one exception. Each getter builds its object on the first call and
 * returns the cached one after that.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mmkv.MMKV;

import kotlin.ExceptionsKt;

import kotlin.jvm.functions.Function1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.UndeliveredElementException;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import sync.LockStateHolder;

import kotlin.coroutines.Continuation;

public final class AppUtils {

    // MMKV 实例引用，延迟加载
    public static MMKV mmkv;
    public static volatile boolean mmkvInitialized = false;

    // Gson 实例引用，延迟加载
    public static Gson gson;

    // 锁状态符号
    public static final Symbol UNLOCK_FAIL = new Symbol("UNLOCK_FAIL");
    public static final Symbol LOCKED = new Symbol("LOCKED");
    public static final Symbol UNLOCKED = new Symbol("UNLOCKED");
    public static final LockStateHolder Locked = new LockStateHolder(LOCKED);
    public static final LockStateHolder Unlocked = new LockStateHolder(UNLOCKED);
    // 空 Continuation 数组常量
    public static final Continuation[] EMPTY_DEVICE_ARRAY = new Continuation[0];

    /**
     * 安全调用未投递元素处理器
     *
     * @param deliver  未投递元素处理器
     * @param element  未投递的元素
     * @param previous 先前捕获的异常，如果存在
     * @return 需要新建异常时返回新构造的异常；否则返回 previous
     */
    public static UndeliveredElementException invokeHandlerSafely(Function1 deliver,
                                                       Object element, UndeliveredElementException previous) {
        // Every Throwable from the handler is caught and none is rethrown. Across repeated calls
        // that pass the returned value back in, one exception gathers all failures as suppressed
        // entries; after a success, previous comes back unchanged and may be null.
        try {
            deliver.invoke(element);
        } catch (Throwable e) {
            // 如果 previous 不存在，或者其原因就是本次异常，则构造新异常
            if (previous == null || previous.getCause() == e) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, e);
            } else {
                ExceptionsKt.addSuppressed(previous, e); // 将本次异常附加到先前的异常上
            }
        }
        return previous; // 返回先前捕获的异常
    }


    /**
     * 获取设备品牌名：去掉其中所有空白（空格、制表符、换行符等），并转成小写。
     *
     * @return 去除空白并转小写后的品牌名
     */
    public static String getNormalizedBrand() {
        String brand = Build.BRAND;
        String normalized = removeWhitespaces(brand);
        return normalized.trim().toLowerCase(Locale.getDefault());
    }

    // 去掉首尾空白后再去掉所有空白，输入为 null 时返回空串
    private static String removeWhitespaces(String input) {
        if (input == null) {
            return "";
        } else {
            // The pattern also matches the empty string between characters, and replacing those
            // with nothing has no effect, so only whitespace runs are actually removed.
            Pattern compile = Pattern.compile("\\s*");
            Matcher matcher = compile.matcher(input.trim());
            return matcher.replaceAll("");
        }
    }

    /**
     * 获取 OPPO ROM 版本号（取版本字符串的第二个字符），获取不到时返回 -1
     */
    public static int getOppoRomVersion() {
        int romVersion = -1;
        String opporomVersion = null;
        BufferedReader input = null;
        try {
            // Only the first line of the child process's output is read.
            Process p = Runtime.getRuntime().exec("getprop ro.build.version.opporom");
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            opporomVersion = input.readLine();
            input.close();
        } catch (IOException ex) {
            opporomVersion = null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (opporomVersion != null) {
                try {
                    // Only the second character is parsed, e.g. "V3.0" gives 3. A line shorter
                    // than two characters or a non-digit there falls back to -1.
                    String subStr = opporomVersion.substring(1, 2);
                    romVersion = Integer.parseInt(subStr);
                } catch (Exception e) {
                    e.printStackTrace();
                    romVersion = -1;
                }
            }
        }
        return romVersion;
    }


    /**
     * 获取 Gson 实例
     */
    public static Gson getGson() {
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            // Maps whose keys are objects are written as arrays of key-value pairs instead of keys
            // converted by toString.
            builder.enableComplexMapKeySerialization();
            gson = builder.create();
        }
        return gson;
    }

    /**
     * 获取 MMKV 实例
     */
    public static MMKV getMmkv() {
        if (mmkv == null) {
            synchronized (AppUtils.class) {
                if (mmkv == null) {
                    // MMKV must have been initialised before this call; after that, the instance
                    // opened here is cached for every later call.
                    mmkv = MMKV.mmkvWithID("app_common");
                }
            }
        }
        return mmkv;
    }
    

    /**
     * 打开本应用在应用市场的详情页，失败时改用浏览器打开 Play 商店网页
     *
     * @param context 用于获取包名的上下文对象
     */
    public static void openAppMarket(Context context) {
        // A null context returns silently without opening anything.
        if (context == null) return;
        try {
            // 优先尝试通过应用市场打开
            String marketUrl = "market://details?id=" + context.getPackageName();
            Uri marketUri = Uri.parse(marketUrl);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(marketUri);
            // A new-task flag is required when starting an activity from a context that is not an
            // Activity.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(marketIntent);
        } catch (Exception e) {
            // 打开失败时，尝试用浏览器打开 Play 商店详情页
            try {
                String webUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                Uri webUri = Uri.parse(webUrl);
                Intent webIntent = new Intent(Intent.ACTION_VIEW, webUri);
                // The fallback targets one fixed browser component. If that component is absent,
                // startActivity throws and the exception is swallowed, so no page opens.
                webIntent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(webIntent);
            } catch (Exception ignored) {
                // 忽略异常，避免崩溃
            }
        }
    }


    /**
     * 创建一个新的锁
     */
    public static Mutex createLockState() {
        // Passing false creates the mutex in the unlocked state.
        return MutexKt.Mutex(false);
    }

        /**
         * Returns the string stored under name in the "app_common" store, or null when there is
         * none.
         */
        public static String getString(String name){
		    return getMmkv().decodeString(name);
		}
}
