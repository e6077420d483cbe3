/*
 * Gathers device, user and app attributes into one object when it is constructed. The object is
 * then exposed in two forms: toString joins name=value pairs into the text that SignedRequest
 * signs, and getContent builds the matching JSON sent as the property field. Some values outlive a
 * single instance. The model is kept in a static field, the brand in SystemInfo, the app language
 * and channel in AgentConfig.instance, and memory and storage totals through DelayHelper, so later
 * instances skip those lookups. The app version is not gathered here and stays null until
 * setAppVersion is called.
 */
package app.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.google.gson.JsonObject;

import util.DelayHelper;

import notify.NotificationUtils;

import java.io.File;
import java.util.Locale;

import app.analytics.AgentConfig;
import ads.util.MmkvStore;

import agent.DensityUtils;
import device.DeviceIdUtils;
import device.LocaleUtils;
import system.SystemInfo;

/**
 * app属性。
 * IP字段始终为空。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class DeviceInfo {
    /**
     * 设备标识
     */
    public String deviceId;

    /**
     * 全局用户ID
     */
    public String guid;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 机型
     */
    public static String deviceModel = "";

    /**
     * 品牌
     */
    public String brand;

    /**
     * 运营商（取自SIM用户标识）
     */
    public String carrier;

    /**
     * 系统语言
     */
    public String sysLang;

    /**
     * WiFi/GPRS
     */
    public String networkType;

    /**
     * 应用语言
     */
    public String appLang;

    /**
     * 系统版本号
     */
    public String sysVersion;

    /**
     * 应用版本号
     */
    public String appVersion;

    /**
     * 屏幕宽度
     */
    public int screenWidth;

    /**
     * 屏幕高度
     */
    public int screenHeight;

    /**
     * 运行内存（单位：GB）
     */
    public String memory;

    /**
     * 存储空间（单位：GB）
     */
    public String storage;

    /**
     * 渠道标识
     */
    public String channel;

    /**
     * Attributes are filled one after another. The permission, telephony, memory, storage and
     * stored-setting lookups catch their exceptions and fall back to defaults instead of failing
     * the constructor.
     */
    @SuppressLint("MissingPermission")
    public DeviceInfo(Context context) {
        // 运营商默认为空
        carrier = "";

        // 设备标识
        deviceId = DeviceIdUtils.getDeviceId(context);

        // 全局用户ID
        guid = DeviceIdUtils.getGuid(context);

        // 用户ID
        userId = AgentConfig.loadUserId(context);

        // 机型
        if (TextUtils.isEmpty(deviceModel)) {
            // deviceModel is static, so it is computed once per process unless the result is
            // empty. Example: BRAND "Foo" and MODEL "Bar 5" give "foo bar 5". MODEL "Foo Bar 5"
            // already contains the brand, ignoring case, so it is only lower-cased to "foo bar 5".
            String tempModel = !TextUtils.isEmpty(Build.MODEL) ? Build.MODEL : "";
            if (!TextUtils.isEmpty(tempModel)) {
                if (!tempModel.toLowerCase().contains(Build.BRAND.toLowerCase())) {
                    tempModel = Build.BRAND + " " + tempModel;
                }
                tempModel = tempModel.toLowerCase();
            }
            deviceModel = tempModel;
        }

        // 品牌
        if (TextUtils.isEmpty(SystemInfo.brand)) {
            // When Build.BRAND is null nothing is cached, and the next instance tries again.
            String tempBrand = Build.BRAND;
            if (tempBrand != null) {
                SystemInfo.brand = tempBrand.toLowerCase();
            }
        }
        brand = SystemInfo.brand;

        // 运营商
        String[] permissions = {"android.permission.READ_PHONE_STATE"};
        // granted stays true only if every listed permission returns 0, the granted value. A null
        // context, any other result or an exception from the check counts as denied.
        boolean granted = true;
        for (String permission : permissions) {
            if (context == null) {
                granted = false;
                break;
            }
            int result;
            try {
                // ContextCompat is used from API 26 (O) upward and PermissionChecker below it;
                // both return 0 when the permission is granted.
                result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? ContextCompat.checkSelfPermission(context, permission)
                        : PermissionChecker.checkSelfPermission(context, permission);
            } catch (Exception e) {
                e.printStackTrace();
                result = -1;
            }
            if (result != 0) {
                granted = false;
                break;
            }
        }
        if (granted) {
            try {
                // Reads the SIM subscriber ID. An exception leaves carrier at the empty string set
                // above, while a null return from getSubscriberId replaces it with null.
                TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                carrier = telManager.getSubscriberId();
            } catch (Exception ignored) {
            }
        }

        // 系统语言
        Locale locale = LocaleUtils.getLocale();
        String localeName = "";
        if (locale != null) {
            String language = locale.getLanguage();
            // Chinese is mapped by script, whatever the country. A locale whose text ends in
            // _#Hant, such as zh_TW_#Hant, becomes zh_TW, and one ending in _#Hans becomes zh_CN.
            // Other zh locales and all other languages go through NotificationUtils.formatLocale.
            if ("zh".equals(language)) {
                String country = LocaleUtils.getLocale().getCountry();
                if (locale.toString().endsWith("_#Hant")) {
                    localeName = language + "_TW";
                } else if (locale.toString().endsWith("_#Hans")) {
                    localeName = language + "_CN";
                } else {
                    localeName = NotificationUtils.formatLocale(language, country);
                }
            } else {
                localeName = NotificationUtils.formatLocale(language, LocaleUtils.getLocale().getCountry());
            }
            // A null result becomes "", and a null locale leaves sysLang empty as well.
            if (localeName == null) {
                localeName = "";
            }
        }
        sysLang = localeName;

        // 联网方式
        String typeName = null;
        if (context != null) {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conn != null) {
                NetworkInfo[] info = conn.getAllNetworkInfo();
                if (info != null) {
                    // Keeps the type name of the last network in CONNECTED state, for example
                    // "WIFI" or "MOBILE". With none connected, or no connectivity service,
                    // networkType stays null.
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            typeName = info[i].getTypeName();
                        }
                    }
                }
            }
        }
        networkType = typeName;

        // 应用语言
        AgentConfig languageConfig = AgentConfig.instance;
        // Read from MmkvStore at most once per process. A failure stores "", which is non-null, so
        // the read is not retried.
        if (languageConfig.language == null) {
            String configuredLanguage = "";
            try {
                configuredLanguage = MmkvStore.INSTANCE.getString("language", false);
            } catch (Throwable ignored) {
            }
            languageConfig.language = configuredLanguage;
        }
        appLang = languageConfig.language;

        // 系统版本
        sysVersion = String.valueOf(Build.VERSION.SDK_INT);

        // 屏幕宽度
        screenWidth = DensityUtils.getDisplayMetrics().widthPixels;

        // 屏幕高度
        screenHeight = DensityUtils.getDisplayMetrics().heightPixels;

        // Total memory in bytes is cached under "memory". A zero result is not stored, so the next
        // instance asks SystemInfo again; a failure leaves 0, which is formatted as "0.00".
        long memoryValue = DelayHelper.getLong("memory", 0L);
        if (memoryValue == 0) {
            try {
                memoryValue = SystemInfo.getTotalMemory();
                if (memoryValue != 0) {
                    DelayHelper.putLong("memory", memoryValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long storageValue = DelayHelper.getLong("storage", 0L);
        if (storageValue == 0) {
            // -1 marks the size as unknown when external storage is not mounted or StatFs throws.
            // Only 0 is kept out of the cache, so -1 is stored and reused by later instances, and
            // it formats as "-0.00".
            storageValue = -1;
            try {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File sdcardDir = Environment.getExternalStorageDirectory();
                    StatFs sf = new StatFs(sdcardDir.getPath());
                    long blockSize = sf.getBlockSizeLong();
                    long blockCount = sf.getBlockCountLong();
                    // Block size times block count, for example 4096 × 15,625,000 = 64,000,000,000
                    // bytes, which formats as "59.60".
                    storageValue = blockSize * blockCount;
                }
            } catch (Exception ignored) {
            }

            if (storageValue != 0) {
                try {
                    DelayHelper.putLong("storage", storageValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // 运行内存（单位：GB）
        memory = formatGigabytes(memoryValue);

        // 存储空间（单位：GB）
        storage = formatGigabytes(storageValue);

        // 渠道标识
        AgentConfig channelConfig = AgentConfig.instance;
        // Same load-once pattern as the app language: a failed read caches "".
        if (channelConfig.channel == null) {
            String channelValue = "";
            try {
                channelValue = MmkvStore.INSTANCE.getString("channel", false);
            } catch (Throwable ignored) {
            }
            channelConfig.channel = channelValue;
        }
        channel = channelConfig.channel;
    }

    /**
     * 转换成字符串
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Pairs are joined with no separator, for example "os=1device_id=...guid=...". ip is
        // always empty and os is fixed at 1. SignedRequest hashes this exact text, so any change
        // to names, order or formatting changes the signature.
        sb.append("os=").append(1).append("device_id=").append(deviceId)
                .append("guid=").append(guid)
                .append("user_id=").append(userId)
                .append("ip=")
                .append("device_model=").append(deviceModel)
                .append("brand=").append(brand)
                .append("carrier=").append(carrier)
                .append("sys_lang=").append(sysLang)
                .append("network_type=").append(networkType)
                .append("app_lang=").append(appLang)
                .append("sys_version=").append(sysVersion)
                .append("app_version=").append(appVersion)
                .append("screen_width=").append(screenWidth)
                .append("screen_height=").append(screenHeight)
                .append("memory=").append(memory)
                .append("storage=").append(storage)
                .append("channel=").append(channel);
        return sb.toString();
    }

    /**
     * 获取JSON内容
     */
    JsonObject getContent() {
        // Same keys as toString, but typed: os and the screen sizes are JSON numbers and ip is "".
        // Gson adds null strings, such as a null networkType, as JSON null.
        JsonObject item = new JsonObject();
        item.addProperty("os", 1);
        item.addProperty("device_id", deviceId);
        item.addProperty("guid", guid);
        item.addProperty("user_id", userId);
        item.addProperty("ip", "");
        item.addProperty("device_model", deviceModel);
        item.addProperty("brand", brand);
        item.addProperty("carrier", carrier);
        item.addProperty("sys_lang", sysLang);
        item.addProperty("network_type", networkType);
        item.addProperty("app_lang", appLang);
        item.addProperty("sys_version", sysVersion);
        item.addProperty("app_version", appVersion);
        item.addProperty("screen_width", screenWidth);
        item.addProperty("screen_height", screenHeight);
        item.addProperty("memory", memory);
        item.addProperty("storage", storage);
        item.addProperty("channel", channel);
        return item;
    }

    public static String formatGigabytes(long value) {
        try {
            // Divides bytes by 1024 three times and keeps two decimals, so 4294967296 gives
            // "4.00". Locale.ENGLISH keeps a dot as the decimal separator whatever the device
            // locale.
            return String.format(Locale.ENGLISH, "%.2f", value / 1024.0 / 1024.0 / 1024.0);
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Must be called before toString or getContent, or app_version comes out null;
     * SignedRequest.buildBody calls it first.
     */
    void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
