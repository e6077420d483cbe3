package api;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.prefs.JsonCodec;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the ad service (ad configuration and server-side bidding). Its base URL is the
 * "key_ad_base_url" setting of the default MMKV store, read once when the client is first used.
 * {@link #service} answers both {@link ConfigService} and {@link BidService}; each call goes to
 * the Retrofit implementation of the interface that declares the method.
 */
public final class ApiClient {
    private static volatile ApiClient instance;

    public final Object service;

    private final Retrofit retrofit;
    private final ConcurrentHashMap<Class<?>, Object> implementations = new ConcurrentHashMap<>();

    private ApiClient() {
        // Read once; the instance is kept, so a changed setting takes effect only in a new
        // process.
        String baseUrl = MMKV.defaultMMKV().decodeString("key_ad_base_url");
        if (baseUrl == null) {
            // Used only when the setting is missing.
            baseUrl = "https://ad.service.example/";
        }
        // The 10 s connect, read and write timeouts apply to every call of both services.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(JsonCodec.getGson()))
                .addCallAdapterFactory(new ObservableCallAdapterFactory())
                .build();
        // One proxy serves both interfaces, so callers cast service to the one they need.
        service = Proxy.newProxyInstance(ApiClient.class.getClassLoader(),
                new Class<?>[]{ConfigService.class, BidService.class},
                (proxy, method, args) -> invoke(method, args));
    }

    public static ApiClient getInstance() {
        // Double-checked locking; the volatile field makes the finished client visible to other
        // threads.
        ApiClient local = instance;
        if (local == null) {
            synchronized (ApiClient.class) {
                local = instance;
                if (local == null) {
                    local = new ApiClient();
                    instance = local;
                }
            }
        }
        return local;
    }

    private Object invoke(Method method, Object[] args) throws Throwable {
        Class<?> declaring = method.getDeclaringClass();
        // Object methods such as toString, equals and hashCode are answered by the client itself,
        // not by Retrofit.
        if (declaring == Object.class) {
            return method.invoke(this, args);
        }
        // One Retrofit implementation per declaring interface, made on first use and then reused.
        Object target = implementations.computeIfAbsent(declaring, retrofit::create);
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwrapped so callers see the service's own exception, not the reflection wrapper.
            throw e.getCause();
        }
    }
}
