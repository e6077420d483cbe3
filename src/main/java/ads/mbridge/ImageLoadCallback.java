package ads.mbridge;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import imageerror.LoadFailure;
import imageload.ImageLoadListener;

/**
 * Registers the loaded image view with whichever native handler is set. The SDK thereby gets the
 * image view as well as the container.
 */
public final class ImageLoadCallback implements ImageLoadListener<Drawable> {
    public final NativeHandlers handlers;
    public final ImageView imageView;
    public final Campaign campaign;

    public ImageLoadCallback(NativeHandlers nativeHandlers, ImageView imageView2, Campaign campaign2) {
        this.handlers = nativeHandlers;
        this.imageView = imageView2;
        this.campaign = campaign2;
    }

    /**
     * Runs once the image is ready. The loaded drawable itself is not used.
     */
    @Override
    public final void onResourceReady(Object obj) {
        NativeHandlers nativeHandlers = this.handlers;
        ImageView imageView2 = this.imageView;
        Campaign campaign2 = this.campaign;
        MBNativeHandler mBNativeHandler = nativeHandlers.handler;
        if (mBNativeHandler != null) {
            mBNativeHandler.registerView(imageView2, campaign2);
        }
        MBBidNativeHandler mBBidNativeHandler = nativeHandlers.bidHandler;
        if (mBBidNativeHandler != null) {
            mBBidNativeHandler.registerView(imageView2, campaign2);
        }
    }

    /**
     * On failure nothing is registered here. The container registration from bindAdView still
     * applies.
     */
    @Override
    public final void onLoadFailed(@Nullable LoadFailure failure) {
    }
}
