/*
 * Glide bitmap callback for a science detail row. It computes the bitmap's width-to-height ratio,
 * sets iv_image to screen width minus 32dp with a height that keeps that ratio, then hides the
 * iv_logo view. Unlike the news detail target it keeps no shared ratio and writes nothing to the
 * database. Failures are ignored, leaving the logo visible.
 */
package app.image

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.ui.adapter.ScienceDetailAdapter
import agent.EventAgent
import agent.DensityUtils
import com.bumptech.glide.load.engine.GlideException as r_2

class ScienceDetailImageTarget(
    private val holder: BaseViewHolder,
    private val adapter: ScienceDetailAdapter
) : BitmapReadyListener<Bitmap>() {
    override fun onFailed(error: r_2?) {

    }

    override fun onReady(bitmap: Bitmap) {
        //获取到图片的宽高比。
        //而且这里其实也不算完美，在图片加载失败的时候没有给出处理
        val ratio = (bitmap.width.toFloat() / bitmap.height.toFloat())
        EventAgent.logPressure("whProportion :$ratio")
        val imageView = holder.getView<View>(R.id.iv_image)
        val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
        //设置imageView的宽高.
        //这里宽度是手机屏幕宽度减去32dp
        //高度是根据图片的宽高比例计算出来的
        layoutParams.width = DensityUtils.getScreenWidth(adapter.context) - DensityUtils.dp2px(adapter.context, 32)

        // Example: width 984 and a 1000x500 bitmap with ratio 2.0 give height 492; the Int
        // conversion truncates any fraction.
        layoutParams.height = (layoutParams.width / ratio).toInt()
        imageView.layoutParams = layoutParams
        holder.setVisible(R.id.iv_logo, false)
    }
}
