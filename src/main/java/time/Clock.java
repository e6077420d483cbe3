package time;

import java.util.UUID;

/**
 * Ids that tell one analytics event or signed request from another.
 */
public final class Clock {
    private Clock() {
    }

    /** A fresh random id, 32 hex digits. */
    public static String nonceId() {
        // UUID text is 36 characters; dropping the four dashes leaves 32.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
