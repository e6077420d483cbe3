/*
 * Provider that casts contextHolder.c to Context and throws NullPointerException when it is null.
 * getContext returns the result typed as Context, while get() returns it as Object.
 */
package app.update;

import android.content.Context;

import service.Provider;

public final class ContextProvider implements Provider {
    
    public final com.facebook.appevents.e_2 contextHolder;
    
    public ContextProvider(com.facebook.appevents.e_2 contextHolder) {
        this.contextHolder = contextHolder;
    }

    public final Context getContext() {
        Context context = (Context) contextHolder.c;
        AppUtils.provideNonNull(context);
        return context;
    }

    @Override
    public final Object get() {
        Object context = contextHolder.c;
        Object result = AppUtils.provideNonNull((Context) context);
        return result;
    }
}
