package http;

import okhttp3.Call;

/** An HTTP call whose result is handed to its callback on another thread (SwitchRunnable). */
public final class CallWrapper {
    public final Call realCall;

    public CallWrapper(Call realCall) {
        // Holds the call only; it neither executes nor cancels it.
        this.realCall = realCall;
    }
}
