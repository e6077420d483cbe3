/*
 * Wraps a task selector and two untyped arguments in one Runnable, so a single class can be posted
 * for several unrelated jobs. The constructor stores the arguments, and run() casts them to the
 * types its selected branch expects. The branches forward an exception or listener to an event
 * dispatcher, re-queue failed events, wire an interstitial ad to a listener and preload it, or
 * blur a snapshot of a view into a background image. Arguments whose runtime types do not match
 * the branch make the casts throw ClassCastException.
 */
package com.applovin.exoplayer2.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import com.appsinnova.android.bloodpressure.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.material.imageview.ShapeableImageView;
import com.inmobi.ads.InMobiInterstitial;
import com.obvivex.ui.adapter.BaseDataAdapter;

import app.ads.inmobi.InterstitialAdapter;
import app.ads.inmobi.InterstitialEventListenerNoFail;
import bid.BidResult;
import events.EventQueue;
import app.util4.CollectionUtils;

import java.util.List;

public final class e0_2 implements Runnable {

    // Selects which task run() performs.
    public final int c;
    /**
     * First argument, cast in run() to whatever the selected branch needs: a dispatcher, an event
     * code, an ad adapter or a view holder.
     */
    public final Object d;
    /**
     * Second argument, paired with d: an exception, a listener, an event list, a bid result or an
     * adapter.
     */
    public final Object e;

    /**
     * The arguments come before the selector, so the audio dispatcher in g_2 posts new
     * e0_2(dispatcher, exception, 0).
     */
    public e0_2(Object first, Object second, int type) {
        this.c = type;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                g_2.a_2.j((g_2.a_2) d, (Exception) e);
                return;
            case 1:
                com.applovin.exoplayer2.d.g_2.a_2.d((com.applovin.exoplayer2.d.g_2.a_2) this.d, (com.applovin.exoplayer2.d.g_2) this.e);
                return;
            case 2:
                com.applovin.exoplayer2.m.n_2.a_2.a((com.applovin.exoplayer2.m.n_2.a_2) this.d, (Exception) this.e);
                return;
            case 3:
                Integer num = (Integer) d;
                List list = (List) e;
                // Puts the events back in front of the queue for retryable codes; after five retries the queue is dropped.
                if (CollectionUtils.contains(EventQueue.ignoredCodes, num) || !CollectionUtils.contains(EventQueue.retryCodes, num)) {
                    return;
                }
                // With retryCount starting at 0, five failures re-queue the list (counts 0 to 4,
                // ending at 5). The sixth sees 5, clears every pending event and resets the count
                // so later batches start again from zero.
                if (EventQueue.retryCount >= 5) {
                    EventQueue.INSTANCE.getPendingEvents().clear();
                    EventQueue.retryCount = 0;
                    return;
                }
                // Index 0 places the failed events ahead of newer ones, in their original order,
                // so they are sent first.
                EventQueue.INSTANCE.getPendingEvents().addAll(0, list);
                EventQueue.retryCount++;
                return;
            case 4:
                AudioRendererEventListener.EventDispatcher.d((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) d, (Exception) e);
                return;
            case 5:
                DrmSessionEventListener.EventDispatcher.c((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) d, (DrmSessionEventListener) e);
                return;
            case 6:
                InterstitialAdapter interstitialAdapter = (InterstitialAdapter) this.d;
                interstitialAdapter.interstitial = (InMobiInterstitial) ((BidResult) this.e).getBidAd();
                // The listener is attached before load() so that callbacks raised by the preload
                // reach it.
                interstitialAdapter.listener = new InterstitialEventListenerNoFail(interstitialAdapter);
                interstitialAdapter.interstitial.setListener(interstitialAdapter.listener);
                interstitialAdapter.interstitial.getPreloadManager().load();
                return;
            default:
                BaseViewHolder baseViewHolder = (BaseViewHolder) this.d;
                BaseDataAdapter baseDataAdapter = (BaseDataAdapter) this.e;
                View view = baseViewHolder.getView(R.id.ad_icon_media);
                // The view must already be laid out, because Bitmap.createBitmap throws
                // IllegalArgumentException when the width or height is zero.
                Bitmap originalBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(originalBitmap));
                ShapeableImageView shapeableImageView = (ShapeableImageView) baseViewHolder.getView(R.id.iv_bg);
                Context context = baseDataAdapter.getContext();
                Bitmap blurredBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                RenderScript renderScript = RenderScript.create(context);
                Allocation inputAllocation = Allocation.createFromBitmap(renderScript, originalBitmap);
                Allocation outputAllocation = Allocation.createFromBitmap(renderScript, blurredBitmap);
                // U8_4 matches the four bytes per pixel of the ARGB_8888 bitmaps used for input
                // and output.
                ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                blurScript.setInput(inputAllocation);
                // 25 is the largest radius that ScriptIntrinsicBlur accepts.
                blurScript.setRadius(25.0f);
                blurScript.forEach(outputAllocation);
                outputAllocation.copyTo(blurredBitmap);
                // The RenderScript context is released only after copyTo has filled blurredBitmap.
                renderScript.destroy();
                shapeableImageView.setImageBitmap(blurredBitmap);
                return;
        }
    }
}
