/*
 * Estimates server time from the HTTP Date headers of OkHttp calls. intercept times each call, and
 * when a call is faster than any earlier accepted one it stores the offset between the server date
 * and elapsedRealtime. getServerTime then uses that offset whenever the device clock looks off.
 */
package app.analytics;

import android.os.SystemClock;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Date;

public final class ServerTimeInterceptor
        implements Interceptor {

    public static final ServerTimeInterceptor instance = new ServerTimeInterceptor();

    /**
     * Server time minus elapsedRealtime at the last accepted response; it is valid only once
     * hasOffset is true.
     */
    public long clockOffset;
    public boolean hasOffset;
    /**
     * Round-trip time of the fastest accepted call. MAX_VALUE means none yet, and getServerTime
     * then returns the device clock.
     */
    public volatile long maxDelay = Long.MAX_VALUE;

    public static long getServerTime() {
        ServerTimeInterceptor interceptor = instance;
        synchronized (interceptor) {
            long clientTime = System.currentTimeMillis();
            if (interceptor.hasOffset) {
                long estimateServerTime = interceptor.clockOffset +
                        SystemClock.elapsedRealtime();
                long maxDelay = interceptor.maxDelay;

                if (maxDelay == Long.MAX_VALUE)
                    return clientTime;

                // The device clock wins unless it is behind the estimate or ahead of it by more
                // than a third of maxDelay. With maxDelay at 300 ms, a device time 50 ms past the
                // estimate is kept, while 150 ms past returns the estimate.
                if (clientTime < estimateServerTime ||
                        clientTime > estimateServerTime + maxDelay / 3) {
                    return estimateServerTime;
                }
            }
            return clientTime;
        }
    }


    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long tryMs = SystemClock.elapsedRealtime();

        Response response = chain.proceed(request);

        long rspMs = SystemClock.elapsedRealtime();
        long downMs = rspMs - tryMs;

        Headers responseHeaders = response.headers();
        // Only a response faster than all earlier accepted ones updates the offset, since a
        // shorter round trip leaves the Date header less stale.
        if (responseHeaders != null && downMs < maxDelay)
            try {
                Date date = responseHeaders.getDate("Date");
                if (date != null) {
                    long serverMs = date.getTime();
                    synchronized (this) {
                        clockOffset = serverMs - SystemClock.elapsedRealtime();
                        hasOffset = true;
                    }
                    maxDelay = downMs;
                }
            } catch (Throwable ignored) {

            }

        return response;
    }


}
