/*
 * Runnable that gives a news list image view the reference view's height and a width of that
 * height times ratio, then starts a Glide load of the entity's list preview image with a
 * cross-fade over a transparent placeholder. Example: height 240 and ratio 1.5 give 360 by 240.
 * The view's height is read at run time, so before layout it is 0 and the image gets no size.
 */
package app.image

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obvivex.db.entity.NewsEntity
import com.obvivex.ui.adapter.NewsAdapter

class NewsImageSizer(
    private val view: View,
    private val imageView: ImageView,
    private val ratio: Float,
    private val adapter: NewsAdapter,
    private val entity: NewsEntity
) : Runnable {

    override fun run() {
        val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
        // 设置宽度为控件高度的ratio倍
        layoutParams.width = (view.height * ratio).toInt()
        // 设置高度为控件高度
        layoutParams.height = view.height

        val context = adapter.context
        val request = Glide.with(context)
            .load(entity.getListPreImage())
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.layer_load_placeholder_trans) // 使用透明图像作为占位符

        request.into(imageView)

        imageView.layoutParams = layoutParams
    }

}
