/*
 * Wraps a payload in a signed envelope for ServerApi. The constructor captures the app id, the
 * signing key, a timestamp from ServerTimeInterceptor, a nonce and a DeviceInfo snapshot.
 * buildBody then signs these values and returns the final JSON text. The sign is the hex MD5 of a
 * fixed concatenation of those fields followed by the key. ServerApi builds a new instance for
 * each send, so each request has its own nonce and timestamp.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.analytics.AgentConfig;
import app.analytics.ServerTimeInterceptor;

import ads.util.MmkvStore;

import codec.HexUtils;
import time.Clock;

/**
 * 请求体
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class SignedRequest {

    /**
     * Agent针对app的定位
     */
    public final int appId;

    /**
     * 签名key
     */
    public final String appKey;

    /**
     * 时间戳
     */
    public final long timestamp;

    /**
     * 随机字符串
     */
    public final String nonce;

    /**
     * 设备属性
     */
    public final DeviceInfo property;

    /**
     * 签名
     */
    public String sign;

    public SignedRequest(Context context) {
        this.appId = AgentConfig.loadAppId();
        // The key is read from MmkvStore once per process and kept in AgentConfig.instance. A read
        // failure caches "", which every later request then signs with.
        if (AgentConfig.instance.appKey == null) {
            String key;
            try {
                key = MmkvStore.INSTANCE.getString("app_key", false);
            } catch (Throwable th) {
                key = "";
            }
            AgentConfig.instance.appKey = key;
        }
        this.appKey = AgentConfig.instance.appKey;
        this.timestamp = ServerTimeInterceptor.getServerTime();
        this.nonce = Clock.nonceId();
        this.property = new DeviceInfo(context);
    }

    public final String buildBody(JsonElement data, int version) {
        // Set first so that the signed text and the JSON property object carry the same app
        // version.
        property.setAppVersion(String.valueOf(version));
        // Fixed order with no separators, then the bare key. With app id 7, nonce n1, timestamp
        // 1000 and key k this gives
        // "app_id=7nonce_str=n1property={os=1...}sign_type=md5source=1timestamp=1000k". The data
        // element is not part of this text.
        String content = "app_id="
                + appId
                + "nonce_str="
                + nonce
                + "property={"
                + property.toString()
                + "}"
                + "sign_type="
                + "md5"
                + "source="
                + 1
                + "timestamp="
                + timestamp
                + appKey;
        sign = calculateMD5(content);
        JsonObject jsonObject = new JsonObject();
        // app_id, timestamp and source are added as JSON strings, and data is inserted as given.
        jsonObject.addProperty("app_id", String.valueOf(appId));
        jsonObject.addProperty("timestamp", String.valueOf(timestamp));
        jsonObject.addProperty("source", String.valueOf(1));
        jsonObject.addProperty("nonce_str", nonce);
        jsonObject.add("data", data);
        jsonObject.add(
                "property",
                property.getContent());
        jsonObject.addProperty("sign_type", "md5");
        jsonObject.addProperty("sign", sign);
        return jsonObject.toString();
    }

    /**
     * Returns the hex MD5 of the input's default-charset bytes, 32 characters. It returns "" for
     * empty input or when MD5 is unavailable.
     */
    private String calculateMD5(String input) {
        String result = "";
        if (!TextUtils.isEmpty(input)) {
            byte[] resultBytes = null;
            byte[] bytes = input.getBytes();
            if (bytes != null && bytes.length > 0) {
                try {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    digest.update(bytes);
                    resultBytes = digest.digest();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            if (resultBytes != null && resultBytes.length > 0) {
                StringBuilder sb = new StringBuilder();
                for (byte resultByte : resultBytes) {
                    // Each byte is encoded on its own as two hex characters.
                    sb.append(bytesToHex(new byte[]{resultByte}));
                }
                result = sb.toString();
            }
        }
        return result;
    }

    private String bytesToHex(byte[] bytes) {
        String results = "";
        int j = 0;
        if (bytes != null && bytes.length > 0) {
            char[] buf = new char[bytes.length << 1];
            for (byte aByte : bytes) {
                // Masking after the shift undoes sign extension. Byte 0xAB is -85, and -85 >> 4 is
                // -6; -6 & 0x0f is 10, so the high digit uses index 10 and the low digit uses 0xAB
                // & 0x0f = 11.
                buf[j++] = HexUtils.hexDigits[(aByte >> 4) & 0x0f];
                buf[j++] = HexUtils.hexDigits[aByte & 0x0f];
            }
            results = new String(buf);
        }
        return results;
    }
}
