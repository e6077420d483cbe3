/*
 * Loads MBridge native ads, by unit id or from a bid payload, and renders the first loaded
 * campaign into a NativeAdContainer. Each load builds its handler on the main thread, stores it in
 * a NativeHandlers wrapper and attaches a NativeAdCallback and a NativeTrackingCallback. The
 * campaign list arrives later through NativeAdCallback, which writes campaigns. bindView fills
 * text, media, icon and ad-choice views and registers the container with the handler, and destroy
 * releases whichever handler exists.
 */
package ads.mbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import com.bumptech.glide.Glide;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.widget.MBAdChoice;
import com.jalvator.ads.admanager.log.AdLog;
import app.util2.MainThread;
import bid.BidResult;
import sdk.AdSdk;
import adapter.AdAdapter;
import adapter.AdLoadParams;
import ui.nativead.NativeAdContainer;

import java.util.List;
import java.util.Map;

public final class NativeAdapter extends AdAdapter {
    /**
     * Log tag, also read by both callback classes.
     */
    public final String tag = NativeAdapter.class.getSimpleName();
    public NativeHandlers handlers;
    /**
     * Written by NativeAdCallback.onAdLoaded; it is null until a load succeeds.
     */
    public List<Campaign> campaigns;

    public NativeAdapter(AdLoadParams adLoadParams) {
        super(adLoadParams);
    }

    @Override
    public void loadAd(String str, Map<String, Object> map) {
        final Context context=AdSdk.getInstance().getContext();
        final String unitId = str;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Map<String, Object> properties = MBNativeHandler.getNativeProperties("", unitId);
                MBNativeHandler nativeHandler = new MBNativeHandler(properties, context);
                nativeHandler.setAdListener(new NativeAdCallback(NativeAdapter.this));
                nativeHandler.setTrackingListener(new NativeTrackingCallback(NativeAdapter.this));
                // handlers is assigned before load, so bindView and destroy can reach the handler
                // as soon as loading starts.
                NativeAdapter.this.handlers = new NativeHandlers(nativeHandler);
                nativeHandler.load();
            }
        };
        Handler handler = MainThread.INSTANCE.getMainHandler();
        // On the main thread the task runs synchronously. From any other thread it is posted, and
        // loadAd returns before the handler exists.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            MainThread.INSTANCE.post(task);
        }
    }

    @Override
    public void loadBidAd(String str, BidResult bidResult) {
        AdLog.d(tag, "loadWithBid : " + str + " | payLoad : " + bidResult.payload);
        final String unitId = str;
        final String payload = bidResult.payload;
        final Context context = AdSdk.getInstance().getContext();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Same flow as loadAd, except that it uses the bid handler and calls bidLoad with
                // the payload captured from bidResult.
                Map<String, Object> properties = MBBidNativeHandler.getNativeProperties("", unitId);
                MBBidNativeHandler bidHandler = new MBBidNativeHandler(properties, context);
                bidHandler.setAdListener(new NativeAdCallback(NativeAdapter.this));
                bidHandler.setTrackingListener(new NativeTrackingCallback(NativeAdapter.this));
                NativeAdapter.this.handlers = new NativeHandlers(bidHandler);
                bidHandler.bidLoad(payload);
            }
        };
        Handler handler = MainThread.INSTANCE.getMainHandler();
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            MainThread.INSTANCE.post(task);
        }
    }

    @Override
    public String getMediationAdapterClassName() {
        return "";
    }

    @Override
    public boolean bindView(NativeAdContainer nativeAdContainer) {
        // z becomes true only after every view step and both registerView checks finish without
        // throwing; every other exit leaves it false.
        boolean z = false;
        Context context = nativeAdContainer.getContext();
        // A container without a context, a missing handler wrapper or a null data field each
        // yields false without touching any view.
        if (context != null) {
            NativeHandlers nativeHandlers = this.handlers;
            if (nativeHandlers != null) {
                CampaignViewData showNativeAdView = new CampaignViewData(nativeHandlers, this.campaigns);
                NativeHandlers nativeHandlers2 = (NativeHandlers) showNativeAdView.data;
                if (nativeHandlers2 != null) {
                    for (Campaign campaign : (List<Campaign>) showNativeAdView.campaigns) {
                        AdLog.d("o", "showNativeAdView: " + campaign.getAppName());
                    }
                    try {
                        // Only the first campaign is rendered. An empty list makes get(0) throw,
                        // and the catch turns that into false.
                        Campaign campaign2 = (Campaign) showNativeAdView.campaigns.get(0);
                        nativeAdContainer.setTitle(campaign2.getAppName());
                        nativeAdContainer.setDesc(campaign2.getAppDesc());
                        nativeAdContainer.setcallToActionViewText(campaign2.getAdCall());
                        ViewGroup mediaView = nativeAdContainer.getMediaView();
                        // -1, -1 is MATCH_PARENT for width and height, so the media child fills
                        // the media container.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
                        layoutParams.addRule(17);
                        // A campaign without an image URL is shown through an MBMediaView that
                        // takes the campaign directly. With a URL, Glide loads the image, and
                        // ImageLoadCallback registers the ImageView once the image arrives.
                        if (TextUtils.isEmpty(campaign2.getImageUrl())) {
                            MBMediaView mBMediaView = new MBMediaView(nativeAdContainer.getContext());
                            mediaView.addView(mBMediaView, layoutParams);
                            mBMediaView.setNativeAd(campaign2);
                        } else {
                            ImageView imageView = new ImageView(nativeAdContainer.getContext());
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            mediaView.addView(imageView, layoutParams);
                            Glide.with(imageView).load(campaign2.getImageUrl()).listener(new ImageLoadCallback(nativeHandlers2, imageView, campaign2)).into(imageView);
                        }
                        ViewGroup adIconView = nativeAdContainer.getAdIconView();
                        // The icon is replaced only when the container has an icon view and the
                        // campaign has an icon URL; removeAllViews drops any earlier icon first.
                        if (!(adIconView == null || TextUtils.isEmpty(campaign2.getIconUrl()))) {
                            adIconView.removeAllViews();
                            ImageView imageView2 = new ImageView(nativeAdContainer.getContext());
                            imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            adIconView.addView(imageView2, new RelativeLayout.LayoutParams(-1, -1));
                            Glide.with(imageView2).load(campaign2.getIconUrl()).into(imageView2);
                        }
                        AdLog.d("o", "campaign.getAdchoiceSizeWidth(): " + campaign2.getAdchoiceSizeWidth() + " | campaign.getAdchoiceSizeHeight() : " + campaign2.getAdchoiceSizeHeight());
                        MBAdChoice mBAdChoice = new MBAdChoice(nativeAdContainer.getContext());
                        // The ad-choice view takes its size from the campaign and sits directly in
                        // the container, not in the media view, with 15 px side margins.
                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(campaign2.getAdchoiceSizeWidth(), campaign2.getAdchoiceSizeHeight());
                        layoutParams2.addRule(10);
                        layoutParams2.setMargins(15, 0, 15, 0);
                        nativeAdContainer.addView(mBAdChoice, layoutParams2);
                        mBAdChoice.setCampaign(campaign2);
                        // The whole container is registered with whichever handler the load
                        // created; the other field is null.
                        MBNativeHandler mBNativeHandler = nativeHandlers2.handler;
                        if (mBNativeHandler != null) {
                            mBNativeHandler.registerView(nativeAdContainer, campaign2);
                        }
                        MBBidNativeHandler mBBidNativeHandler = nativeHandlers2.bidHandler;
                        if (mBBidNativeHandler != null) {
                            mBBidNativeHandler.registerView(nativeAdContainer, campaign2);
                        }
                        z = true;
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }
        }
        return z;
    }

    @Override
    public void destroy() {
        // release and bidRelease each run at most once, because each field is nulled right after
        // the call and the wrapper is dropped at the end, so a second destroy does nothing.
        if (this.handlers != null) {
            MBNativeHandler mBNativeHandler = this.handlers.handler;
            if (mBNativeHandler != null) {
                mBNativeHandler.release();
                this.handlers.handler = null;
            }
            MBBidNativeHandler mBBidNativeHandler = this.handlers.bidHandler;
            if (mBBidNativeHandler != null) {
                mBBidNativeHandler.bidRelease();
                this.handlers.bidHandler = null;
            }
            this.handlers = null;
            AdLog.d(this.tag, "destroy");
        }
    }
}
