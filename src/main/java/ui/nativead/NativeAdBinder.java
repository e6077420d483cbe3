/*
 * Inflates a native ad layout and wraps it in a NativeAdContainer that records its title,
 * description, icon, logo, call-to-action, media and flag views. The container replaces all old
 * children of the given parent. The ad adapter then binds its content to the container, and its
 * result is returned.
 */
package ui.nativead;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appsinnova.android.bloodpressure.R;
import com.jalvator.ads.optAdApi.nativeview.AdIconView;
import com.jalvator.ads.optAdApi.nativeview.MediaView;

import adapter.AdAdapter;

public final class NativeAdBinder {

    public static boolean bindAdView(AdAdapter adapter, ViewGroup adContainerView, int layoutId) {
        final View adView = LayoutInflater.from(adContainerView.getContext())
                .inflate(layoutId, null);

        //初始化NativeAdContainer广告容器
        NativeAdContainer nativeAdContainer = new NativeAdContainer(adContainerView.getContext());


        // These ids are looked up in the inflated layout; a missing one leaves a null view in the
        // container.
        TextView nativeAdTitleView = adView.findViewById(R.id.ad_title);
        TextView nativeAdDescView = adView.findViewById(R.id.ad_desc);
        Button nativeAdCallToActionView = adView.findViewById(R.id.ad_btn);
        MediaView nativeAdMediaView = adView.findViewById(R.id.ad_media);
        AdIconView nativeAdIconView = adView.findViewById(R.id.ad_icon_media);
        AdIconView nativeAdLogoIconView= adView.findViewById(R.id.native_privacy_information_icon_image);
        TextView nativeAdFlagView = adView.findViewById(R.id.ad_flag);

        nativeAdContainer.addView(adView);
        //设置广告View
        nativeAdContainer.setTitleView(nativeAdTitleView);
        nativeAdContainer.setDescView(nativeAdDescView);
        nativeAdContainer.setAdIconView(nativeAdIconView);
        nativeAdContainer.setAdLogoIconView(nativeAdLogoIconView);
        nativeAdContainer.setCallToActionView(nativeAdCallToActionView);
        nativeAdContainer.setMediaView(nativeAdMediaView);
        nativeAdContainer.setAdFlagView(nativeAdFlagView);

        // Old children are removed so only this ad shows in the parent.
        adContainerView.removeAllViews();
        adView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        adView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(17);
        adContainerView.addView(nativeAdContainer, lp);

        // Binding runs after the container is attached, so the adapter sees views that are already
        // in the hierarchy.
        return adapter.bindView(nativeAdContainer);
    }
}
