/*
 * Glide bitmap callback for a news detail row. When the bitmap arrives it computes its
 * width-to-height ratio, stores it in the shared ratio ref for whoever holds that ref, and sizes
 * iv_image to screen width minus 32dp with a height that keeps the ratio. With single set it also
 * saves the bitmap's dimensions on the shared NewsEntity to the news table. Load failures do
 * nothing, so the view keeps its previous size.
 */
package app.image

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.db.SQLDatabase
import com.obvivex.db.entity.NewsEntity
import com.obvivex.ui.adapter.NewsDetailAdapter
import agent.EventAgent
import app.ui.clicks.Streams
import agent.DensityUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import com.bumptech.glide.load.engine.GlideException as r_2

class NewsDetailImageTarget(
    private val ratio: Ref.ObjectRef<Float?>,
    private val holder: BaseViewHolder,
    private val adapter: NewsDetailAdapter,
    private val single: Boolean,
    private val entity: Ref.ObjectRef<NewsEntity?>
) : BitmapReadyListener<Bitmap>() {
    override fun onFailed(error: r_2?) {

    }

    override fun onReady(bitmap: Bitmap) {
        //获取到图片的宽高比。
        //而且这里其实也不算完美，在图片加载失败的时候没有给出处理
        ratio.element = bitmap.width.toFloat() / bitmap.height.toFloat()

        EventAgent.logPressure("whProportion :" + ratio.element)
        val imageView = holder.getView<View>(R.id.iv_image)
        val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
        //设置imageView的宽高.
        //这里宽度是手机屏幕宽度减去32dp
        //高度是根据图片的宽高比例计算出来的
        layoutParams.width = DensityUtils.getScreenWidth(adapter.context) - DensityUtils.dp2px(adapter.context, 32)
        // Example: a screen of 1080px and a 32dp margin of 96px give width 984; a 1200x800 bitmap
        // has ratio 1.5, so height is 656.
        layoutParams.height = (layoutParams.width / ratio.element!!).toInt()


        if (single) {
            // The save runs as a coroutine in this scope, so the layout change below does not wait
            // for it.
            Streams.primaryFlow.launch {
                // Stored as width*height text, for example 1200*800.
                entity.element?.srcImageWh = "${bitmap.width}*${bitmap.height}"
                entity.element?.let {
                    SQLDatabase.holder.getInstance().newsDao().insertOrUpdate(arrayOf(it))
                }

            }
        }
        imageView.layoutParams = layoutParams
    }
}
