/*
 * Runnable that sizes a read-news image view from a reference view's height, with width equal to
 * height times ratio, and then loads a preview image into it with Glide. The entity is resolved
 * through the adapter from the bean only when run() executes, so the adapter's current mapping
 * decides the image. If that lookup gives null, Glide receives a null model.
 */
package app.image

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.InfoDetailBean
import com.obvivex.ui.adapter.ReadNewsAdapter

class ReadNewsImageSizer(
    private val view: View,
    private val imageView: ImageView,
    private val ratio: Float,
    private val adapter: ReadNewsAdapter,
    private val bean: InfoDetailBean<NewsEntity>
) : Runnable {

    override fun run() {
        val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
        // 设置宽度为控件高度的ratio倍
        layoutParams.width = (view.height * ratio).toInt()
        // 设置高度为控件高度
        layoutParams.height = view.height

        val context = adapter.context
        val request = Glide.with(context)
            .load(adapter.resolveNewsEntity(bean)?.getListPreImage())
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.layer_load_placeholder_trans) // 使用透明图像作为占位符

        request.into(imageView)

        // The params are assigned back after the load starts so the view relayouts at the new
        // size.
        imageView.layoutParams = layoutParams
    }

}
