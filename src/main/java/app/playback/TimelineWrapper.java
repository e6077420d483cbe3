/*
 * Wraps a zzcv timeline as a zzst. d and e first call the same methods on b, then set period.e or
 * window.j to true on the object they return. As a result, every period and window read through
 * this wrapper carries that flag.
 */
package app.playback;

import com.google.android.gms.internal.ads.zzcs;
import com.google.android.gms.internal.ads.zzcu;
import com.google.android.gms.internal.ads.zzcv;
import com.google.android.gms.internal.ads.zzst;

public final class TimelineWrapper extends zzst {

    public TimelineWrapper(zzcv timeline) {
        super(timeline);
    }

    @Override
    public final zzcs d(int index, zzcs period, boolean flag) {
        b.d(index, period, flag);
        period.e = true;
        return period;
    }

    @Override
    public final zzcu e(int index, zzcu window, long time) {
        b.e(index, window, time);
        window.j = true;
        return window;
    }
}
