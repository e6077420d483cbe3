package app.report;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jalvator.ads.admanager.log.AdLog;

import eg.a0_2;
import eg.c0_2;
import eg.d0_2;
import eg.e0_2;
import eg.f_2;
import eg.n_2;
import eg.w_2;
import eg.y_2;

import java.io.IOException;

import ads.util.AdHelper;

public final class HttpClient {

    public static w_2 jsonMediaType = w_2.g.b("application/json; charset=utf-8");
    public static y_2 client = null;

    /**
     * Double-checked lazy creation so that all requests share one client and one connection pool.
     */
    public static y_2 getClient() {
        if (client == null) {
            synchronized (HttpClient.class) {
                if (client == null) {
                    y_2.a_2 clientBuilder = new y_2.a_2();
                    n_2 connectionPool = new n_2();
                    clientBuilder.a = connectionPool;
                    clientBuilder.b(10L);
                    clientBuilder.c(25L);
                    clientBuilder.d(25L);
                    client = new y_2(clientBuilder);
                }
            }
        }
        return client;
    }

    public static void sendGet(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        a0_2.a_2 requestBuilder = new a0_2.a_2();
        requestBuilder.h(url);
        requestBuilder.e("GET", null);
        a0_2 request = requestBuilder.b();

        eg.e_2 call = HttpClient.getClient().b(request);
        f_2 callback = new f_2() {

            @Override
            public void b(@NonNull IOException e) {
                AdLog.d(url + " 请求失败 : " + e.getMessage());
            }

            @Override
            public void a(@NonNull d0_2 response) throws IOException {
                //关闭流，必要，勿删
                e0_2 body = response.j;
                if (body != null) {
                    body.close();
                }
                AdLog.d(url + " 请求成功");
            }
        };
        ((ig.e_2) call).a(callback);
    }

    /**
     * The callback owns the response and must close its body, as sendGet does.
     */
    public static void sendPost(String body, String url, f_2 callback) {
        if (AdHelper.isConfigEnabled()) {
            AdLog.e("c", "send body: " + body);
        }

        a0_2.a_2 requestBuilder = new a0_2.a_2();
        requestBuilder.h(url);
        // Recreated here in case the static field was cleared after class initialisation.
        if (jsonMediaType == null) {
            jsonMediaType = w_2.g.b("application/json; charset=utf-8");
        }
        w_2 jsonMediaType = HttpClient.jsonMediaType;
        c0_2.a_2 bodyFactory = c0_2.a;
        requestBuilder.e("POST", bodyFactory.a(body, jsonMediaType));
        // This header is set while the body is passed as plain text; whether it is compressed
        // depends on the client's interceptors.
        requestBuilder.c("Content-Encoding", "gzip");
        a0_2 request = requestBuilder.b();

        eg.e_2 call = HttpClient.getClient().b(request);
        ((ig.e_2) call).a(callback);
    }

}
