/*
 * Binds news rows for the weather screen in three layouts: with an image, without one, and without
 * one but with media. Rows whose bean has no news get only the base binding; the others share
 * title, source, date and icon binding through bindNewsMeta. The image layout also sizes a second
 * ImageView to the picture's width-to-height ratio just before it draws. Payload rebinds refresh
 * only the shared metadata, such as the read-state title colour, and row ids come from the news
 * id.
 */
package com.obvivex.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.model.DataType
import com.obvivex.model.NewsBean
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class WeatherNewsAdapter : BaseDataAdapter<NewsBean, BaseViewHolder>() {
    init {
        // Only cl_item is reported as a child click.
        addChildClickViewIds(R.id.cl_item)
        addItemType(DataType.Data.ordinal, R.layout.item_news_weather)
        addItemType(DataType.Data_NoImage.ordinal, R.layout.item_news_no_media_weather)
        addItemType(
            DataType.Data_NoImage_HasMedia.ordinal,
            R.layout.item_news_media_no_image_weather
        )
    }

    override fun getPlaceId(item: NewsBean): String {
        // The place id joins a fixed prefix with the bean's adPosition, so position 3 gives
        // NewsList_Tile_3.
        return "NewsList_Tile_${item.adPosition}"
    }

    override fun convert(helper: BaseViewHolder, item: NewsBean) {
        super.convert(helper, item)
        item.news?.let {
            if (helper.itemViewType == DataType.Data.ordinal) {
                bindNewsMeta(helper, item)
                val imageview: ImageView = helper.getView(R.id.iv_image)
                val whProportion = it.getWHProportion()
                // whProportion is width over height; null or above 1 means no ratio or a landscape
                // picture, loaded plainly while iv_image_wh stays hidden.
                if (whProportion == null || whProportion > 1f) {
                    helper.setVisible(R.id.iv_image_wh, false)
                    Glide.with(context)
                        .load(it.getListPreImage())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.layer_load_placeholder_trans)
                        .error(R.drawable.layer_error_placeholder)
                        .into(imageview)
                } else {
                    helper.setVisible(R.id.iv_image_wh, true)
                    // Clears a picture left over from a recycled row until the callback below
                    // loads the new one.
                    helper.setImageDrawable(R.id.iv_image_wh, null)
                    // For portrait pictures iv_image shows the same image with rounded corners of
                    // 80, using the error drawable if loading fails.
                    Glide.with(context)
                        .load(it.getListPreImage())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.layer_load_placeholder_trans)
                        .error(R.drawable.layer_error_placeholder)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(80)))
                        .into(imageview)
                    // 获取ImageView实例
                    val iv = helper.getView<ImageView>(R.id.iv_image_wh)
                    // The pre-draw listener is attached to iv_image_wh itself, so its callback
                    // runs once before that view next draws, after layout has measured the parent.
                    val container = iv
                    // 定义一个前置绘制监听器，用于在视图即将绘制时调整图片尺寸
                    OneShotPreDrawListener.add(container) {

                        // 获取该ImageView的父视图的高度
                        val maxHeight = (iv.parent as View).height

                        // 根据图片宽高比计算图片最终宽度
                        iv.layoutParams.width = (maxHeight * whProportion).toInt()
                        // A 400 px parent and a proportion of 0.75 make iv_image_wh 300 × 400 px.
                        iv.layoutParams.height = maxHeight

                        // 请求重新布局并加载图片
                        iv.requestLayout()
                        // The load is made only after the view has its final size.
                        Glide.with(context).load(it.getListPreImage()).into(iv)
                    }
                }
                helper.setImageResource(R.id.iv_play, it.getMediaIconRes())
                helper.setVisible(R.id.iv_play, it.isHasMedia())
            } else if (helper.itemViewType == DataType.Data_NoImage.ordinal) {
                bindNewsMeta(helper, item)
                helper.setText(R.id.tv_content, item.news?.content)
            } else if (helper.itemViewType == DataType.Data_NoImage_HasMedia.ordinal) {
                bindNewsMeta(helper, item)
                // The no-image media layout shows the media type name in place of content text.
                helper.setText(R.id.tv_media_n, it.getMediaTypeName())
            } else if (helper.itemViewType == DataType.More_RADIUS0.ordinal) {
                helper.setText(R.id.tv_more, R.string.App_News_View)
            }
        }

    }

    /**
     * Takes the whole bean, so missing fields become null texts and a publish time of 0. A title
     * is coloured t3 when isRead is 1 and t1 otherwise, so calling this again updates the colour
     * after a read.
     */
    fun bindNewsMeta(helper: BaseViewHolder, bean: NewsBean) {
        val context = this.context
        val isRead = bean.news?.isRead == 1
        helper.setTextColor(
            R.id.tv_title,
            ContextCompat.getColor(context, if (isRead) R.color.t3 else R.color.t1)
        )
        helper.setText(R.id.tv_title, bean.news?.title)
        helper.setText(R.id.tv_media_source, bean.news?.mediaName)
        helper.setText(R.id.tv_date, formatTimeAgo(this.context, bean.news?.publishTime ?: 0))
        // Without an icon URL the source view gets a plain c2 background and no Glide load is
        // made.
        if (TextUtils.isEmpty(bean.news?.mediaIcon)) {
            helper.getView<ImageView>(R.id.iv_media_source)
                .setBackgroundResource(R.color.c2)
        } else {
            Glide.with(this.context)
                .load(bean.news?.mediaIcon)
                .into(helper.getView<ImageView>(R.id.iv_media_source))
        }
    }

    /**
     * Partial rebind: only the shared metadata is refreshed, and only when news is present.
     */
    override fun convert(holder: BaseViewHolder, item: NewsBean, payloads: List<Any>) {
        val bean = item
        super.convert(holder, bean, payloads)
        bean.news?.let {
            bindNewsMeta(holder, bean)
        }
    }

    /**
     * The news id serves as the row id; every row without news reports 0.
     */
    override fun getItemId(i: Int): Long {
        val newsEntity = getItem(i).news
        return newsEntity?.newsId ?: 0
    }
}
