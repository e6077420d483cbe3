/*
 * Provider that creates a new ShowFrequencyManager from its delegate's Context on every get(). The
 * delegate must be a ContextProvider, or the cast throws.
 */
package app.update;

import android.content.Context;

import service.Provider;

public final class ContextUpdateFactory implements Provider {
    
    public final Object delegate;
    
    public ContextUpdateFactory(Provider delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Object get() {
        Context context = ((ContextProvider) (Provider) delegate).getContext();
        return new ShowFrequencyManager(context);
    }
}
