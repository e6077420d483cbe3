package admodel;

/**
 * Why an ad failed to load or show: the ad library's negative code and a short message.
 */
public class AdError2 {
    public final int code;
    public final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Leaves the message empty rather than null when a caller gives only a code.
     */
    public AdError2(int code) {
        this(code, "");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
