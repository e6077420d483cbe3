/*
 * Feeds a failing Observable through MmkvStore.subscribeTo and checks that the callback's failure
 * path receives a RequestError that wraps the original exception and keeps its message.
 */
package com.jalvator.ads.optLib.net;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import ads.util.MmkvStore;
import io.reactivex.Observable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import request.RequestCallback;
import request.RequestError;

/** A request run through MmkvStore.subscribeTo (ResponseTransformer, then the callback). */
@RunWith(RobolectricTestRunner.class)
public class ResponseTransformerTest {

    @Test
    public void aFailedRequestReachesTheFailurePathAsRequestError() throws Exception {
        IOException cause = new IOException("timeout");
        // Holds whichever callback ran; it stays null until one does.
        AtomicReference<Object> outcome = new AtomicReference<>();
        MmkvStore.subscribeTo(Observable.error(cause), new RequestCallback() {
            @Override public void onSuccess(Object result) { outcome.set(result); }
            @Override public void onFailure(RequestError error) { outcome.set(error); }
        });
        // the request runs on the io scheduler and is delivered through the main looper
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            // Polls at most 500 times, about five seconds of sleeping, so the io thread can run
            // while each looper idle performs the delivery.
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        RequestError error = (RequestError) outcome.get();
        // The RequestError keeps the same IOException instance as its cause.
        assertSame(cause, error.getCause());
        assertEquals("timeout", error.getMessage());
    }
}
