/*
 * Builds the rows of a news detail page from InfoDetailBean items, one layout per DataType:
 * header, text block, image, embedded video, voice player, separator lines, a view-all link and
 * recommendation rows with or without an image. The full convert dispatches on the view type, and
 * resolveNews supplies the entity from info or, failing that, newsEntity. Voice rows are also
 * driven through the payload convert, which applies VoiceBean updates to the seek bar, time text
 * and play icon. voiceAutoPlayed is shared across binds so only the first voice bind clicks play;
 * later ones post an INIT VoiceEvent on the application-scoped event bus.
 */
package com.obvivex.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.marginStart
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.obvivex.model.VoiceAction
import com.obvivex.model.VoiceBean
import com.obvivex.ui.widget.NewsWebView
import app.event.VoiceEvent
import ads.util.DateFormatter
import app.image.NewsDetailImageSizer
import app.image.NewsDetailImageTarget
import app.image.PlayerListener
import app.image.VoiceSeekListener
import kotlin.jvm.internal.Ref.ObjectRef
import com.bumptech.glide.request.RequestOptions
import agent.DensityUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class NewsDetailAdapter : BaseDataAdapter<InfoDetailBean<NewsEntity>, BaseViewHolder>() {

    init {
        // Clicks on cl_item, tv_view_all and iv_play go to the adapter's child-click callbacks.
        addChildClickViewIds(R.id.cl_item)
        addChildClickViewIds(R.id.tv_view_all)
        addChildClickViewIds(R.id.iv_play)
        addItemType(DataType.Data.ordinal, R.layout.item_news_detail_content)
        addItemType(DataType.Data_Image.ordinal, R.layout.item_news_details_image)
        addItemType(DataType.Data_Video.ordinal, R.layout.item_news_details_video)
        addItemType(DataType.Data_Voice.ordinal, R.layout.item_news_details_voice)
        addItemType(DataType.Head.ordinal, R.layout.item_news_details_head)
        // Separator and view-all layouts have no branch in convert, so only the base adapter binds
        // them.
        addItemType(
            DataType.Data_Line_14.ordinal,
            R.layout.item_news_details_line
        )
        addItemType(
            DataType.Data_Line_0_5.ordinal,
            R.layout.item_news_details_line_0_5
        )
        addItemType(
            DataType.Data_ViewALL.ordinal,
            R.layout.item_news_details_viewall
        )
        addItemType(
            DataType.Data_Recommend.ordinal,
            R.layout.item_news_details_recommend
        )
        addItemType(
            DataType.Data_Recommend_NoImage.ordinal,
            R.layout.item_news_details_recommend_no_image
        )
    }

    override fun getPlaceId(item: InfoDetailBean<NewsEntity>): String {
        // Returns the id stored on the item unchanged.
        return item.placeID
    }

    /**
     * 资讯详情条目在 [InfoDetailBean.info] 下为 [NewsEntity]（可能为空，需回退 newsEntity）。
     */
    fun resolveNews(item: InfoDetailBean<NewsEntity>): NewsEntity? = item.info ?: item.newsEntity

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<NewsEntity>) {
        super.convert(holder, item)

        if (holder.itemViewType == DataType.Head.ordinal) { //标题
            val news = resolveNews(item)
            holder.setText(R.id.tv_title, news?.title)

            holder.setText(R.id.tv_media_source, news?.mediaName)
            // A missing entity or publish time is formatted as 0L.
            holder.setText(R.id.tv_date, formatTimeAgo(context, news?.publishTime ?: 0L))
            if (!TextUtils.isEmpty(news?.mediaIcon)) {
                Glide.with(context)
                    .load(news?.mediaIcon)
                    .into(holder.getView<ImageView>(R.id.iv_media_source))
            } else {
                holder.getView<ImageView>(R.id.iv_media_source)
                    .setBackgroundResource(R.color.c2)
            }
        } else if (holder.itemViewType == DataType.Data_Image.ordinal) {
            val target = ObjectRef<NewsEntity?>()
            target.element = resolveNews(item)
            // notNull is true when the item's image is the entity's orgImgUrl; a missing entity or
            // orgImgUrl compares against an empty string, so only an empty imageUrl matches then.
            val notNull = item.imageUrl == (target.element?.orgImgUrl ?: "")
            val whProportion = ObjectRef<Float?>()
            // The ratio is read only for the entity's own original image; any other image gets
            // null and skips the resize below.
            whProportion.element = if (notNull)
                target.element?.getWHProportion()
            else
                null
            if (whProportion.element != null) {
                val imageView = holder.getView<ImageView>(R.id.iv_image)
                val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
                val width = DensityUtils.getScreenWidth(context)
                // Example: screen width 1080 and a recycler marginStart of 24 give 1032, and a
                // ratio of 0.75 sets the height to 774.
                val availableWidth = width - recyclerView.marginStart * 2

                layoutParams.width = availableWidth
                layoutParams.height = (whProportion.element!! * availableWidth).toInt()
                imageView.layoutParams = layoutParams
            }

            Glide.with(context)
                .asBitmap()
                .load(item.imageUrl)
                .placeholder(R.drawable.layer_load_placeholder_trans)
                .listener(NewsDetailImageTarget(whProportion, holder, this, notNull, target))
                .into(holder.getView<ImageView>(R.id.iv_image))

        } else if (holder.itemViewType == DataType.Data_Video.ordinal) {
            // The placeholder group is only ever hidden here; a row whose video is not ready keeps
            // whatever visibility the layout or an earlier bind gave it.
            if (item.isVideoReady) holder.setVisible(R.id.group_placeholder, false)
            val news = resolveNews(item)
            Glide.with(context)
                .asBitmap()
                .load(news?.getListPreImage())
                .placeholder(R.drawable.layer_load_placeholder_trans)
                .into(holder.getView<ImageView>(R.id.iv_image))
            // A missing entity or videoUrl loads an empty string.
            holder.getView<NewsWebView>(R.id.web_view).loadUrl(news?.videoUrl ?: "")
            holder.getView<NewsWebView>(R.id.web_view)
                .setProgressListener(PlayerListener(item))
            // The play button appears 2500 ms after the bind regardless of the page's load
            // progress.
            holder.getView<NewsWebView>(R.id.web_view).postDelayed({
                holder.setVisible(R.id.iv_play, true)
            }, 2500L)
        } else if (holder.itemViewType == DataType.Data.ordinal) {
            holder.setText(R.id.tv_content, item.splitContent)
        } else if (holder.itemViewType == DataType.Data_Recommend.ordinal) {
            val target = ObjectRef<NewsEntity?>()
            target.element = resolveNews(item)
            bindRecommend(holder, target.element)
            val news = target.element
            val whProportion: Float? =
                news?.getWHProportion()
            // Ratios up to 1, such as 0.6, get the rounded preview in iv_image plus a visible
            // iv_image_wh; null or above 1 hides iv_image_wh and loads without rounding.
            if (whProportion != null && whProportion <= 1) {
                holder.setVisible(R.id.iv_image_wh, true)
                // 宽高比不大于1时显示iv_image_wh, 先清空它的图片再修改其宽高比
                val imageView = holder.getView<ImageView>(R.id.iv_image_wh)
                holder.setImageDrawable(R.id.iv_image_wh, null)
                val glideContext = context
                Glide.with(glideContext)
                    .load(target.element?.getListPreImage())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .apply(
                        RequestOptions
                            .bitmapTransform(
                                RoundedCorners(
                                    80
                                )
                            ))
                    .into(holder.getView<ImageView>(R.id.iv_image))

                //修改iv_image_wh的宽高比
                val imageViewTemp = holder.getView<View>(R.id.iv_image)
                // Here the one-shot listener is attached to iv_image and is given both iv_image
                // and iv_image_wh, the ratio, the adapter and the entity holder, running once just
                // before iv_image is next drawn.
                OneShotPreDrawListener.add(
                    imageViewTemp,
                    NewsDetailImageSizer(imageViewTemp, imageView, whProportion, this, target)
                )

            } else {
                holder.setVisible(R.id.iv_image_wh, false)
                val glideContext = context
                Glide.with(glideContext)
                    .load(target.element?.getListPreImage())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.layer_load_placeholder_trans)
                    .into(holder.getView<ImageView>(R.id.iv_image))
            }
            // Visibility follows the resolved entity, but the icon below is set only when info
            // itself is present, not for the newsEntity fallback.
            holder.setVisible(R.id.iv_play, target.element?.isHasMedia() ?: false)
            item.info?.let {
                holder.setImageResource(R.id.iv_play, it.getMediaIconRes())
            }
        } else if (holder.itemViewType == DataType.Data_Recommend_NoImage.ordinal) {
            bindRecommend(holder, resolveNews(item))
        } else if (holder.itemViewType == DataType.Data_Voice.ordinal) {
            // Marks this voice row's holder as not recyclable, so RecyclerView does not reuse its
            // views for other positions.
            holder.setIsRecyclable(false)
            holder.getView<SeekBar>(R.id.seek_bar).setOnSeekBarChangeListener(VoiceSeekListener())
            if (!voiceAutoPlayed) {
                // The simulated tap goes through the iv_play child-click registered in init, so
                // whatever handles that click sees it as a user tap.
                holder.getView<View>(R.id.iv_play).performClick()
                voiceAutoPlayed = true
            } else {
                val event = VoiceEvent(VoiceBean(VoiceAction.INIT))
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(VoiceEvent::class.java.name, event)
            }
        }
    }

    /**
     * Starts false and is set true by the first voice bind; nothing in this class sets it back, so
     * the automatic tap happens once per adapter unless reset from outside.
     */
    var voiceAutoPlayed = false

    fun bindRecommend(holder: BaseViewHolder, value: NewsEntity?) {
        // A null entity binds nothing, leaving the views as an earlier item set them.
        value?.let {
            holder.setTextColor(
                R.id.tv_title,
                ContextCompat.getColor(
                    context,
                    if (it.isRead == 1) R.color.t3 else R.color.t1
                )
            )
            holder.setText(R.id.tv_title, it.title)

            holder.setText(R.id.tv_media_source, it.mediaName)

            holder.setText(R.id.tv_date, formatTimeAgo(context, it.publishTime))

            val glideContext = context
            Glide.with(glideContext)
                .load(it.mediaIcon)
                .into(holder.getView<ImageView>(R.id.iv_media_source))
        }
    }

    override fun convert(holder: BaseViewHolder, item: InfoDetailBean<NewsEntity>, payloads: List<Any>) {
        // Only voice rows with at least one payload take this path, and only the first payload is
        // read; a first payload that is not a VoiceBean is ignored without calling the base
        // adapter, and every other case goes to the base adapter.
        if (holder.itemViewType == DataType.Data_Voice.ordinal
            && payloads.isNotEmpty()
        ) {
            val bean = payloads[0]
            if (bean is VoiceBean) {
                if (bean.action == VoiceAction.INIT) {
                    // The seek bar max is bean.max itself while the formatter gets it times 1000,
                    // so a max of 95 is passed as 95000, with 0 as the elapsed part.
                    holder.getView<SeekBar>(R.id.seek_bar).max = bean.max
                    holder.setText(
                        R.id.tv_time,
                        DateFormatter.formatMinutesSeconds(0) + "/" + DateFormatter.formatMinutesSeconds(
                            bean.max.toLong() * 1000
                        )
                    )
                } else if (bean.action == VoiceAction.PLAY) {
                    // PLAY and PROGRESS both show svg_details_suspend; PAUSE shows
                    // svg_details_suspend2.
                    holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                } else if (bean.action == VoiceAction.PAUSE) {
                    holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend2)
                } else if (bean.action == VoiceAction.PROGRESS) {
                    val seekBar = holder.getView<SeekBar>(R.id.seek_bar)
                    // The total is read back from the seek bar's max, which an INIT payload sets;
                    // progress 30 with max 95 formats 30000 and 95000.
                    holder.setText(
                        R.id.tv_time,
                        DateFormatter.formatMinutesSeconds(bean.progress.toLong() * 1000) + "/" + DateFormatter.formatMinutesSeconds(
                            seekBar.max.toLong() * 1000
                        )
                    )
                    holder.setImageResource(R.id.iv_play, R.drawable.svg_details_suspend)
                    seekBar.progress = bean.progress
                }
            }
        } else
            super.convert(holder, item, payloads)
    }

    /**
     * Only info is consulted, not the newsEntity fallback; items without it report 0.
     */
    override fun getItemId(position: Int): Long = getItem(position).info?.newsId ?: 0L

}
