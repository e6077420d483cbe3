// Stands in for the Mintegral SDK (com.mbridge.msdk, which no registry here serves): MBMediaView.
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.Campaign;

public final class MBMediaView extends FrameLayout {
    public MBMediaView(Context context) {
        super(context);
    }

    /**
     * Does nothing here; the SDK shows the campaign's media.
     */
    public void setNativeAd(Campaign campaign) {
    }
}
