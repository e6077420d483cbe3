/*
 * Groups unrelated static helpers: OkHttp task-runner logging, appending values to an Appendable,
 * ad click and ad revenue event reporting keyed on time since first install, event names per
 * measure type, a duration formatter, a visibility setter, a null-checking provider helper, and a
 * comparator for nullable values. The class also serves as a Gson ObjectConstructor that builds
 * empty ArrayDeques. The reporting methods read and update AppPrefs and MMKV, so each call changes
 * the stored counters.
 */
package app.update;

import android.os.Bundle;
import android.view.View;

import com.ads.base.model.Platform;
import com.ads.base.model.ShowType;
import com.frame.mvvm.base.Ktx;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.internal.ObjectConstructor;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.logging.Logger;

import adconfig.AdConfigStore;
import ad.data.AdHeadParam;
import agent.EventAgent;
import app.data.AppPrefs;
import kotlin.jvm.functions.Function1;
import app.pressure.MeasureType;
import kotlin.jvm.internal.Intrinsics;
import ads.util.MmkvStore;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.platform.android.AndroidLogHandler;
import app.analytics.ServerTimeInterceptor;

public class AppUtils implements ObjectConstructor {

    public static AndroidLogHandler logHandler;

    /**
     * Writes a FINE record of the form "<queue> <message padded on the right to 22 characters>:
     * <task name>". The string is built even when FINE logging is off.
     */
    public static final void logMessage(Task task, TaskQueue queue, String message) {
        Objects.requireNonNull(TaskRunner.Companion);
        Logger logger = TaskRunner.Companion.getLogger();
        String queueName = queue.getName$okhttp();
        Object[] args = new Object[]{message};
        String format = String.format("%-22s", Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        logger.fine(queueName + " " + format + ": " + task.getName());
    }

    /**
     * A non-null transform always wins, and its result must be a CharSequence. Otherwise, null and
     * CharSequence values are appended as they are (Appendable writes "null" for null), a
     * Character as a single char, and anything else through String.valueOf.
     */
    public static final void appendValue(Appendable appendable, Object value, Function1 transform) throws IOException {
        if (transform != null) {
            appendable.append((CharSequence)((CharSequence)transform.invoke(value)));
        } else if (value == null ? true : value instanceof CharSequence) {
            appendable.append((CharSequence)value);
        } else if (value instanceof Character) {
            appendable.append(((Character)value).charValue());
        } else {
            appendable.append((CharSequence)String.valueOf(value));
        }

    }

    public static final void reportHomeAdClick() {
        long currentTime = ServerTimeInterceptor.getServerTime();
        // 86400000 ms is 24 hours and 172800000 ms is 48 hours. For example, a click 30 hours
        // after install reports only the 48h event.
        if (currentTime - AppPrefs.INSTANCE.getAppFirstInstallTime() < 86400000L) {
            EventAgent.INSTANCE.reportOnce("home_adgift_new24h_1");
        } else if (ServerTimeInterceptor.getServerTime() - AppPrefs.INSTANCE.getAppFirstInstallTime() < 172800000L) {
            EventAgent.INSTANCE.reportOnce("home_adgift_new48h_1");
        }
        MmkvStore store = MmkvStore.INSTANCE;
        // The stored count is incremented. The fourth and later clicks still raise the counter but
        // report nothing.
        int time = store.getInt("clickHomeAD", true) + 1;
        if (time == 1) {
            EventAgent.INSTANCE.reportOnce("home_adgift_1");
        } else if (time == 2) {
            EventAgent.INSTANCE.reportOnce("home_adgift_2");
        } else if (time == 3) {
            EventAgent.INSTANCE.reportOnce("home_adgift_3");
        }

        store.putInt("clickHomeAD", time,true);
    }

    public static final String getMeasureEventName(MeasureType type) {
        // A null type throws. Pressure and HeartRate get their own names, and every other
        // MeasureType value falls back to the Sugar name.
        Intrinsics.checkNotNullParameter(type, "<this>");
        return MeasureType.Pressure == type ? "Measure_Pressure" : (MeasureType.HeartRate == type ? "Measure_HearRate" : "Measure_Sugar");
    }

    public static final String getTakeMedicineEventName(MeasureType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return MeasureType.Pressure == type ? "TakeMedicine_Pressure" : (MeasureType.HeartRate == type ? "TakeMedicine_HearRate" : "TakeMedicine_Sugar");
    }



    //格式化打印时间
    public static final String formatNanos(long nanos) {
        // Rounds half away from zero to whole µs, ms or s, moving to the larger unit where
        // rounding would reach 1000. For example, 999499 ns gives (999499+500)/1000 = 999 µs,
        // while 999500 ns takes the ms branch: (999500+500000)/1000000 = 1 ms. Negative inputs
        // subtract the half unit before dividing, since long division truncates toward zero. Zero
        // gives "0 µs".
        String text;
        if (nanos <= -999500000L) {
            text = (nanos - 500000000L) / (long)1000000000 + " s ";
        } else if (nanos <= -999500L) {
            text = (nanos - 500000L) / (long)1000000 + " ms";
        } else if (nanos <= 0L) {
            text = (nanos - 500L) / (long)1000 + " \u00b5s";
        } else if (nanos < 999500L) {
            text = (nanos + 500L) / (long)1000 + " \u00b5s";
        } else if (nanos < 999500000L) {
            text = (nanos + 500000L) / (long)1000000 + " ms";
        } else {
            // The seconds suffix "s " carries a trailing space so it is as wide as "ms" and "µs".
            text = (nanos + 500000000L) / (long)1000000000 + " s ";
        }

        // Pads on the left to width 6 and never truncates longer text such as "12345 ms".
        return String.format("%6s", text);
    }


    public static String getAdId() {
        // Returns null when no header params are stored. A headParam of another type throws
        // ClassCastException.
        AdHeadParam it = (AdHeadParam) AdConfigStore.getInstance().headParam;
        return it == null ? null : it.adAppId;
    }


    /**
     * Logs the Firebase ad_impression event with the fixed platform "In-house", currency USD, and
     * a value equal to revenue divided by 1000.
     */
    public static final void logAdImpression(Platform platform, ShowType showType, String adUnitName, double revenue) {

        Bundle adParams = new Bundle();
        adParams.putString("ad_platform", "In-house");
        adParams.putString("ad_source", platform.getText());
        adParams.putString("ad_format", showType.getReport());
        adParams.putString("ad_unit_name", adUnitName);
        adParams.putString("currency", "USD");
        adParams.putDouble("value", revenue / 1000);
        FirebaseAnalytics.getInstance(Ktx.Companion.getApp()).logEvent("ad_impression", adParams);

    }


    /**
     * Adds revenue to five running totals in AppPrefs and mirrors the all-time and troas002 totals
     * into MMKV. Only within 24 hours of first install does it then report one-time milestones on
     * the total, plus repeating troas events whose buckets reset after firing.
     */
    public static final void addAdRevenue(double revenue) {
        AppPrefs prefs = AppPrefs.INSTANCE;
        double adRevenueAll = prefs.getAdRevenueAll() + revenue;
        prefs.setAdRevenueAll(adRevenueAll);// 累加广告价值
        // An MMKV write failure is printed and ignored, and the AppPrefs value has already been
        // updated by then.
        try {
            MMKV mmkv = MmkvStore.mmkv;
            (mmkv == null ? MMKV.defaultMMKV() : mmkv).encode("key_ad_revenue_all", adRevenueAll);
        } catch (Exception e) {
            e.printStackTrace();
        }

        prefs.setAdRevenueTroas(prefs.getAdRevenueTroas() + revenue);
        prefs.setAdRevenueTroas001(prefs.getAdRevenueTroas001() + revenue);
        double adRevenueTroas002 = prefs.getAdRevenueTroas002() + revenue;
        prefs.setAdRevenueTroas002(adRevenueTroas002);// 累加广告价值
        try {
            MMKV mmkv = MmkvStore.mmkv;
            (mmkv == null ? MMKV.defaultMMKV() : mmkv).encode("key_ad_revenue_troas002", adRevenueTroas002);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        prefs.setAdRevenueTroas005(prefs.getAdRevenueTroas005() + revenue);

        // Totals are divided by 1000 before they are compared with the thresholds. A stored total
        // of 250 gives 0.25, reaching the 0.1 and 0.2 milestones. Zero or negative totals give 0.
        double totalValue = prefs.getAdRevenueAll() > 0.0 ? prefs.getAdRevenueAll() / 1000.0 : 0.0;
        double troasValue = prefs.getAdRevenueTroas() > 0.0 ? prefs.getAdRevenueTroas() / 1000.0 : 0.0;
        double troas001Value = prefs.getAdRevenueTroas001() > 0.0 ? prefs.getAdRevenueTroas001() / 1000.0 : 0.0;
        double troas005Value = prefs.getAdRevenueTroas005() > 0.0 ? prefs.getAdRevenueTroas005() / 1000.0 : 0.0;
        String tag = "AgentReport";
        EventAgent.INSTANCE.logDebug("广告总价值：" + totalValue, tag);
        EventAgent.INSTANCE.logDebug("广告太极价值：" + troasValue, tag);

        // Revenue milestones are only reported within the first day after install
        if (ServerTimeInterceptor.getServerTime() - prefs.getAppFirstInstallTime() > 86400000L) {
            return;
        }

        // Each threshold is checked on its own, so one large jump can report several milestones at
        // once. There is no 0.4 milestone.
        if (totalValue >= 0.1D) {
            EventAgent.INSTANCE.reportOnce("Ad_Revenue_0100");
        }

        if (totalValue >= 0.2D) {
            EventAgent.INSTANCE.reportOnce("Ad_Revenue_0200");
        }

        if (totalValue >= 0.3D) {
            EventAgent.INSTANCE.reportOnce("Ad_Revenue_0300");
        }

        if (totalValue >= 0.5D) {
            EventAgent.INSTANCE.reportOnce("Ad_Revenue_0500");
        }

        if (totalValue >= 0.6D) {
            EventAgent.INSTANCE.reportOnce("Ad_Revenue_0600");
        }

        if (totalValue >= 0.7D) {
            EventAgent.INSTANCE.reportOnce("Ad_Revenue_0700");
        }

        if (totalValue >= 0.8D) {
            EventAgent.INSTANCE.reportOnce("Ad_Revenue_0800");
        }

        if (totalValue >= 0.9D) {
            EventAgent.INSTANCE.reportOnce("Ad_Revenue_0900");
        }

        if (totalValue >= 1.0D) {
            EventAgent.INSTANCE.reportOnce("Ad_Revenue_1000");
        }

        // These events can fire again: after firing, the bucket is reset to zero and must build up
        // anew. For example, a bucket at 8 plus 3 reaches 11, which is 0.011, so the event fires
        // and the bucket resets.
        if (troas001Value >= 0.01D) {
            EventAgent.INSTANCE.reportSimpleEvent("troas0_01", false);
            prefs.setAdRevenueTroas001(0.0D);
        }

        if (troas005Value >= 0.05D) {
            EventAgent.INSTANCE.reportSimpleEvent("troas0_05", false);
            prefs.setAdRevenueTroas005(0.0D);
        }

        if (troasValue >= 0.1D) {
            EventAgent.INSTANCE.reportSimpleEvent("troas0_1", false);
            prefs.setAdRevenueTroas(0.0D);
        }

    }


    public static final int compareNullable(Comparable first, Comparable second) {
        // Returns 0 for the same reference, including two nulls. Otherwise null orders before any
        // non-null value, and two non-null values are compared with first.compareTo(second).
        return first == second ? 0 : (first == null ? -1 : (second == null ? 1 : first.compareTo(second)));
    }

    public static final void setVisible(View view, boolean visible) {
        // Hidden views use GONE, so they take up no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    public static Object provideNonNull(Object object) {
        // Throws NullPointerException with the @Provides message for null, and otherwise returns
        // the object unchanged.
        return Objects.requireNonNull(object, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty ArrayDeque.
        return new ArrayDeque<>();
    }
}
