// Stands in for Google Mobile Ads (play-services-ads, which no registry here serves): nativead.MediaView.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
