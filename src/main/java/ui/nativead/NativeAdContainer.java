/*
 * A RelativeLayout that holds the inflated ad view and keeps references to its parts, so ad code
 * can reach them without looking up ids. Setters store the references. setTitle, setDesc and
 * setcallToActionViewText write text only when the stored view is a TextView or Button, and do
 * nothing otherwise, including when it is null.
 */
package ui.nativead;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvator.ads.optAdApi.nativeview.AdIconView;
import com.jalvator.ads.optAdApi.nativeview.MediaView;

public final class NativeAdContainer extends RelativeLayout {
    /**
     * Every view reference starts null and is filled through the setters, as NativeAdBinder does
     * right after inflation.
     */
    public TextView adFlagView;
    public AdIconView iconView;
    public AdIconView logoIconView;
    /**
     * Kept as plain Views so callers may pass any view type; the text setters check the type at
     * run time.
     */
    public View ctaView;
    public View descView;
    public View titleView;
    /**
     * Media and icon views use the ad library's own types, so only views of those types can be
     * stored here.
     */
    public MediaView mediaView;

    public NativeAdContainer(Context context) {
        super(context);
    }

    /**
     * Returns the flag view given to setAdFlagView, or null before that call.
     */
    public TextView getAdFlagView() {
        return this.adFlagView;
    }

    public AdIconView getAdIconView() {
        return this.iconView;
    }

    public AdIconView getAdLogoIconView() {
        return logoIconView;
    }

    public View getCallToActionView() {
        return this.ctaView;
    }

    public View getDescView() {
        return this.descView;
    }

    public MediaView getMediaView() {
        return this.mediaView;
    }

    public View getTitleView() {
        return this.titleView;
    }

    public void setAdFlagView(TextView adFlagView) {
        this.adFlagView = adFlagView;
    }

    public void setAdIconView(AdIconView view) {
        this.iconView = view;
    }

    public void setAdLogoIconView(AdIconView layout) {
        this.logoIconView = layout;
    }

    public void setCallToActionView(View view) {
        this.ctaView = view;
    }

    public void setDescView(View view) {
        this.descView = view;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setTitleView(View view) {
        this.titleView = view;
    }

    public void setDesc(String desc) {
        if (this.descView instanceof TextView) {
            ((TextView) this.descView).setText(desc);
        } else if (this.descView instanceof Button) {
            ((Button) this.descView).setText(desc);
        }
    }

    public void setTitle(String title) {
        if (this.titleView instanceof TextView) {
            ((TextView) this.titleView).setText(title);
        } else if (this.titleView instanceof Button) {
            ((Button) this.titleView).setText(title);
        }
    }

    public void setcallToActionViewText(String action) {
        if (this.ctaView instanceof TextView) {
            ((TextView) this.ctaView).setText(action);
        } else if (this.ctaView instanceof Button) {
            ((Button) this.ctaView).setText(action);
        }
    }

}
