package app.api;

import android.content.Context;
import android.util.Log;

import androidx.annotation.RestrictTo;

import com.google.gson.JsonElement;

import eg.a0_2;
import eg.c0_2;
import eg.w_2;
import eg.y_2;

import ig.e_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.analytics.EventSender;
import app.analytics.TimeUtils;

import agent.AnalyticsAgent;
import http.HttpHolder;
import media.MediaHolder;

/**
 * 发送数据API。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ServerApi {

    /**
     * Builds the signed body, then posts it asynchronously. A failure while building is reported
     * through the callback, which must be an EventSender.SendCallback, or the cast throws.
     */
    public static void send(Context context, JsonElement data, String url, int version, eg.f_2 responseCallback) {

        String body;
        try {
            SignedRequest signedRequest = new SignedRequest(context);
            body = signedRequest.buildBody(data, version);
        } catch (Exception e) {
            e.printStackTrace();
            IOException e1 = new IOException(e.getMessage());
            ((EventSender.SendCallback) responseCallback).onSendFailed(e1);
            return;
        }

        // Logs the full signed body, including device identifiers, only when verbose logging is
        // on.
        if (AnalyticsAgent.verboseLog) {
            Log.e("ServerApi", "send body: " + body);
        }

        // 创建请求构造器
        a0_2.a_2 builder = new a0_2.a_2();
        builder.h(url);
        // The media type is parsed once and reused; concurrent first calls may both parse it,
        // which only repeats the same work.
        if (MediaHolder.jsonMediaType == null) {
            MediaHolder.jsonMediaType = w_2.g.b("application/json; charset=utf-8");
        }
        w_2 mediaType = MediaHolder.jsonMediaType;
        c0_2.a_2 bodyFactory = c0_2.a;
        builder.e("POST", bodyFactory.a(body, mediaType));
        // The header declares gzip; the body passed above is the plain JSON string.
        builder.c("Content-Encoding", "gzip");
        // 构建请求
        a0_2 request = builder.b();
        // 客户端只创建一次
        if (HttpHolder.client == null) {
            // Double-checked creation, so concurrent senders share a single client. The timeouts,
            // in seconds, are 10, 30 and 30.
            synchronized (HttpHolder.class) {
                if (HttpHolder.client == null) {
                    y_2.a_2 clientBuilder = new y_2.a_2();
                    clientBuilder.a(TimeUtils.httpInterceptor);
                    TimeUnit unit = TimeUnit.SECONDS;
                    clientBuilder.b(10L);
                    clientBuilder.d(30L);
                    clientBuilder.c(30L);
                    HttpHolder.client = new y_2(clientBuilder);
                }
            }
        }
        e_2 exe = (e_2) HttpHolder.client.b(request);
        exe.a(responseCallback);
    }
}
