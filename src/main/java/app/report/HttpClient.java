/*
 * Holds one lazily created OkHttp client shared by every request, plus two fire-and-forget
 * helpers. sendGet enqueues a bodyless GET and only logs the outcome. sendPost enqueues a JSON
 * POST and leaves result handling to the caller's Callback. Both run asynchronously on OkHttp's
 * dispatcher, so neither blocks the calling thread.
 */
package app.report;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jalvator.ads.admanager.log.AdLog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import ads.util.AdHelper;

public final class HttpClient {

    public static MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");
    public static OkHttpClient client = null;

    /**
     * The client is built on first use under the class lock. The second null check stops two
     * threads that both passed the first check from each building a client and connection pool.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClient.class) {
                if (client == null) {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    ConnectionPool connectionPool = new ConnectionPool();
                    clientBuilder.connectionPool(connectionPool);
                    // Connect waits up to 10 seconds, while reads and writes each wait up to 25
                    // seconds.
                    clientBuilder.connectTimeout(10L, TimeUnit.SECONDS);
                    clientBuilder.readTimeout(25L, TimeUnit.SECONDS);
                    clientBuilder.writeTimeout(25L, TimeUnit.SECONDS);
                    client = clientBuilder.build();
                }
            }
        }
        return client;
    }

    public static void sendGet(final String url) {
        // A null or empty URL sends nothing and logs nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // GET is given a null body, which OkHttp requires for this method.
        requestBuilder.method("GET", null);
        Request request = requestBuilder.build();

        Call call = HttpClient.getClient().newCall(request);
        Callback callback = new Callback() {

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                AdLog.d(url + " 请求失败 : " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                //关闭流，必要，勿删
                ResponseBody body = response.body();
                if (body != null) {
                    body.close();
                }
                AdLog.d(url + " 请求成功");
            }
        };
        call.enqueue(callback);
    }

    /**
     * The body is logged only when AdHelper.isConfigEnabled() is true. The request is enqueued as
     * is, and the callback decides what happens on success or failure.
     */
    public static void sendPost(String body, String url, Callback callback) {
        if (AdHelper.isConfigEnabled()) {
            AdLog.e("c", "send body: " + body);
        }

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // jsonMediaType is a public mutable static, so it is rebuilt here in case other code has
        // set it to null.
        if (jsonMediaType == null) {
            jsonMediaType = MediaType.get("application/json; charset=utf-8");
        }
        MediaType jsonMediaType = HttpClient.jsonMediaType;
        requestBuilder.method("POST", RequestBody.create(body, jsonMediaType));
        requestBuilder.header("Content-Encoding", "gzip");
        Request request = requestBuilder.build();

        Call call = HttpClient.getClient().newCall(request);
        // The caller's callback receives the Response and, unlike sendGet's callback, is
        // responsible for closing its body.
        call.enqueue(callback);
    }

}
