/*
 * Builds a new AppUpdateManager on every get(), with no caching. The first provider supplies the
 * AppUpdateService, the second the ShowFrequencyManager used as the listener registry, and the
 * third the Context.
 */
package app.update;

import android.content.Context;

import service.Provider;

public final class AppUpdateManagerFactory implements Provider {
    
    public final Provider contextProviderA;
    
    public final Provider contextProviderB;

    public final Provider contextProviderC;
    
    public AppUpdateManagerFactory(Provider contextProviderA, Provider contextProviderB,
            Provider contextProviderC) {
        this.contextProviderA = contextProviderA;
        this.contextProviderB = contextProviderB;
        this.contextProviderC = contextProviderC;
    }

    @Override
    public final Object get() {
        Object contextA = contextProviderA.get();
        ShowFrequencyManager TEngine = (ShowFrequencyManager) contextProviderB.get();
        // The third provider must be a ContextProvider, because getContext is called on it
        // directly. Any other type throws ClassCastException.
        Context context = ((ContextProvider) contextProviderC).getContext();
        Object appUpdateManager = new AppUpdateManager((AppUpdateService) contextA,
                TEngine, context);
        
        return appUpdateManager;
    }
}
