/*
 * Converts a Google Mobile Ads paid-event value into an AdPaid revenue record, and supplies an MD5
 * hex helper. buildRevenue maps the SDK precision type to a small numeric code and rescales the
 * micro amount to three decimal places.
 */
package ads.admob;

import com.google.android.gms.ads.AdValue;
import com.jalvator.ads.admanager.log.AdLog;

import ad.data.AdPaid;

import java.math.BigDecimal;
import java.security.MessageDigest;

public final class AdValueUtils {
    public static String logTag;

    public static AdPaid buildRevenue(int adType, AdValue adValue) {
        int precisionType = adValue.getPrecisionType(); //精度
        long valueMicros = adValue.getValueMicros(); //该货币类型下的货币数额
        String currencyCode = adValue.getCurrencyCode(); //货币类型
        AdLog.e("AdSDKLog", "precisionType:" + precisionType + "|valueMicros:" + valueMicros + "|currencyCode:" + currencyCode);
        int precision = 0;
        // ESTIMATED maps to 2, PUBLISHER_PROVIDED to 3 and PRECISE to 1; any other precision type
        // keeps the initial 0.
        switch (precisionType) {
            case AdValue.PrecisionType.ESTIMATED:
                //精度是预估，该值为预估值
                precision = 2;
                break;
            case AdValue.PrecisionType.PUBLISHER_PROVIDED:
                //精度是发布商提供，该值为发布商提供的值的估值。
                precision = 3;
                break;
            case AdValue.PrecisionType.PRECISE:
                //精度是精确，该值为精准值
                precision = 1;
                break;
        }

        //转成3位小数
        BigDecimal value = new BigDecimal(valueMicros).divide(new BigDecimal(1000), 3, BigDecimal.ROUND_HALF_UP);
        // valueMicros is divided by 1000 with half-up rounding, so 1234567 becomes 1234.567 and
        // 1500 becomes 1.500.
        return new AdPaid(value.doubleValue(), currencyCode, precision);
    }

    /**
     * Hashes the string's bytes, using the platform default charset, and returns 32 lowercase hex
     * characters. If MD5 cannot be obtained, it prints the message and returns an empty string. A
     * null str throws at getBytes.
     */
    public static String md5(String str) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return "";
        }
        byte[] digest = messageDigest.digest(str.getBytes());
        StringBuilder hexString = new StringBuilder(40);
        // Hex-encode each byte, padding values below 0x10 with a leading zero
        for (byte b : digest) {
            // Masking turns the signed byte into 0–255, so -1 becomes 255 and prints as "ff"
            // rather than a negative int's long hex form.
            int i = b & 255;
            // A result of 0 means i < 16; for example, 0x0a alone gives "a", so the pad keeps it
            // at two digits, "0a".
            if ((i >> 4) == 0) {
                hexString.append("0").append(Integer.toHexString(i));
            } else {
                hexString.append(Integer.toHexString(i));
            }
        }
        return hexString.toString();
    }
}
