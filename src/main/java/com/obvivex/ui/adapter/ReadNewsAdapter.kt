/*
 * Binds news items to reading-screen list rows, choosing the binding path by view type. Image rows
 * take one of two paths based on the entity's width/height proportion. One path is a plain image.
 * The other is a blurred copy behind a second image view that `ReadNewsImageSizer` handles once
 * before the next draw. No-image rows bind only the title, source, date and source icon through
 * `bindNewsContent`. The payload overload serves partial refreshes of `Data_Voice` rows, driving
 * the seek bar, time label and play icon from a `VoiceBean`.
 */
package com.obvivex.ui.adapter

import ads.util.DateFormatter
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.view.OneShotPreDrawListener
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.obvivex.model.VoiceAction
import com.obvivex.model.VoiceBean
import app.image.ReadNewsImageSizer
import jp.wasabeef.glide.transformations.BlurTransformation

class ReadNewsAdapter :
    BaseDataAdapter<InfoDetailBean<NewsEntity>, BaseViewHolder>() {

    /**
     * Clicks on the row body, the "view all" view and the play button are reported as child
     * clicks.
     */
    init {
        addChildClickViewIds(R.id.cl_item)
        addChildClickViewIds(R.id.tv_view_all)
        addChildClickViewIds(R.id.iv_play)
        // `convert` has no branch for this type, so these rows get only the base adapter's
        // binding.
        addItemType(DataType.Data_Line_0_5.ordinal, R.layout.item_news_details_line_0_5)
        addItemType(DataType.Data_Recommend.ordinal, R.layout.item_read_news)

        addItemType(DataType.Data_Recommend_NoImage.ordinal, R.layout.item_read_news_no_image)
    }

    override fun getPlaceId(item: InfoDetailBean<NewsEntity>): String {
        return item.placeID
    }

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<NewsEntity>) {
        super.convert(holder, item)
        if (holder.itemViewType == DataType.Data_Recommend.ordinal) {
            // `resolveNewsEntity` prefers `info` and falls back to `newsEntity`, so either source
            // can fill the row.
            val entity = resolveNewsEntity(item)
            bindNewsContent(holder, entity)

            val newsEntity = resolveNewsEntity(item)
            val wh = newsEntity?.getWHProportion()
            // A proportion above 1, or none at all, shows the plain image. For example, 1.5 takes
            // this path and 0.75 takes the blurred path.
            if (wh == null || wh > 1f) {
                holder.setVisible(R.id.iv_image_wh, false)
                context.let {
                    Glide.with(it)
                        .load(resolveNewsEntity(item)?.getListPreImage()).transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.layer_load_placeholder_trans)
                        .into(holder.getView<ImageView>(R.id.iv_image))
                }
            } else {
                holder.setVisible(R.id.iv_image_wh, true)
                // Clearing the drawable stops a recycled row from briefly showing the previous
                // item's picture in the overlay view.
                holder.setImageDrawable(R.id.iv_image_wh, null)
                context.let {
                    Glide.with(it)
                        .load(resolveNewsEntity(item)?.getListPreImage()).transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.layer_load_placeholder_trans)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(80)))
                        .into(holder.getView<ImageView>(R.id.iv_image))
                }
                val wIV: ImageView = holder.getView(R.id.iv_image_wh)
                val cIV: View = holder.getView(R.id.iv_image)
                // `OneShotPreDrawListener` runs the sizer once, just before `cIV` is next drawn,
                // and then removes itself. At that point `cIV` has been laid out.
                OneShotPreDrawListener.add(
                    cIV, ReadNewsImageSizer(
                        cIV, wIV, wh, this, item
                    )
                )
            }
            // Visibility and icon use only `item.info`, not the `newsEntity` fallback. With `info`
            // null the play button is hidden and keeps its old icon.
            holder.setVisible(R.id.iv_play, item.info?.isHasMedia() ?: false)
            item.info?.let {
                holder.setImageResource(R.id.iv_play, it.getMediaIconRes())
            }
        } else if (holder.itemViewType == DataType.Data_Recommend_NoImage.ordinal) {
            val entity = resolveNewsEntity(item)
            bindNewsContent(holder, entity)
        }
    }

    /**
     * Returns `info` when present, otherwise `newsEntity`, and null if both are absent.
     */
    fun resolveNewsEntity(bean: InfoDetailBean<NewsEntity>): NewsEntity? {
        return bean.info ?: bean.newsEntity
    }

    fun bindNewsContent(holder: BaseViewHolder, entity: NewsEntity?) {
        // With a null entity the text and icon views keep whatever a recycled row last showed.
        if (entity == null) return
        holder.setText(R.id.tv_title, entity.title)
        holder.setText(R.id.tv_media_source, entity.mediaName)
        holder.setText(R.id.tv_date, formatTimeAgo(context, entity.publishTime))
        context.let {
            Glide.with(it).load(entity.mediaIcon).into(holder.getView<ImageView>(R.id.iv_media_source))
        }
    }

    /**
     * A non-empty payload on a `Data_Voice` row updates the views in place. All other cases go to
     * the full bind in the base adapter.
     */
    override fun convert(
        holder: BaseViewHolder, item: InfoDetailBean<NewsEntity>, payloads: List<Any>
    ) {
        if (holder.itemViewType == DataType.Data_Voice.ordinal && payloads.isNotEmpty()) {
            //有效负载
            val payload = payloads[0]
            if (payload is VoiceBean) {
                if (payload.action == VoiceAction.INIT) {
                    val seekBar: SeekBar = holder.getView(R.id.seek_bar)
                    // `max` is in seconds and multiplied by 1000 for the formatter. For example,
                    // max 90 passes 90000 and the label shows zero over that length.
                    seekBar.max = payload.max
                    holder.setText(
                        R.id.tv_time,
                        DateFormatter.formatMinutesSeconds(0) + "/" + DateFormatter.formatMinutesSeconds(payload.max * 1000L)
                    )
                } else if (payload.action == VoiceAction.PLAY) {
                    holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                } else if (payload.action == VoiceAction.PAUSE) {
                    holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend2)
                } else if (payload.action == VoiceAction.PROGRESS) {
                    val seekBar: SeekBar = holder.getView(R.id.seek_bar)
                    holder.setText(
                        R.id.tv_time,
                        DateFormatter.formatMinutesSeconds(payload.progress * 1000L) + "/" + DateFormatter.formatMinutesSeconds(seekBar.max * 1000L)
                    )
                    // A progress update also sets the playing icon, the same one `PLAY` uses.
                    holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                    seekBar.progress = payload.progress
                }
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }

}
