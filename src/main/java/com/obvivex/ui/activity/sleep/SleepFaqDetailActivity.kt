/*
 * Shows one sleep FAQ article as a list. The article comes from the "data" extra; it is marked
 * read, a CloseAdBus event is posted, and a Head row with the article is shown. initData then asks
 * FaqDetailViewModel for the detail, and the articles observer puts the loaded rows after that
 * Head row. The companion flag useSceneTransition is set by start before launching. onCreate,
 * initView and onBackPressed read it to request, postpone and resume the shared-element enter
 * transition and to choose how the screen closes.
 */
package com.obvivex.ui.activity.sleep

import app.ads7.AdManager
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import ads.callback.InterAdCallbackAdapter
import com.appsinnova.android.bloodpressure.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import app.util3.DelayHelper
import agent.EventAgent
import com.obvivex.databinding.ActivitySleepFaqDetailBinding
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.obvivex.network.entity.resp.SleepArticles
import com.obvivex.ui.adapter.BaseDataAdapter
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.viewmodel.FaqDetailViewModel
import app.data.AppPrefs
import event.CloseAdBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jp.wasabeef.glide.transformations.BlurTransformation as b_2
import agent.DensityUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop as i_2

class SleepFaqDetailActivity : ToolbarActivity<FaqDetailViewModel, ActivitySleepFaqDetailBinding>() {

    /**
     * Null when the "data" extra is missing, in which case initView returns before setting
     * anything up.
     */
    val articleLazy = lazy { intent.getParcelableExtra<SleepArticles>("data") }
    /**
     * Reading this the first time binds the adapter to recyclerView, adds the spacing decoration
     * and a 50dp footer, so it must not be read before mViewBind exists. The vertical gap is half
     * the side gap, using integer division: a 45px side gap gives a 22px gap above and below.
     */
    val adapterLazy = lazy {
        FaqDetailAdapter().apply {
            mViewBind.recyclerView.adapter = this
            attachAdChecker(mViewBind.recyclerView)
            val itemSpacing = DensityUtils.dp2px(this@SleepFaqDetailActivity, 16)
            val verticalSpacing = itemSpacing / 2

            mViewBind.recyclerView.addItemDecoration(FaqItemDecoration(this@SleepFaqDetailActivity, itemSpacing, verticalSpacing))

            // 创建footView
            val footerView = View(this@SleepFaqDetailActivity)
            footerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this@SleepFaqDetailActivity, 50)
            ) // 设置高度
            addFooterView(footerView)

            // Only cl_item clicks are handled, and only on Data_Recommend rows with a non-null
            // info. They open another detail screen with no shared elements, which resets
            // useSceneTransition to false.
            setOnItemChildClickListener { _, view, position ->
                val data = getItem(position)
                if (view.id == R.id.cl_item){
                    data.info?.apply {
                        when(data.itemType) {
                            DataType.Data_Recommend.ordinal -> {
                                start(this@SleepFaqDetailActivity, this)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.articles.observe(this){ data ->
            mViewBind.swipeRefresh.isRefreshing = false
            // The Head row placed by initView stays first and the loaded rows follow it, in place
            // of any loaded before.
            getFaqAdapter().setList(getFaqAdapter().data.filter { it.itemType == DataType.Head.ordinal } + data)
        }

        // Both observers are registered with empty bodies, so recommendData and guideContent
        // changes update nothing here.
        mViewModel.recommendData.observe(this){

        }

        mViewModel.guideContent.observe(this){

        }
    }


    override fun initData() {
        // The spinner stays until the articles observer clears it. The id is passed as null when
        // there is no article.
        mViewBind.swipeRefresh.isRefreshing = true
        mViewModel.loadDetail(getArticle()?.id)
    }

    /**
     * Any close that goes through here reports RESULT_OK to the caller. onBackPressed uses this
     * path only when a scene transition is active.
     */
    override fun finishAfterTransition() {
        setResult(Activity.RESULT_OK)
        super.finishAfterTransition()
    }

    override fun initView(bundle: Bundle?) {
        // Returning here skips the toolbar title, the list, the refresh listener and the banner
        // ad.
        if(getArticle() == null){
            return
        }
        val article = getArticle()!!
        // saveRead runs in the view model's scope, so initView does not wait for it.
        mViewModel.viewModelScope.launch {
            mViewModel.saveRead(article)
        }
        // Posted application-wide, keyed by the CloseAdBus class name.
        CloseAdBus().let {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(CloseAdBus::class.java.name, it)
        }

        setToolbarTitle(getArticle()!!.title)
        if (useSceneTransition) {
            // Pairs with startPostponedEnterTransition below, which both branches call.
            postponeEnterTransition()
        }
        mViewBind.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this@SleepFaqDetailActivity, R.color.c8_7
            )
        )
        // A pull-to-refresh reloads; the loaded rows replace the ones shown below the Head row.
        mViewBind.swipeRefresh.setOnRefreshListener {
            initData()
        }

        // A negative id shows the no-network view instead of the Head row. The postponed
        // transition is resumed at once because there is no list to wait for.
        if (getArticle()!!.id < 0){
            mViewBind.noNetworkBinding.root.isVisible = true
            if (useSceneTransition) {
                startPostponedEnterTransition()
            }
        } else{
            getFaqAdapter().setList(arrayListOf(InfoDetailBean(getArticle()!!, DataType.Head)))
            if (useSceneTransition){
                // The double post waits two main-loop passes, so the Head row is laid out before
                // the shared elements animate.
                mViewBind.recyclerView.post {
                    mViewBind.recyclerView.post {
                        startPostponedEnterTransition()
                    }
                }
            }
        }

        // The banner for "Faq_Detail" is requested on both the no-network branch and the list
        // branch.
        AdManager.showBannerAd(mViewBind.bannerAd, "Faq_Detail", null)
    }


    override fun onBackPressed() {
        if (useSceneTransition){
            finishAfterTransition()
        } else {
            finish()
        }
    }

    /**
     * The window feature has to be requested before super.onCreate sets up the content; otherwise
     * the content transitions cannot be enabled.
     */
    override fun onCreate(bundle: Bundle?) {
        if (useSceneTransition){
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        super.onCreate(bundle)
    }


    fun getFaqAdapter() = adapterLazy.value
    fun getArticle() = articleLazy.value

    companion object{
        /**
         * Held in the companion, so every instance shares it and the most recent start call
         * decides the value the next screen reads in onCreate.
         */
        var useSceneTransition = false

        fun start(
            activity: AppCompatActivity,
            article: SleepArticles,
            vararg sharedElements: Pair<View, String>
        ){
            val intent = Intent(activity, SleepFaqDetailActivity::class.java)
            intent.putExtra("data", article)
            // Options exist only when shared elements are passed; with none, the screen opens with
            // a plain startActivity.
            val options = sharedElements.takeIf { it.isNotEmpty() }?.let {
                useSceneTransition = true
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *it)
            }

            // For these users, the "Faq_Open" ad is shown first. The detail screen opens 300 ms
            // after the ad closes, and only if the calling activity is neither destroyed nor
            // finishing. If starting it throws, the exception is swallowed.
            if (AppPrefs.isFromAdUser) {
                // 广告关闭后延迟打开详情页
                AdManager.showPlaceAd(activity, "Faq_Open", true, object : InterAdCallbackAdapter() {
                    override fun onClosed(adId: Long, amount: Double) {
                        EventAgent.logDebug("===NewsDetailsActivity===","PressureLog")
                        if (activity == null || activity.isDestroyed  || activity.isFinishing) {
                            return
                        }
                        DelayHelper.createScope().launch {
                            delay(300)
                            EventAgent.logDebug("===NewsDetailsActivity===2","PressureLog")
                            try {
                                if (options != null){
                                    // The flag is set again just before launching, so it matches
                                    // this launch even if another start call changed it while the
                                    // ad was showing.
                                    useSceneTransition = true
                                    activity.startActivity(intent, options.toBundle())
                                } else{
                                    useSceneTransition = false
                                    activity.startActivity(intent)
                                }
                            }catch (e: Exception){

                            }
                        }
                    }
                })
            } else {
                // 普通启动逻辑
                if (options != null){
                    useSceneTransition = true
                    activity.startActivity(intent, options.toBundle())
                } else{
                    useSceneTransition = false
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Every BaseViewHolder row except Data_Line_14 gets side insets. Rows of the types not listed
     * in the second check also get top and bottom insets. For example, a Data row gets both, a
     * Data_Line_0_5 row gets only the side insets, and a Data_Line_14 row gets only the vertical
     * ones.
     */
    class FaqItemDecoration(
        private val activity: SleepFaqDetailActivity,
        private val itemSpacing: Int,
        private val verticalSpacing: Int
    ): RecyclerView.ItemDecoration(){
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The holder is looked up through the activity's recyclerView rather than parent. This
            // decoration is only added to that list.
            val viewHolder = activity.mViewBind.recyclerView.findContainingViewHolder(view)
            viewHolder?.apply {
                val itemSpacing = itemSpacing
                val verticalSpacing = verticalSpacing
                if (
                    viewHolder is BaseViewHolder &&
                    viewHolder.itemViewType != DataType.Data_Line_14.ordinal
                ) {
                    outRect.right = itemSpacing
                    outRect.left = itemSpacing
                }
                if (
                    viewHolder is BaseViewHolder &&
                    viewHolder.itemViewType != DataType.Data_Link.ordinal &&
                    viewHolder.itemViewType != DataType.Data_Image.ordinal &&
                    viewHolder.itemViewType != DataType.AD3.ordinal &&
                    viewHolder.itemViewType != DataType.Data_Line_0_5.ordinal &&
                    viewHolder.itemViewType != DataType.AD4.ordinal &&
                    viewHolder.itemViewType != DataType.Data_Recommend_1.ordinal &&
                    viewHolder.itemViewType != DataType.Data_Recommend_NoImage.ordinal
                ) {
                    outRect.top = verticalSpacing
                    outRect.bottom = verticalSpacing
                }
            }
        }
    }

    /**
     * Five row types are registered with their layouts, and cl_item is registered as a clickable
     * child view for the click listener set in adapterLazy.
     */
    inner class FaqDetailAdapter : BaseDataAdapter<InfoDetailBean<SleepArticles>, BaseViewHolder>() {
        init {
            addChildClickViewIds(R.id.cl_item)
            addItemType(DataType.Data.ordinal, R.layout.item_science_detail_content)
            addItemType(DataType.Head.ordinal, R.layout.item_sleep_faq_desc_head)
            addItemType(DataType.Data_Recommend.ordinal, R.layout.item_sleep_faq)
            addItemType(DataType.Data_Line_14.ordinal, R.layout.item_news_details_line)
            addItemType(DataType.Data_Line_0_5.ordinal, R.layout.item_news_details_line_0_5)

        }

        override fun getPlaceId(item: InfoDetailBean<SleepArticles>): String {
            // Returns the row's placeID for BaseDataAdapter to use.
            return item.placeID
        }

        /**
         * super.convert runs first, then each row type binds its own views. Line rows and other
         * types bind nothing more here.
         */
        override fun convert(holder: BaseViewHolder, item: InfoDetailBean<SleepArticles>){
            super.convert(holder, item)
            when(holder.itemViewType){
                DataType.Data.ordinal ->{
                    holder.setText(R.id.tv_content, item.splitContent )
                }

                DataType.Head.ordinal ->{
                    holder.setText(R.id.tv_title, item.info?.title)
                    item.info?.let { item2 ->
                        item2.imgUrl?.let {
                            // The same URL is loaded twice: as-is into iv_icon, and center-cropped
                            // then blurred, with a placeholder, into iv_bg. When imgUrl is null,
                            // neither load runs.
                            Glide.with(context)
                                .load(it)
                                .into(holder.getView<ImageView>(R.id.iv_icon))
                            Glide.with(context)
                                .load(it)
                                .placeholder(R.drawable.bg_music_img_placeholder)
                                .transform(i_2(), b_2())
                                .into(holder.getView<ImageView>(R.id.iv_bg))
                        }
                    }
                }

                DataType.Data_Recommend.ordinal ->{
                    holder.setText(R.id.tv_title, item.info?.title)
                    holder.setText(R.id.tv_content, item.info?.content)
                    item.info?.imgUrl?.let {
                        Glide.with(context)
                            .load(it)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(holder.getView<ImageView>(R.id.iv_cover))
                    }
                }
            }
        }
    }
}
