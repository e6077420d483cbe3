/*
 * Binds news list rows of three layouts, chosen by the DataType ordinal of each item's view type:
 * a preview image with title, a text-only row with content, and a media-type row without a cover.
 * Every layout goes through bindCommonFields for title, read colour, source, relative date and
 * source icon, and the payload path calls only that method, so a partial refresh leaves the images
 * alone. Full binds call the base adapter first and then stop when the item carries no news.
 */
package com.obvivex.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.model.DataType
import com.obvivex.model.NewsBean
import app.image.NewsImageSizer
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class NewsAdapter : BaseDataAdapter<NewsBean, BaseViewHolder>() {

    init {
        // Registers cl_item for the adapter's child-click callbacks; each view type below maps to
        // its own layout.
        addChildClickViewIds(R.id.cl_item)
        addItemType(DataType.Data.ordinal, R.layout.item_news)
        addItemType(DataType.Data_NoImage.ordinal, R.layout.item_news_no_media)
        addItemType(
            DataType.Data_NoImage_HasMedia.ordinal,
            R.layout.item_news_media_no_image
        )
    }

    override fun getPlaceId(item: NewsBean): String {
        // An item whose adPosition is 3 yields "NewsList_Tile_3".
        return "NewsList_Tile_${item.adPosition}"
    }

    override fun convert(holder: BaseViewHolder, item: NewsBean) {
        super.convert(holder, item)
        // Rows whose item has no news stay as the base adapter left them.
        val news = item.news ?: return

        if (holder.itemViewType == DataType.Data.ordinal) { //有图有标题
            bindCommonFields(holder, item)
            val whProportion = news.getWHProportion()

            val imageView = holder.getView<ImageView>(R.id.iv_image)
            // A ratio of, say, 0.8 takes this branch; null or 1.5 takes the else branch, which
            // hides iv_image_wh and loads the preview without rounded corners.
            if (whProportion != null && whProportion <= 1) {
                holder.setVisible(R.id.iv_image_wh, true)
                // 宽高比不大于1时显示iv_image_wh, 先清空它的图片再修改其宽高比
                holder.setImageDrawable(R.id.iv_image_wh, null)
                val glideContext = context
                Glide.with(glideContext)
                    .asDrawable()
                    .load(news.getListPreImage())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .error(R.drawable.layer_error_placeholder)
                    .apply(
                        RequestOptions
                        .bitmapTransform(
                            RoundedCorners(
                                80
                            )
                        ))
                    .into(imageView)
                //修改iv_image_wh的宽高比
                val imageViewWh = holder.getView<ImageView>(R.id.iv_image_wh)
                // The sizer runs once, just before iv_image_wh is next drawn, after layout has
                // given it a size; it receives the ratio, the adapter and the news.
                OneShotPreDrawListener.add(
                    imageViewWh,
                    NewsImageSizer(imageViewWh, imageViewWh, whProportion, this, news)
                )

            } else {
                holder.setVisible(R.id.iv_image_wh, false)
                val glideContext = context
                Glide.with(glideContext)
                    .asDrawable()
                    .load(news.getListPreImage())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .error(R.drawable.layer_error_placeholder)
                    .into(imageView)
            }
            // The play icon is set on every row of this type but shown only when the news has
            // media.
            holder.setImageResource(R.id.iv_play, news.getMediaIconRes())
            holder.setVisible(R.id.iv_play, news.isHasMedia())

        } else if (holder.itemViewType == DataType.Data_NoImage.ordinal) { //无图有标题
            bindCommonFields(holder, item)
            holder.setText(R.id.tv_content, item.news?.content)
        } else if (holder.itemViewType == DataType.Data_NoImage_HasMedia.ordinal) { //无封面有标题
            bindCommonFields(holder, item)
            holder.setText(R.id.tv_media_n, news.getMediaTypeName())
        }
    }

    fun bindCommonFields(holder: BaseViewHolder, item: NewsBean) {
        // Titles with isRead equal to 1 use colour t3; any other value, or no news, uses t1.
        holder.setTextColor(
            R.id.tv_title,
            ContextCompat.getColor(
                context,
                if (item.news?.isRead == 1) R.color.t3 else R.color.t1
            )
        )
        val newsWhenRead = item.news
        holder.setText(R.id.tv_title, newsWhenRead?.title)
        val newsMediaName = item.news
        holder.setText(
            R.id.tv_media_source,
            newsMediaName?.mediaName
        )
        val time = item.news?.publishTime
        // A missing publish time is formatted as 0L.
        holder.setText(R.id.tv_date, formatTimeAgo(context, time ?: 0L))
        if (!TextUtils.isEmpty(item.news?.mediaIcon)) {
            Glide.with(context)
                .load(item.news?.mediaIcon)
                .into(holder.getView<ImageView>(R.id.iv_media_source))
        } else {
            // Clearing cancels any icon request from an earlier bind of this recycled view, so it
            // does not land after the placeholder colour c2 is set.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_media_source))
            holder.getView<ImageView>(R.id.iv_media_source)
                .setBackgroundResource(R.color.c2)
        }
    }

    /**
     * Items with no news all report id 0.
     */
    override fun getItemId(position: Int): Long = getItem(position).news?.newsId ?: 0L

    override fun convert(holder: BaseViewHolder, item: NewsBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Payload updates rebind only the common text and icon fields; the main image and play
        // icon keep what the last full bind set.
        item.news?.let {
            bindCommonFields(holder, item)
        }
    }
}
