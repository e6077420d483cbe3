/*
 * Collects device, app and SDK attributes once, at construction, and exposes them as a flat JSON
 * object for report requests. The constructor reads the SDK context, Android Build fields, the
 * locale, the network state and ad configuration singletons into public fields. getJsonParams
 * builds the JSON from those fields on first use and caches it, so fields changed later are not
 * reflected. toString flattens that same JSON into key=value pairs with no separator, and
 * SignedRequest places that text inside the input it signs.
 */
package app.report;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Iterator;
import java.util.Map;

import app.ads.loader3.AdConfigManager;
import com.blankj.utilcode.util.NetworkUtils;
import ads.util.AdHelper;
import errors.ErrorReporter;
import device.CountryProvider;
import app.device.ChannelHolder;
import app.device.LocaleHolder;
import sdk.AdSdk;

public final class DeviceInfo {
    public int osType;
    public String deviceId;
    public String guid;
    public String brand;
    public String deviceModel;
    public String sysLang;
    public String appLang;
    public String sysVersion;
    public String appVersion;
    public String sdkVersion;
    public String appVersionCode;
    public String sdkVersionCode;
    public String channel;
    public String networkType;
    public int screenWidth;
    public int screenHeight;

    public JsonObject cachedParams;

    public DeviceInfo() {
        brand = "";
        Context context = AdSdk.getInstance().getContext();
        osType = 1;
        CountryProvider provider = ErrorReporter.getInstance().provider;
        // When ErrorReporter has no provider, the device id falls back to an empty string instead
        // of null.
        deviceId = provider != null ? provider.getDeviceId(context) : "";
        guid = AdHelper.getRegionCode(context);
        deviceModel = "";
        // The brand is prefixed only when the model does not already contain it, ignoring case:
        // BRAND "acme" with MODEL "X1" gives "acme X1", while MODEL "ACME X1" is kept as is. An
        // empty MODEL leaves deviceModel as "".
        if (!TextUtils.isEmpty(Build.MODEL)) {
            deviceModel = Build.MODEL;
            if (!deviceModel.toLowerCase().contains(Build.BRAND.toLowerCase()))
                deviceModel = Build.BRAND + " " + deviceModel;
        }
        sysLang = LocaleHolder.getLocale().getLanguage();
        networkType = NetworkUtils.getNetworkType().name();
        appLang = AdConfigManager.getInstance().config.appLang;
        sysVersion = Build.VERSION.RELEASE;
        // Both SDK version values are constants in code, not values read from the build.
        sdkVersionCode = String.valueOf(101251801);
        sdkVersion = "1.25.18.1";
        screenWidth = AdHelper.getScreenWidth();
        screenHeight = AdHelper.getScreenHeight();
        channel = AdConfigManager.getInstance().config.channel;
        // A versionCode of 0 is treated as not yet loaded, so ChannelHolder.load runs before the
        // value is read.
        if (ChannelHolder.versionCode == 0)
            ChannelHolder.load(context);
        appVersionCode = String.valueOf(ChannelHolder.versionCode);
        appVersion = AdHelper.getCachedIdentifier(context);
        // The brand field is stored lower-cased, while the prefix added to deviceModel above keeps
        // the original case of Build.BRAND.
        brand = Build.BRAND.toLowerCase();
    }

    public JsonObject getJsonParams() {
        // Only the first call builds the object. Later calls return the same instance, so callers
        // that modify it change what every later caller sees.
        if (cachedParams == null) {
            JsonObject json = new JsonObject();
            json.addProperty("os", osType);
            json.addProperty("device_id", deviceId);
            json.addProperty("guid", guid);
            // user_id is always sent as an empty string.
            json.addProperty("user_id", "");
            json.addProperty("device_model", deviceModel);
            json.addProperty("sys_lang", sysLang);
            json.addProperty("network_type", networkType);
            json.addProperty("app_lang", appLang);
            json.addProperty("sys_version", sysVersion);
            json.addProperty("app_version", appVersion);
            json.addProperty("sdk_version", sdkVersion);
            json.addProperty("appvcode", appVersionCode);
            json.addProperty("sdkvcode", sdkVersionCode);
            json.addProperty("screen_width", screenWidth);
            json.addProperty("screen_height", screenHeight);
            json.addProperty("channel", channel);
            json.addProperty("brand", brand);
            cachedParams = json;
        }
        return cachedParams;
    }

    @Override
    public String toString() {
        StringBuilder bs = new StringBuilder();
        JsonObject jo = getJsonParams();
        AdLog.e("======","jo = " + jo);
        Iterator<Map.Entry<String, JsonElement>> iterator = jo.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String, JsonElement> entry = iterator.next();
            String val = null;
            JsonElement value = entry.getValue();
            // A missing or JsonNull value leaves val null, and StringBuilder then appends the text
            // "null". Gson stores a null String passed to addProperty as JsonNull, so any null
            // field shows up this way.
            if (value != null && !(value instanceof JsonNull)) {
                val = value.getAsString();
            }

            // Pairs are joined with no delimiter, giving text such as "os=1device_id=abcguid=…".
            bs.append(entry.getKey()).append("=").append(val);
        }

        String bsStr = bs.toString();
        AdLog.e("======","bs = " + bsStr);
        return bsStr;
    }
}
