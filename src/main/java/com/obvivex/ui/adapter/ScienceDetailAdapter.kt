/*
 * Binds the rows of an article detail list, where each InfoDetailBean carries a DataType row kind;
 * the adapter registers one layout per kind at construction and fills it in convert. Text, header,
 * full-width image, link, divider lines and three recommendation layouts are handled, and the
 * divider rows get only the base class binding. Images load through Glide, and the image and
 * recommendation rows size their ImageViews from the picture's proportions, either when the bitmap
 * arrives or just before the next draw. bindNewsHeader fills the shared title, source, date and
 * icon of news-based rows, and getItemId and getPlaceId supply per-row identifiers to the base
 * adapter.
 */
package com.obvivex.ui.adapter

import agent.EventAgent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * 新闻详情
 */
class ScienceDetailAdapter : BaseDataAdapter<InfoDetailBean<ArticlesEntity>, BaseViewHolder>() {
    init {
        // Taps on cl_item and tv_link are reported as child clicks, so a row tap and a link tap
        // can be told apart.
        addChildClickViewIds(R.id.cl_item, R.id.tv_link)
        // Row kinds are keyed by DataType ordinal, and the itemViewType checks in convert compare
        // against the same ordinals, so both sides must keep using ordinal.
        addItemType(DataType.Data.ordinal, R.layout.item_science_detail_content)
        addItemType(DataType.Head.ordinal, R.layout.item_science_desc_head)
        addItemType(DataType.Data_Image.ordinal, R.layout.item_science_details_image)
        addItemType(DataType.Data_Link.ordinal, R.layout.item_science_detail_link)
        addItemType(DataType.Data_Line_14.ordinal, R.layout.item_news_details_line)
        addItemType(DataType.Data_Recommend.ordinal, R.layout.item_articles_result)
        addItemType(DataType.Data_Line_0_5.ordinal, R.layout.item_news_details_line_0_5)
        addItemType(DataType.Data_Recommend_1.ordinal, R.layout.item_news_details_recommend)
        addItemType(
            DataType.Data_Recommend_NoImage.ordinal,
            R.layout.item_news_details_recommend_no_image
        )

    }

    /**
     * Dispatches on itemViewType; kinds with no branch here, such as Data_Line_14 and
     * Data_Line_0_5, get only the super.convert binding.
     */
    override fun convert(helper: BaseViewHolder, item: InfoDetailBean<ArticlesEntity>) {
        super.convert(helper, item)
        if (helper.itemViewType == DataType.Data.ordinal) {
            helper.setText(R.id.tv_content, item.splitContent)
        } else if (helper.itemViewType == DataType.Head.ordinal) {
            helper.setText(R.id.tv_title, item.info?.title)
            item.info?.bgColor?.let {
                // Color.parseColor throws on a string it cannot parse, and the catch falls back to
                // a fixed colour; a null bgColor sets no background at all.
                helper.setBackgroundColor(R.id.iv_bg, try {
                    Color.parseColor(it)
                } catch (e: Exception) {
                    Color.parseColor("#6572F2")
                })
            }

            item.info?.imgUrl?.let {
                Glide.with(context).load(it).into(helper.getView<ImageView>(R.id.iv_icon))
            }
        } else if (helper.itemViewType == DataType.Data_Image.ordinal) {
            EventAgent.logPressure("ScienceDetailAdapter ScienceDetailAdapter ${item.imageUrl}")
            // Loaded as a Bitmap so the listener can read the pixel size and fit the view height
            // to the picture's ratio.
            Glide.with(context)
                .asBitmap().load(item.imageUrl)
                .placeholder(R.drawable.layer_load_placeholder_trans)
                .listener(object : RequestListener<Bitmap> {
                    // Returning false leaves failure handling to Glide.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // 按图片宽高比调整图片高度
                        resource ?: return false
                        val imageView = helper.getView<ImageView>(R.id.iv_image)
                        val width = imageView.width
                        // The view width is 0 before the first layout, and then the layout's own
                        // height is kept; the bitmap width check keeps the division below from
                        // dividing by zero.
                        if (width > 0 && resource.width > 0) {
                            // Multiplying before dividing keeps integer precision: a 1080 px wide
                            // view and an 800 × 600 bitmap give 1080 * 600 / 800 = 810 px.
                            imageView.layoutParams.height = width * resource.height / resource.width
                            imageView.requestLayout()
                        }
                        // False lets Glide go on to put the bitmap into iv_image.
                        return false
                    }
                })
                .into(helper.getView<ImageView>(R.id.iv_image))
        } else if (helper.itemViewType == DataType.Data_Link.ordinal) {
            helper.setText(R.id.tv_link, item.title)
        } else if (helper.itemViewType == DataType.Data_Recommend.ordinal) {
            helper.setText(R.id.tv_title, item.info?.title)
            item.info?.bgColor?.let {
                helper.setBackgroundColor(R.id.iv_bg, try {
                    Color.parseColor(it)
                } catch (e: Exception) {
                    Color.parseColor("#6572F2")
                })
            }

            item.info?.imgUrl?.let {
                Glide.with(context).load(it).transition(DrawableTransitionOptions.withCrossFade())
                    .into(helper.getView<ImageView>(R.id.iv_icon))
            }
        } else if (helper.itemViewType == DataType.Data_Recommend_1.ordinal) {
            // This row kind requires newsEntity, and the !! throws if it is null; the local name
            // shadows the bean parameter for the rest of the branch.
            val item = item.newsEntity!!
            bindNewsHeader(helper, item)
            val whProportion = item.getWHProportion()
            // whProportion is width over height, as the width computation below shows, so null or
            // above 1 means no ratio or a landscape picture, which goes straight into iv_image
            // while iv_image_wh stays hidden.
            if (whProportion == null || whProportion > 1f) {
                helper.setVisible(R.id.iv_image_wh, false)
                Glide.with(context)
                    .load(item.getListPreImage())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .into(helper.getView<ImageView>(R.id.iv_image))
            } else {
                helper.setVisible(R.id.iv_image_wh, true)
                // Clears a picture left over from a recycled row, because the new one is loaded
                // only in the pre-draw callback.
                helper.setImageDrawable(R.id.iv_image_wh, null)
                // For portrait pictures iv_image gets the same image with rounded corners of 80
                // applied.
                Glide.with(context)
                    .load(item.getListPreImage())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                80
                            )
                        )
                    )
                    .into(helper.getView<ImageView>(R.id.iv_image))

                // 获取ImageView实例
                val iv = helper.getView<ImageView>(R.id.iv_image_wh)
                // 获取图片根父视图（即要显示的容器视图）
                val container = helper.getView<View>(R.id.iv_image)
                // 定义一个前置绘制监听器，用于在视图即将绘制时调整图片尺寸
                OneShotPreDrawListener.add(container) {

                    // 获取该ImageView的父视图的高度
                    val maxHeight = (iv.parent as View).height

                    // 根据图片宽高比计算图片最终宽度
                    iv.layoutParams.width = (maxHeight * whProportion).toInt()
                    // The callback runs once just before iv_image next draws, after layout, so the
                    // parent height is measured; a 400 px parent and a proportion of 0.75 make
                    // iv_image_wh 300 × 400 px.
                    iv.layoutParams.height = maxHeight

                    // 请求重新布局并加载图片
                    iv.requestLayout()
                    // The load happens only after the view has been resized to its final size.
                    Glide.with(context).load(item.getListPreImage()).into(iv)
                }
            }
            helper.setVisible(R.id.iv_play, item.isHasMedia())
            helper.setImageResource(R.id.iv_play, item.getMediaIconRes())
        } else if (helper.itemViewType == DataType.Data_Recommend_NoImage.ordinal) {
            // newsEntity may be null here; bindNewsHeader then does nothing and the content text
            // is set to null.
            bindNewsHeader(helper, item.newsEntity)
            helper.setText(R.id.tv_content, item.newsEntity?.content)
        }
    }

    /**
     * Fills the title, source name, relative date and source icon of a news row, and a null entity
     * leaves all views untouched. A title is coloured t3 when isRead is 1 and t1 otherwise.
     */
    fun bindNewsHeader(helper: BaseViewHolder, item: NewsEntity?) {
        item?.let {
            val context = this.context
            val isRead = it.isRead
            helper.setTextColor(
                R.id.tv_title,
                ContextCompat.getColor(context, if (isRead == 1) R.color.t3 else R.color.t1)
            )
            helper.setText(R.id.tv_title, it.title)
            helper.setText(R.id.tv_media_source, it.mediaName)
            helper.setText(R.id.tv_date, formatTimeAgo(this.context, it.publishTime))
            Glide.with(this.context)
                .load(it.mediaIcon)
                .into(helper.getView<ImageView>(R.id.iv_media_source))
        }
    }

    /**
     * The news id serves as the row id; every row without a news entity reports 0.
     */
    override fun getItemId(i: Int): Long {
        val newsEntity = getItem(i).newsEntity
        return newsEntity?.newsId ?: 0
    }

    /**
     * The bean supplies its own place id unchanged.
     */
    override fun getPlaceId(item: InfoDetailBean<ArticlesEntity>): String {
        return item.placeID
    }
}
