/*
 * Carries three untyped references and an event type, then casts and forwards them to static
 * handlers when a debugger list item is clicked or a listener event is invoked.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class x_2 implements com.applovin.exoplayer2.l.p_2.a_2, d_2.a_2, ListenerSet.Event {
    public final int eventType;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The event type is the last constructor argument but the first field.
     */
    public x_2(Object first, Object second, Object third, int eventType) {
        this.eventType = eventType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section,
            com.applovin.impl.mediation.debugger.ui.d.c_2 item) {
        // The click path ignores eventType and always casts the references the same way.
        com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.ui.a.d_2) this.first,
                (List) this.second, (com.applovin.impl.sdk.o_2) this.third, section, item);
    }

    @Override
    public final void invoke(Object obj) {
        // 0 and 1 pick two player-event handlers; any other value, such as 2, goes to the
        // analytics collector handler taking an event time, a format and a decoder reuse
        // evaluation.
        switch (this.eventType) {
            case 0:
                a_2.l((b_2.a_2) this.first, (com.applovin.exoplayer2.v_2) this.second, (h_2) this.third, (b_2) obj);
                return;
            case 1:
                a_2.J((b_2.a_2) this.first, (j_2) this.second, (m_2) this.third, (b_2) obj);
                return;
            default:
                DefaultAnalyticsCollector.F((AnalyticsListener.EventTime) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third, (AnalyticsListener) obj);
                return;
        }
    }
}
