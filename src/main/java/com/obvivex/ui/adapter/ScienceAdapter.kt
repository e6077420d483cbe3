/*
 * Binds science articles and recommended news to list rows, with row layouts chosen once at
 * construction. The two-argument constructor registers only article rows and picks the layout by
 * mode. The no-argument constructor registers article rows and two news row types. In
 * `displayMode` 0, `convert` also resizes article and `AD6` rows to half the screen width minus
 * margins. Article rows get a title, a parsed background colour and an icon. News rows use
 * `bindNewsContent`, which dims read titles, and image news rows take the same plain-or-blurred
 * image split by proportion. `getItemId` maps rows to their news id.
 */
package com.obvivex.ui.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.DataType
import com.obvivex.model.ScienceBean
import agent.DensityUtils
import app.image.ScienceImageSizer
import jp.wasabeef.glide.transformations.BlurTransformation

class ScienceAdapter : BaseDataAdapter<ScienceBean, BaseViewHolder> {

    /**
     * Only the value 0 triggers the half-width resizing in `convert`. Any other value leaves the
     * layout sizes unchanged.
     */
    var displayMode = 1
    var placeId = "Science_Result_List_"

    constructor(mode: Int, placeId: String) {
        displayMode = mode
        this.placeId = placeId
        // Mode 1 uses the vertical article layout, and any other mode uses the horizontal one.
        // This constructor registers no news row types.
        if (mode == 1) {
            addItemType(DataType.Data.ordinal, R.layout.item_articles)
        } else {
            addItemType(DataType.Data.ordinal, R.layout.item_articles_hor)
        }
    }

    /**
     * Property initializers run before this body and nothing reassigns `placeId` first, so both
     * checks see "Science_Result_List_". This picks the result article layout and the result news
     * layouts.
     */
    constructor() {
        if (placeId == "Science_Home_List_") {
            addItemType(DataType.Data.ordinal, R.layout.item_articles_home)
        } else {
            addItemType(DataType.Data.ordinal, R.layout.item_articles_result)
        }
        if (placeId != "Science_Result_List_") {
            addItemType(DataType.Data_Recommend_1.ordinal, R.layout.item_news_weather)
            addItemType(DataType.Data_Recommend_NoImage.ordinal, R.layout.item_news_no_media_weather)
        } else {
            addItemType(DataType.Data_Recommend_1.ordinal, R.layout.item_news_result)
            addItemType(DataType.Data_Recommend_NoImage.ordinal, R.layout.item_news_no_media_result)

        }
    }

    /**
     * This `init` runs before either constructor body, so every instance reports row clicks.
     */
    init {
        addChildClickViewIds(R.id.cl_item)
    }

    override fun getPlaceId(item: ScienceBean): String {
        return placeId + item.adPosition
    }

    override fun convert(holder: BaseViewHolder, item: ScienceBean) {
        // This sizing is applied before `super.convert`. In mode 0 it sets the width to (screen
        // width − 50dp) / 2, so a 1080px screen at density 3 gives (1080 − 150) / 2 = 465px.
        if (displayMode == 0 && holder.itemViewType == DataType.AD6.ordinal) {
            holder.getView<View>(R.id.cl_ad).let {
                it.layoutParams.let { lp ->
                    lp as ViewGroup.MarginLayoutParams
                    lp.width =
                        ((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(
                            context,
                            50
                        )) / 2)
                    lp.height = 0
                    it.layoutParams = lp
                }
            }
            holder.getView<View>(R.id.cl_item).let {
                it.layoutParams.let { lp ->
                    lp as ViewGroup.MarginLayoutParams
                    // The outer item then wraps that fixed-width child instead of keeping the
                    // layout's own width.
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.layoutParams = lp
                }
            }
        }
        super.convert(holder, item)
        if (holder.itemViewType == DataType.Data.ordinal) {
            if (displayMode == 0) {
                // This is the same half-width sizing as for `AD6` rows, applied here to the
                // article background view.
                holder.getView<View>(R.id.iv_bg).let {
                    it.layoutParams.let { lp ->
                        lp as ViewGroup.MarginLayoutParams
                        lp.width =
                            ((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(
                                context,
                                50
                            )) / 2)
                        lp.height = 0
                        it.layoutParams = lp
                    }
                }
                holder.getView<View>(R.id.cl_item).let {
                    it.layoutParams.let { lp ->
                        lp as ViewGroup.MarginLayoutParams
                        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        it.layoutParams = lp
                    }
                }
            }
            holder.setText(R.id.tv_title, item.articles?.title)
            item.articles?.bgColor?.let {
                // `Color.parseColor` throws on a string it cannot parse. Such a value, like
                // "blue-ish", falls back to the default colour, while a missing `bgColor` leaves
                // the background untouched.
                val color: Int = try {
                    Color.parseColor(it)
                } catch (e: Exception) {
                    Color.parseColor("#6572F2")
                }
                holder.setBackgroundColor(R.id.iv_bg, color)
            }
            item.articles?.imgUrl?.let {
                context.let { it1 ->
                    Glide.with(it1).load(it).transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.getView<ImageView>(R.id.iv_icon))
                }
            }
        } else if (holder.itemViewType == DataType.Data_Recommend_1.ordinal) {
            // Image news rows require `newsEntity`, and a null value throws here.
            val entity = item.newsEntity!!
            bindNewsContent(holder, entity)
            val wh = entity.getWHProportion()
            // A proportion above 1, or none, loads the plain image. Otherwise the blurred backdrop
            // is shown and `ScienceImageSizer` runs once before `cIV` is next drawn.
            if (wh == null || wh > 1f) {
                holder.setVisible(R.id.iv_image_wh, false)
                context.let {
                    Glide.with(it)
                        .load(entity.getListPreImage()).transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.layer_load_placeholder_trans)
                        .into(holder.getView<ImageView>(R.id.iv_image))
                }
            } else {
                holder.setVisible(R.id.iv_image_wh, true)
                holder.setImageDrawable(R.id.iv_image_wh, null)
                context.let {
                    Glide.with(it)
                        .load(entity.getListPreImage()).transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.layer_load_placeholder_trans)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(80)))
                        .into(holder.getView<ImageView>(R.id.iv_image))
                }
                val wIV: ImageView = holder.getView(R.id.iv_image_wh)
                val cIV: View = holder.getView(R.id.iv_image)
                OneShotPreDrawListener.add(
                    cIV, ScienceImageSizer(
                        cIV, wIV, wh, this, entity
                    )
                )
            }
            holder.setVisible(
                R.id.iv_play,
                entity.isHasMedia()
            )
            entity.let {
                holder.setImageResource(R.id.iv_play, it.getMediaIconRes())
            }
        } else if (holder.itemViewType == DataType.Data_Recommend_NoImage.ordinal) {
            // No-image news rows also show the article body text in `tv_content`.
            val entity = item.newsEntity
            bindNewsContent(holder, entity)
            holder.setText(R.id.tv_content, item.newsEntity?.content)
        }
    }

    fun bindNewsContent(holder: BaseViewHolder, entity: NewsEntity?) {
        if (entity == null) return

        // Any `isRead` value other than 1 gets colour t1. Read entries get t3, so read titles
        // stand apart in the list.
        var titleColor = ContextCompat.getColor(context,
            if (entity.isRead != 1) {
                R.color.t1
            } else {
                R.color.t3
            })
        holder.setTextColor(R.id.tv_title, titleColor)


        holder.setText(R.id.tv_title, entity.title)
        holder.setText(R.id.tv_media_source, entity.mediaName)
        holder.setText(R.id.tv_date, formatTimeAgo(context, entity.publishTime))
        context.let {
            Glide.with(it).load(entity.mediaIcon)
                .into(holder.getView<ImageView>(R.id.iv_media_source))
        }
    }


    /**
     * Rows without a news entity, such as article rows, all return id 0.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).newsEntity?.newsId ?: 0
    }


}
