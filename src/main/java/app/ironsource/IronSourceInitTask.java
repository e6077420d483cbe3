/*
 * Runnable that, when run, passes the value b_2.a returns for the stored context to the stored
 * listener's a method. Any Exception is printed and swallowed, so it does not reach the thread
 * running the task.
 */
package app.ironsource;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.d_2;

public final class IronSourceInitTask implements Runnable {

    public d_2 listener;
    public Context context;

    public IronSourceInitTask(d_2 listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            listener.a(b_2.a(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
