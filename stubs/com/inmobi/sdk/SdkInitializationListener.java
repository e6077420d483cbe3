// Stands in for the InMobi SDK (which no registry here serves): SdkInitializationListener.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
