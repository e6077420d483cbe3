/*
 * Shows a list of sleep articles fetched from the network, with ad rows mixed in. initView sets up
 * the RecyclerView and FaqAdapter, then requests the list in lifecycleScope. On a successful
 * response it builds FaqItem rows, adds an ad row after every third article when the FaqList_
 * placement allows ads, and passes the rows to the adapter. Tapping an article opens
 * SleepFaqDetailActivity. Ad rows are numbered from 1 and turned into placement ids by getPlaceId.
 */
package com.obvivex.ui.activity.sleep

import app.ads7.AdManager
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api2.IoDispatcher
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.mvvm.base.viewmodel.BaseViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.obvivex.databinding.ActivitySleepFaqBinding
import com.obvivex.model.DataType
import com.obvivex.network.entity.req.SleepArticleListReq
import com.obvivex.network.entity.resp.SleepArticleListResp
import com.obvivex.network.entity.resp.SleepArticles
import com.obvivex.ui.adapter.BaseDataAdapter
import com.obvivex.ui.base.ToolbarActivity
import kotlinx.coroutines.launch

class SleepFaqActivity : ToolbarActivity<BaseViewModel, ActivitySleepFaqBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.App_Sleep_Content68))
        val rv = mViewBind.recyclerView
        rv.layoutManager = LinearLayoutManager(this)
        val adapter = FaqAdapter()
        // Ad rows carry no article, so the let skips them and tapping an ad does nothing through
        // this listener.
        adapter.setOnItemClickListener { _, _, position -> adapter.getItem(position).articles?.let { SleepFaqDetailActivity.start(this, it) } }
        adapter.attachAdChecker(mViewBind.recyclerView)
        rv.adapter = adapter
        // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            val response = IoDispatcher.requestData {
                getSleepArticleList(SleepArticleListReq(1))
            }
            // On error nothing is passed to the adapter, so the list stays as it was.
            val data = if (response.error == null) response.data else null
            if (data != null) {
                val result = data as SleepArticleListResp
                val faqList = arrayListOf<FaqItem>()
                // i numbers the ad rows from 1, separately from the article index.
                var i = 1
                result.list?.forEachIndexed { index, s ->
                    faqList.add(FaqItem(DataType.Faq_List, s))
                    // An ad slot after every third article
                    if (AdManager.shouldShowPlace("FaqList_") && (index + 1) % 3 == 0) {
                        faqList.add(FaqItem(DataType.AD16, position = i))
                        i++
                    }
                }
                adapter.setList(faqList)
            }
        }
    }

    class FaqAdapter: BaseDataAdapter<FaqItem, BaseViewHolder>() {
        init {
            addItemType(DataType.Faq_List.ordinal, R.layout.item_sleep_faq)
        }

        /**
         * An ad row with position 2 maps to placement FaqList_2; article rows keep the default of
         * -1.
         */
        override fun getPlaceId(item: FaqItem) = "FaqList_${item.position}"

        override fun convert(holder: BaseViewHolder, item: FaqItem) {
            // Non-article types do nothing in the when below, so any rendering for them comes only
            // from super.convert.
            super.convert(holder, item)
            when (item.type) {
                DataType.Faq_List -> {
                    // An article row without data is left unbound.
                    val articles = item.articles?: return
                    val image = holder.getView<ShapeableImageView>(R.id.iv_cover)
                    Glide.with(image)
                        .load(articles.imgUrl)
                        .placeholder(R.drawable.bg_music_img_placeholder)
                        .into(image)
                    holder.setText(R.id.tv_title, articles.title)
                    holder.setText(R.id.tv_content, articles.content)
                }
                else -> {}
            }
        }
    }

    /**
     * position matters only for ad rows, and articles is set only for article rows; itemType uses
     * type.ordinal, which matches the key passed to addItemType.
     */
    class FaqItem(val type: DataType, val articles: SleepArticles? = null, val position: Int = -1) : MultiItemEntity {
        override val itemType: Int
            get() = type.ordinal
    }
}
