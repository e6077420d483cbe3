/*
 * Runs one of seven small deferred tasks chosen by taskType, casting two stored references as each
 * case needs. The tasks forward to static player and network handlers, scan a staggered grid for
 * its last fully visible row, track a button event, notify an update listener, load an
 * interstitial from a bid token, or tell a task callback it is done.
 */
package com.applovin.exoplayer2.b;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;

import java.util.Map;

import adnet.BidLoaderState;
import bid.BidResult;
import ad.cache.BaseCachePoolManager;
import callbacks.AdLoadCallback;
import callbacks.TaskCallback;
import kotlin.jvm.internal.Intrinsics;
import events.UpdateEvent;
import events.UpdateListener;
import ui.adapter.drag.SwipeState;
import tracking.EventTracker;

public final class b0_2 implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;

    /**
     * The task type is the last constructor argument.
     */
    public b0_2(Object first, Object second, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        boolean noSpans = true;
        switch (taskType) {
            case 0:
                g_2.a_2.b((g_2.a_2) this.first, (com.applovin.exoplayer2.c.e_2) this.second);
                return;
            case 1:
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.first;
                SwipeState swipeState = (SwipeState) this.second;
                Intrinsics.checkNotNull(layoutManager, "$manager");
                Intrinsics.checkNotNull(swipeState, "this$0");
                // The manager must be a StaggeredGridLayoutManager or this cast throws; the array
                // gets one slot per span.
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int spanCount = staggeredGridLayoutManager.getSpanCount();
                int[] lastPositions = new int[spanCount];
                int maxPosition = -1;
                staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
                // With zero spans the scan is skipped and maxPosition stays -1; otherwise for last
                // positions {7, 9, 8} the loop ends at 9.
                if (spanCount != 0) {
                    noSpans = false;
                }
                // Largest last completely visible position over all spans.
                if (!noSpans) {
                    for (int index = 0; index < spanCount; index++) {
                        int position = lastPositions[index];
                        if (position > maxPosition) {
                            maxPosition = position;
                        }
                    }
                }
                swipeState.adapter.getItemCount();
                return;
            case 2:
                String queriedEvent = (String) this.first;
                String buttonText = (String) this.second;
                Intrinsics.checkNotNull(queriedEvent, "$queriedEvent");
                Intrinsics.checkNotNull(buttonText, "$buttonText");
                // The event is tracked with an empty value array.
                EventTracker.INSTANCE.track(queriedEvent, buttonText, new float[0]);
                return;
            case 3:
                NetworkTypeObserver.a((NetworkTypeObserver) this.first, (NetworkTypeObserver.Listener) this.second);
                return;
            case 4:
                Map.Entry entry = (Map.Entry) this.first;
                UpdateEvent updateEvent = (UpdateEvent) this.second;
                ((UpdateListener) entry.getKey()).onUpdate(updateEvent);
                return;
            case 5:
                MBBidNewInterstitialHandler interstitialHandler = (MBBidNewInterstitialHandler) this.first;
                BidResult bidResult = (BidResult) this.second;
                int state = BidLoaderState.STATE;
                // Only the bid result's token is passed on.
                interstitialHandler.loadFromBid(bidResult.token);
                return;
            default:
                // Only a TaskCallback listener is told the task finished; any other listener, or
                // null, is left alone.
                AdLoadCallback callback = ((BaseCachePoolManager) this.first).listener;
                if ((callback instanceof TaskCallback)) {
                    ((TaskCallback) callback).onTaskDone();
                    return;
                }
                return;
        }
    }
}
