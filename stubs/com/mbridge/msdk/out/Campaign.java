// Stands in for the Mintegral SDK (com.mbridge.msdk, which no registry here serves): Campaign, a native ad's assets.
// The stand-in never fills, so no instance reaches the app.
package com.mbridge.msdk.out;

public abstract class Campaign {
    public abstract String getAppName();

    public abstract String getAppDesc();

    public abstract String getAdCall();

    public abstract String getImageUrl();

    public abstract String getIconUrl();

    public abstract int getAdchoiceSizeWidth();

    public abstract int getAdchoiceSizeHeight();
}
