/*
 * Runs one of four deferred actions selected by uiType, casting two stored references per case.
 * Two cases forward to static handlers. One resets an event reporter's failure count and may start
 * an upload. The default switches the main screen's tab and can broadcast a page type event.
 */
package com.applovin.exoplayer2.b;

import android.content.Context;

import com.common.android.flowbus.ApplicationScopeViewModelProvider;
import com.common.android.flowbus.EventBusCore;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.obvivex.databinding.ActivityMainBinding;
import com.obvivex.ui.activity.main.MainActivity;

import app.analytics.EventReporter;
import bus.PageTypeEvent;
import bus.TrackerEvent;
import kotlin.jvm.internal.Intrinsics;

public final class d0_2 implements Runnable {
    public final int uiType;
    public final Object first;
    public final Object second;

    /**
     * The action type is the last constructor argument.
     */
    public d0_2(Object first, Object second, int uiType) {
        this.uiType = uiType;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (uiType) {
            case 0:
                g_2.a_2.d((g_2.a_2) this.first, (Exception) this.second);
                return;
            case 1:
                AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher) this.first,
                        (DecoderCounters) this.second);
                return;
            case 2:
                EventReporter eventReporter = (EventReporter) this.first;
                Context context = (Context) this.second;
                // The failure count is reset even when no upload starts; an upload begins, with -3
                // as its argument, only when none is pending and none is running.
                eventReporter.failureCount = 0;
                if (eventReporter.pendingUpload == null && !eventReporter.uploading.get()) {
                    eventReporter.uploadEvents(context, -3);
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.first;
                TrackerEvent trackerEvent = (TrackerEvent) this.second;
                Intrinsics.checkNotNull(mainActivity, "this$0");
                Intrinsics.checkNotNull(trackerEvent, "$it");
                ((ActivityMainBinding) mainActivity.getBinding()).navHostContainer.setCurrentItem(MainActivity.indexOfTab(mainActivity, trackerEvent.tab));
                int type = trackerEvent.type;
                // Type 1 only switches tabs; any other type is also posted on the application-wide
                // event bus under the event's class name.
                if (type != 1) {
                    PageTypeEvent pageTypeEvent = new PageTypeEvent(type);
                    ApplicationScopeViewModelProvider.INSTANCE.getApplicationScopeViewModel(EventBusCore.class).postEvent(PageTypeEvent.class.getName(), pageTypeEvent);
                }
                return;
        }
    }
}
