/*
 * Glide request listener that, once a native ad image has loaded, registers its ImageView with
 * whichever MBridge native handler the load created, so the image joins the ad's registered views.
 * NativeAdapter.bindView supplies the handlers, view and campaign at construction, and
 * registration happens only when the image load succeeds.
 */
package ads.mbridge;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBNativeHandler;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final NativeHandlers handlers;
    public final ImageView imageView;
    public final Campaign campaign;

    public ImageLoadCallback(NativeHandlers nativeHandlers, ImageView imageView2, Campaign campaign2) {
        this.handlers = nativeHandlers;
        this.imageView = imageView2;
        this.campaign = campaign2;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
            DataSource dataSource, boolean isFirstResource) {
        // Both handlers are checked because each NativeHandlers constructor sets only one field,
        // the plain or the bid handler, and leaves the other null.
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
        // Glide still puts the image into the view.
        return false;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException failure, Object model, Target<Drawable> target,
            boolean isFirstResource) {
        // On failure nothing is registered, and returning false leaves Glide's own error handling
        // in place.
        return false;
    }
}
