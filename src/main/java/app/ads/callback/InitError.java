/*
 * Immutable value describing an initialization failure: an int code paired with a message that is
 * never null or empty.
 */
package app.ads.callback;

import android.text.TextUtils;

public final class InitError {
    public final int errorCode;
    public final String errorMessage;

    public InitError(final int code, final String message) {
        this.errorCode = code;
        // TextUtils.isEmpty treats null and "" alike, so both become "unknown error".
        this.errorMessage = TextUtils.isEmpty(message) ? "unknown error" : message;
    }

    @Override
    public final String toString() {
        return "InitError{" +
                "errorCode=" + this.errorCode +
                ", errorMessage=" + '\'' + this.errorMessage + '\'' +
                '}';
    }

    /**
     * Uses -1 as the code when only a message is known.
     */
    public static InitError of(final String errorMessage){
        return new InitError(-1, errorMessage);
    }
}
