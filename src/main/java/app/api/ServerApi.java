/*
 * Posts a JSON payload to a caller-given URL. SignedRequest first turns the data and version into
 * the signed body. The POST is then enqueued on one OkHttpClient shared by all calls through
 * HttpHolder. Every result, including a failure while building the body, reaches the caller only
 * through the OkHttp Callback.
 */
package app.api;

import android.content.Context;
import android.util.Log;

import androidx.annotation.RestrictTo;

import com.google.gson.JsonElement;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.analytics.ServerTimeInterceptor;

import agent.EventAgent;
import http.HttpHolder;
import media.MediaHolder;

/**
 * 发送数据API。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ServerApi {

    /**
     * Builds the signed body, then posts it asynchronously. A failure while building is reported
     * to the callback's onFailure.
     */
    public static void send(Context context, JsonElement data, String url, int version, Callback responseCallback) {

        String body;
        try {
            SignedRequest signedRequest = new SignedRequest(context);
            body = signedRequest.buildBody(data, version);
        } catch (Exception e) {
            e.printStackTrace();
            // Build errors are wrapped in an IOException and passed to onFailure with a null Call,
            // so callbacks must not rely on the Call argument. No request is sent in that case.
            IOException e1 = new IOException(e.getMessage());
            responseCallback.onFailure(null, e1);
            return;
        }

        // Logged only when verbose logging is on; the body contains the sign and all device
        // attributes.
        if (EventAgent.verboseLog) {
            Log.e("ServerApi", "send body: " + body);
        }

        // 创建请求构造器
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // The JSON media type is created on the first send and reused afterwards.
        if (MediaHolder.jsonMediaType == null) {
            MediaHolder.jsonMediaType = MediaType.get("application/json; charset=utf-8");
        }
        MediaType mediaType = MediaHolder.jsonMediaType;
        builder.method("POST", RequestBody.create(body, mediaType));
        builder.header("Content-Encoding", "gzip");
        // 构建请求
        Request request = builder.build();
        // 客户端只创建一次
        if (HttpHolder.client == null) {
            // Checked again under the HttpHolder class lock so that concurrent first calls build
            // only one client. Every request passes through ServerTimeInterceptor, with a 10 s
            // connect timeout and 30 s write and read timeouts.
            synchronized (HttpHolder.class) {
                if (HttpHolder.client == null) {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.addInterceptor(ServerTimeInterceptor.instance);
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(10L, unit);
                    clientBuilder.writeTimeout(30L, unit);
                    clientBuilder.readTimeout(30L, unit);
                    HttpHolder.client = clientBuilder.build();
                }
            }
        }
        // enqueue returns at once; the callback runs later on an OkHttp worker thread, not on the
        // caller's thread.
        HttpHolder.client.newCall(request).enqueue(responseCallback);
    }
}
