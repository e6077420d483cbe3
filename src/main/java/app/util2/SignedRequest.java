/*
 * Builds a signed device description for a request. The constructor collects device, app and
 * locale fields into a JSON string, then takes the current time and a 10-character random nonce
 * and signs them together with the caller's key. Callers read json, timestamp, nonce and sign
 * after construction. If any step throws, the exception is printed, fields already set keep their
 * values, and the rest stay null or 0.
 */
package app.util2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import ads.util.AdHelper;
import errors.ErrorReporter;
import device.CountryProvider;
import device.info.LocaleHolder;
import app.device.ChannelHolder;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public final class SignedRequest {
    public String json;
    public long timestamp;
    public String nonce;
    public String sign;

    /**
     * key is used only in the signature and is never placed in json.
     */
    public SignedRequest(Context context, String key, String appId) {
        String deviceId = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("v", 2);
            jsonObject.put("app_id", appId);
            jsonObject.put("os", 1);
            jsonObject.put("brand", Build.BRAND.toLowerCase());
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("lang", LocaleHolder.getLocale().getLanguage());
            jsonObject.put("sdkvcode", 101251801);
            jsonObject.put("sdkv", "1.25.18.1");
            // The cached version code is loaded only while it is still 0.
            if (ChannelHolder.versionCode == 0) {
                ChannelHolder.load(context);
            }
            jsonObject.put("appvcode", ChannelHolder.versionCode);
            String appVersionName = AdHelper.getCachedIdentifier(context);
            jsonObject.put("appv", appVersionName);
            jsonObject.put("osv", String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put("bundle", context.getPackageName());
            jsonObject.put("screen_width", AdHelper.getScreenWidth());
            jsonObject.put("screen_height", AdHelper.getScreenHeight());
            jsonObject.put("mccmnc", LocaleHolder.getNetworkOperator2(context));
            String gaid = "";

            // A failure leaves an empty value, which is sent under "gaid".
            try {
                gaid = (AdHelper.getRegionCode(context));
            } catch (Exception e) {
                // left empty when unavailable
            }

            // deviceId stays empty when the error reporter has no provider or the lookup throws.
            try {
                CountryProvider provider = ErrorReporter.getInstance().provider;
                if (provider != null) {
                    deviceId = provider.getDeviceId(context);
                }
            } catch (Exception e) {
                // left empty when unavailable
            }
            jsonObject.put("device_id", deviceId);
            jsonObject.put("gaid", gaid);

            json = jsonObject.toString();
            // The timestamp is taken after json is built, so it records signing time rather than
            // collection time.
            timestamp = System.currentTimeMillis();
            nonce = AdHelper.randomString(10);

            // TreeMap orders keys, giving "base=<json>&nonce=<nonce>&timestamp=<ms>&" before the
            // key.
            Map<String, Object> reqSignMap = new TreeMap<>();
            reqSignMap.put("base", json);
            reqSignMap.put("nonce", nonce);
            reqSignMap.put("timestamp", timestamp);

            final StringBuilder baseString = new StringBuilder();
            for (Map.Entry<String, Object> entry : reqSignMap.entrySet()) {
                String keyString = entry.getKey();
                Object value = entry.getValue();
                if (!TextUtils.isEmpty(keyString) && keyString.equals("content")) {
                    continue;
                }

                baseString.append(keyString);
                baseString.append("=");
                baseString.append(value);
                baseString.append("&");
            }
            // The key is appended after the sorted pairs, as in
            // base={...}&nonce=ab12cd34ef&timestamp=123&key=K, and the uppercase MD5 hex of that
            // text becomes sign.
            baseString.append("key").append("=").append(key);

            sign = AdHelper.md5Hex(baseString.toString())
                    .toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
