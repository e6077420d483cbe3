package http;

import okhttp3.OkHttpClient;

/**
 * The analytics sender's HTTP client, made once by ServerApi and shared by every send.
 */
public final class HttpHolder {
    /**
     * volatile, so a client set on one thread is seen on others.
     */
    public static volatile OkHttpClient client;

    private HttpHolder() {
    }
}
