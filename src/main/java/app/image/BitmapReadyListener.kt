package app.image

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A Glide [RequestListener] that hands on only the load error or the loaded resource. Both
 * callbacks return false, so Glide still puts the resource into the request's target.
 */
abstract class BitmapReadyListener<R> : RequestListener<R> {

    abstract fun onFailed(error: GlideException?)

    abstract fun onReady(resource: R)

    final override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<R>?,
        isFirstResource: Boolean
    ): Boolean {
        onFailed(e)
        return false
    }

    final override fun onResourceReady(
        resource: R?,
        model: Any?,
        target: Target<R>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        if (resource != null) onReady(resource)
        return false
    }
}
