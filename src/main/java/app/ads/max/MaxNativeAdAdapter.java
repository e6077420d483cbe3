/*
 * Adapts a MAX native ad to the AdAdapter contract. loadAd only posts a LoadAdRunnable to the main
 * thread, while bindView later needs both ad and nativeAdLoader set, because it renders through
 * them. bindView takes the container's first child as the ad layout and moves it into a new
 * RelativeLayout. It maps the container's icon, title, body, call-to-action and media views to
 * MaxNativeAdViewBinder ids, adds an options slot and, if the container has none, an "Ad" label.
 * It then renders and adds the result back to the container. A successful bind reports onShow and
 * onImpression.
 */
package app.ads.max;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.appsinnova.android.bloodpressure.R;
import com.jalvator.ads.optAdApi.nativeview.MediaView;

import java.util.Map;

import adapter.AdAdapter;
import adapter.AdLoadParams;
import app.ads.task.LoadAdRunnable;
import ui.nativead.NativeAdContainer;
import app.util2.MainThread;
import bid.BidResult;

/**
 * Max 原生广告 适配 AdAdapter
 */
public final class MaxNativeAdAdapter extends AdAdapter {

    // max Native Ad管理类
    public MaxNativeAdLoader nativeAdLoader;

    // max 原生广告实例
    public MaxAd ad;

    public final String tag = MaxNativeAdAdapter.class.getSimpleName();

    public MaxNativeAdAdapter(AdLoadParams adLoadParams) {
        super(adLoadParams);
    }   

    @Override
    public void loadAd(String arg_ad_unit_id, Map<String, Object> loadParams) {
        // Returns before any request is made; the actual load runs later on the main thread.
        MainThread.INSTANCE.post(new LoadAdRunnable(this, arg_ad_unit_id, loadParams, 2));
    }

    @Override
    public void destroy() {
        // ad is cleared only when a loader existed to destroy it; nativeAdLoader itself stays in
        // place.
        if (ad != null && nativeAdLoader != null) {
            nativeAdLoader.destroy(ad);
            ad = null;
        }
    }

    @Override
    public void loadBidAd(String event, BidResult bidResult) {
    }

    @Override
    public String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public boolean bindView(NativeAdContainer adContainer) {
        // Each precondition returns false before any view is touched.
        if (adContainer.getContext() == null) {
            return false;
        }
        if (ad == null) {
            return false;
        }
        // 获取原生数据
        MaxNativeAd nativeAd = ad.getNativeAd();
        if (nativeAd == null) {
            return false;
        }
        try {
            View adView = null;

            // An empty container fails the bind, since its first child is taken as the ad layout.
            if (adContainer.getChildCount() > 0) {
                adView = adContainer.getChildAt(0);
            }
            if (adView == null) {
                return false;
            }
            // 去除子view的父布局
            adContainer.removeView(adView);

            MaxNativeAdView maxNativeAdView;
            // 添加子view到新建的布局里
            RelativeLayout relativeLayout = new RelativeLayout(adContainer.getContext());
            // adView was detached above because Android throws when adding a view that still has a
            // parent; here it fills the width and wraps its height.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relativeLayout.addView(adView, layoutParams);

            // 填充到布局中
            MaxNativeAdViewBinder.Builder builder = new MaxNativeAdViewBinder.Builder(relativeLayout);

            ViewGroup adIconView = adContainer.getAdIconView();
            if (adIconView != null) {
                // 先摧毁布局内所有的子布局
                adIconView.removeAllViews();
                // 创建一个图片，添加到布局内
                ImageView imageView = new ImageView(adContainer.getContext());
                // A fixed id lets the binder find this ImageView inside the rendered view.
                imageView.setId(R.id.iv_max_platform_native_icon);
                adIconView.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // 设置到builder里面
                builder.setIconImageViewId(R.id.iv_max_platform_native_icon);
            }

            // 标题 布局
            View titleView = adContainer.getTitleView();
            // Title, body and call-to-action views are used without null checks; a null one
            // throws, the catch below handles it, and bindView returns false.
            builder.setTitleTextViewId(titleView.getId());

            // 描述 布局
            View descView = adContainer.getDescView();
            builder.setBodyTextViewId(descView.getId());

            // CTA 布局
            View callToActionView = adContainer.getCallToActionView();
            builder.setCallToActionButtonId(callToActionView.getId());


            // 媒体布局
            MediaView mediaView = adContainer.getMediaView();
            // Media is optional; without a MediaView no media group id is set.
            if (mediaView != null) {
                // 先摧毁布局内所有的子布局
                mediaView.removeAllViews();
                // 设置到builder里面
                builder.setMediaContentViewGroupId(mediaView.getId());
            }
            // Option icon 控件，配置成自定义的
            builder.setOptionsContentViewGroupId(R.id.fly_max_platform_options_view);
            FrameLayout optionIcon = new FrameLayout(adContainer.getContext());
            optionIcon.setId(R.id.fly_max_platform_options_view);
            // Converts 25 dp to pixels with the system display metrics, e.g. 25 × density 2.0 = 50
            // px square.
            int imageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, Resources.getSystem().getDisplayMetrics());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageSize, imageSize);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            // Margins here are raw pixels, not dp.
            params.setMargins(15, 0, 15, 0);
            relativeLayout.addView(optionIcon, params);
            // Puts the options slot above adView in the drawing order so it is not covered.
            optionIcon.bringToFront();

            // 添加ad flag
            if (adContainer.getAdFlagView() == null) {
                TextView ad_flag = new TextView(adContainer.getContext());
                // Size and margins are raw pixels; gravity 17 is Gravity.CENTER.
                RelativeLayout.LayoutParams ad_flag_params = new RelativeLayout.LayoutParams(50, 35);
                ad_flag_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                ad_flag_params.setMargins(15, 0, 15, 0);
                ad_flag.setLayoutParams(ad_flag_params);
                ad_flag.setBackgroundColor(Color.argb(255, 234, 234, 234));
                ad_flag.setGravity(17);
                ad_flag.setText("Ad");
                ad_flag.setTextSize(10);
                ad_flag.setTextColor(Color.argb(255, 45, 174, 201));
                relativeLayout.addView(ad_flag, ad_flag_params);
            }

            // The binder ids resolve inside relativeLayout, which holds the original layout and
            // the added views.
            maxNativeAdView = new MaxNativeAdView(builder.build(), adContainer.getContext());
            // 把广告渲染到自定义的View里
            nativeAdLoader.render(maxNativeAdView, ad);


            // The rendered view takes the place of the removed child in the container.
            adContainer.addView(maxNativeAdView);
        } catch (Exception e) {
            // Any failure while binding or rendering returns false without reporting a show or
            // impression.
            e.printStackTrace();
            return false;
        }
        // Show and impression are reported together, once per successful bind.
        onShow();
        onImpression();
        return true;
    }
}
