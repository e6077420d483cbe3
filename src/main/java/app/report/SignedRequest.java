/*
 * Wraps an event JSON payload in a signed envelope for upload. buildSignedBody stamps the current
 * time, draws a 16-character nonce and snapshots device properties. It then computes an MD5
 * signature over those values joined in a fixed order and followed by the app secret. The same
 * timestamp, nonce and property object go into the body, so the signed values match the sent ones.
 * Each call overwrites the instance fields with its own values.
 */
package app.report;

import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.jalvator.ads.admanager.log.AdLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ads.util.AdHelper;
import sdk.AdSdk;

public final class SignedRequest {

    public final int appId;
    public long timestamp;
    public String nonceStr;
    public String sign;
    public final String secret;
    public DeviceInfo property;

    public SignedRequest() {
        AdSdk.getInstance().getContext();
        appId = AdSdk.getInstance().appId;
        secret = AdSdk.getInstance().appSecret;
    }

    public String buildSignedBody(JsonElement eventJSon) {
        timestamp = System.currentTimeMillis();
        nonceStr = AdHelper.randomString(16);
        property = new DeviceInfo();

        // Keys appear in alphabetical order with no separators, for example
        // "app_id=7nonce_str=…property={os=1device_id=…}sign_type=md5source=1timestamp=…" with the
        // secret appended. The property text is DeviceInfo.toString, which also has no separators.
        String signTarget = "app_id=" + appId +
                "nonce_str=" + nonceStr +
                "property={" + property.toString() + "}" +
                "sign_type=" + "md5" +
                "source=" + 1 +
                "timestamp=" + timestamp +
                secret;

        setSign(signTarget);

        JsonObject jsonObject = new JsonObject();
        // Numbers are sent as strings whose text is exactly what was signed above.
        jsonObject.addProperty("app_id", String.valueOf(appId));
        jsonObject.addProperty("timestamp", String.valueOf(timestamp));
        jsonObject.addProperty("source", String.valueOf(1));
        jsonObject.addProperty("nonce_str", nonceStr);
        jsonObject.add("data", eventJSon);
        jsonObject.add("property", property.getJsonParams());
        jsonObject.addProperty("sign_type", "md5");
        jsonObject.addProperty("sign", sign);
        String body = jsonObject.toString();
        if (AdHelper.isConfigEnabled()) {
            AdLog.e("b","getBody = " +body);
        }

        return body;
    }

    private void setSign(String signTarget){
        StringBuilder hexBuilder = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(signTarget.getBytes());

            for(int i = 0; i < hash.length; ++i) {
                // Masking gives 0..255, and adding 256 forces three hex digits, of which the
                // leading '1' is dropped. Byte 0x0A gives 266, then "10a", then "0a", while byte
                // -1 gives 511, then "1ff", then "ff". The result is 32 lowercase hex characters.
                hexBuilder.append(Integer.toString((hash[i] & 255) + 256, 16).substring(1));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // If MD5 is unavailable, the builder stays empty and the sign becomes an empty string.
        sign = hexBuilder.toString();
        AdLog.e("b", "setSign MD5 = " + sign);
    }
}
