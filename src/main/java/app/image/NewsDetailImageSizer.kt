/*
 * Runnable that sizes a news detail image view from a reference view's height and then starts a
 * Glide load of a preview image into it. The width becomes that height times ratio and the height
 * equals it. The NewsEntity is read from the shared ref only when run() executes, so it sees
 * whatever the ref holds at that moment; a null element means a null model is passed to Glide.
 */
package app.image

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obvivex.db.entity.NewsEntity
import com.obvivex.ui.adapter.NewsDetailAdapter
import kotlin.jvm.internal.Ref

class NewsDetailImageSizer(
    private val view: View,
    private val imageView: ImageView,
    private val ratio: Float,
    private val adapter: NewsDetailAdapter,
    private val holder: Ref.ObjectRef<NewsEntity?>
) : Runnable {

    override fun run() {
        val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
        // 设置宽度为控件高度的ratio倍
        layoutParams.width = (view.height * ratio).toInt()
        // 设置高度为控件高度
        layoutParams.height = view.height

        val context = adapter.context
        val request = Glide.with(context)
            .load(holder.element?.getListPreImage())
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.layer_load_placeholder_trans) // 使用透明图像作为占位符

        request.into(imageView)

        // Writing the params back makes the view apply the new size; mutating them alone does not
        // request a layout.
        imageView.layoutParams = layoutParams
    }
}
