/*
 * Shows one news item as a RecyclerView detail screen. The companion start method turns the entity
 * into JSON in the intent, may show an interstitial first, and sets the static useSharedElement
 * flag. The new instance reads that flag in onCreate and initView to request content transitions
 * and postpone the enter animation. refreshDetail builds the head and media rows, lays the body
 * out in an invisible TextView with image tags swapped for UUID placeholders, and hands off to
 * NewsDetailLoader, which can use collectInfoSegments to split text at those placeholders.
 * View-model observers append more rows, voice events drive the ExoPlayer, and lifecycle callbacks
 * pause, resume and release the player and video web view.
 */
package com.obvivex.ui.activity.news

import app.ads7.AdManager
import com.applovin.exoplayer2.clicklisteners.ItemClickDispatcher
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import ads.callback.InterAdCallbackAdapter
import clicks.onClick
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.google.android.exoplayer2.SimpleExoPlayer
import com.obvivex.databinding.ActivityNewsDetailsBinding
import com.obvivex.db.entity.NewsEntity
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.obvivex.model.NewsShowSource
import com.obvivex.model.VoiceAction
import com.obvivex.model.VoiceBean
import com.obvivex.ui.adapter.NewsDetailAdapter
import com.obvivex.ui.base.BaseActivity
import com.obvivex.ui.viewmodel.NewsViewModel
import com.obvivex.ui.widget.NewsWebView
import app.util3.DelayHelper.Companion.createScope
import app.util3.DelayHelper.Companion.delayCoroutine
import agent.DensityUtils
import app.event.VoiceEvent
import java.util.UUID
import java.util.regex.Pattern
import app.prefs.JsonCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import agent.EventAgent
import agent.EventAgent.logDebug
import agent.EventAgent.logPressure
import app.ui.observers.NewsDetailLoader
import app.viewmodel.coroutine.checkRequestCompleteNews
import app.viewmodel.coroutine.SetNewsReadCoroutine
import app.data.AppPrefs
import app.widget.StatusBarUtils

class NewsDetailsActivity : BaseActivity<NewsViewModel, ActivityNewsDetailsBinding>() {
    var entity: NewsEntity? = null
    /**
     * Built on first access, which must come after binding exists. That first access attaches the
     * adapter to the RecyclerView and installs the decoration, header and click handling once.
     */
    val adapter by lazy {
        NewsDetailAdapter().apply {
            binding.recyclerView.adapter = this
            attachAdChecker(binding.recyclerView, false, listener = ScrollVisibilityHandler(this@NewsDetailsActivity))
            // With 16dp as padding, paddingH is 8dp, used as half the vertical gap above and below
            // each row.
            val padding  = DensityUtils.dp2px(this@NewsDetailsActivity, 16)
            val paddingH = padding / 2
            binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val viewHolder = binding.recyclerView.findContainingViewHolder(view)
                    if (viewHolder != null) {
                        // Every row except Data_Line_14 gets 16dp side insets, so that type spans
                        // the full width.
                        if (viewHolder is BaseViewHolder && viewHolder.itemViewType != DataType.Data_Line_14.ordinal) {
                            outRect.right = padding
                            outRect.left = padding
                        }
                        // Recommend rows, thin lines and AD3 rows get no vertical spacing.
                        // Data_Line_14 gets only the bottom 8dp.
                        if (viewHolder is BaseViewHolder && viewHolder.itemViewType !=
                            DataType.Data_Recommend.ordinal &&
                            viewHolder.itemViewType !=
                            DataType.Data_Recommend_NoImage.ordinal &&
                            viewHolder.itemViewType != DataType.Data_Line_0_5.ordinal &&
                            viewHolder.itemViewType != DataType.AD3.ordinal
                        ) {
                            if (viewHolder.itemViewType != DataType.Data_Line_14.ordinal) {
                                outRect.top = paddingH
                            }
                            outRect.bottom = paddingH
                        }
                    }
                }
            })
            // An empty 50dp-high header spacer sits above the first row; -2 is WRAP_CONTENT for
            // the width.
            addHeaderView(View(this@NewsDetailsActivity).apply {
                layoutParams = ViewGroup.LayoutParams(-2, DensityUtils.dp2px(50f))
            })
            setOnItemChildClickListener(ItemClickDispatcher(this, this@NewsDetailsActivity, 0))
        }
    }
    /**
     * Null until set; every use below goes through a safe call.
     */
    var player: SimpleExoPlayer? = null
    /**
     * NO_POSITION means nothing is playing, and progressRunnable then stops rescheduling itself.
     */
    var playingPosition = RecyclerView.NO_POSITION
    var handler: Handler? = Handler()
    /**
     * Read by the scroll-to-top button to pick between a jump and a smooth scroll.
     */
    var lastVisiblePosition = 0

    // Pushes the playback position (in seconds) to the playing item once a second
    val progressRunnable = object : Runnable {
        override fun run() {
            // Returning without posting ends the one-second loop, so something must post the
            // runnable again to restart it.
            if (playingPosition == RecyclerView.NO_POSITION) {
                return
            }
            player?.let {
                if (it.isPlaying) {
                    // For example, a currentPosition of 65400 ms becomes 65, sent as a payload so
                    // only that row rebinds.
                    val i = (it.currentPosition / 1000).toInt()
                    adapter.notifyItemChanged(playingPosition, VoiceBean(i))
                }
            }
            // It reposts even while paused, so ticks continue and simply skip the update.
            handler?.postDelayed(this, 1000)
        }
    }

    companion object {
        /**
         * Static, so it is shared by all instances. start sets it before launching, the new
         * instance reads it in onCreate and initView, and onDestroy resets it.
         */
        var useSharedElement = false
        fun start(
            context: AppCompatActivity,
            entity: NewsEntity?,
            source: NewsShowSource,
            vararg sharedElements: Pair<View, String>
        ) {
            val intent = Intent().apply {
                setClass(context, NewsDetailsActivity::class.java)
                // Gson writes a null entity as "null". That reads back as null in initView, which
                // then finishes the screen.
                val json = JsonCodec.gson.toJson(entity)
                logPressure("NewsDetailsActivity news:$json")
                putExtra("key_data", json)
                putExtra("key_source", source)
            }
            // Transition options exist only when shared elements were passed.
            val activityOptions = if (sharedElements.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(context, *sharedElements)
            } else {
                null
            }
            // Push launches right away with no ad and clears the flag, but still passes any
            // options bundle.
            if (source == NewsShowSource.Push) {
                useSharedElement = false
                return context.startActivity(intent, activityOptions?.toBundle())
            } else {
                // For these users the screen opens only from the ad's onClosed callback, 300 ms
                // after closing. Nothing opens if the calling activity is finishing or destroyed
                // by then.
                if (AppPrefs.isFromAdUser) {
                    // Recommend maps to the "News_Next" placement and every other source to
                    // "News_Open".
                    val place = when (source) {
                        NewsShowSource.Recommend -> {
                            "News_Next"
                        }
                        else -> {
                            "News_Open"
                        }
                    }
                    AdManager.showPlaceAd(context, place, true, object : InterAdCallbackAdapter() {
                        override fun onClosed(name: Long, payout: Double) {
                            logDebug("===NewsDetailsActivity===", "PressureLog")
                            if (context.isDestroyed || context.isFinishing) {
                                return
                            }
                            logDebug("===NewsDetailsActivity===2", "PressureLog")
                            createScope().launch {
                                delayCoroutine(300L)
                                if (activityOptions != null) {
                                    useSharedElement = true
                                    context.startActivity(intent, activityOptions.toBundle())
                                } else {
                                    useSharedElement = false
                                    context.startActivity(intent)
                                }
                            }
                        }
                    })
                } else {
                    if (activityOptions != null) {
                        useSharedElement = true
                        context.startActivity(intent, activityOptions.toBundle())
                    } else {
                        useSharedElement = false
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    /** Set when the state is saved, i.e. the screen may be finished by the system. */
    private var isSaveIns = false

    /**
     * Stays Newest when the intent carries no source extra.
     */
    var sourceType = NewsShowSource.Newest
    /**
     * Redrawn in onActivityReenter and stays NO_POSITION unless set elsewhere.
     */
    var reenterPosition = RecyclerView.NO_POSITION

    override fun onCreate(savedInstanceState: Bundle?) {
        // Shared element transitions need the content transitions window feature
        if (useSharedElement) {
            // Window features must be requested before content is set, which is why this runs
            // before super.onCreate.
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (useSharedElement) {
            logDebug("=postponeEnterTransition=", "PressureLog")
            // If this is an Activity with Shared Elements, we need to
            // prevent the transition from beginning until we know it
            // is safe to do so.
            postponeEnterTransition()
        }
        // Saved state is read first, and a key_data intent extra then overwrites it, so the intent
        // wins on recreation.
        savedInstanceState?.getString("key_data")?.let {
            entity = JsonCodec.gson.fromJson<NewsEntity>(it, NewsEntity::class.java)
        }
        intent.getStringExtra("key_data")?.let {
            entity = JsonCodec.gson.fromJson<NewsEntity>(it, NewsEntity::class.java)
        }
        // The item is marked read asynchronously, before the null-entity check further down.
        entity?.let { item ->
            viewModel.viewModelScope.launch { SetNewsReadCoroutine(item).run() }
        }
        (intent.getSerializableExtra("key_source") as NewsShowSource?)?.let {
            sourceType = it
            // The source is mapped to a label for the show event; for example Recommend reports
            // "NewsDetail", and Newest or Health fall to "Info".
            val source = when (it) {
                NewsShowSource.Read -> {
                    "Read"
                }
                NewsShowSource.Push -> {
                    "Push"
                }
                NewsShowSource.Recommend -> {
                    "NewsDetail"
                }
                NewsShowSource.Result -> {
                    "Result"
                }
                else -> {
                    "Info"
                }
            }
            EventAgent.reportEvent("Sum_NewsDetail_Show", "From" to source)
        }
        // Without an entity the screen finishes, though the read marking and show event above may
        // already have run.
        val itemBean = entity ?: return finish()
        // The night-mode bit of uiMode is passed as the dark flag for the status-bar padding.
        setStatusBarPadding((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES, binding.rootView)

        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.c1))
        binding.ivToolbarBack.onClick {
            onBackPressed()
        }
        binding.tvMediaUrl.text = itemBean.linkUrl
        binding.ivTop.onClick {
            // Near the top it jumps straight to 0. Further down it jumps to row 3 first, so the
            // smooth scroll only animates a short distance.
            if (lastVisiblePosition < 3) {
                binding.recyclerView.scrollToPosition(0)
            } else {
                binding.recyclerView.scrollToPosition(3)
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
        // Clicking ivVoicePlay pauses and clicking ivVoicePause resumes.
        binding.ivVoicePlay.onClick {
            player?.pause()
        }
        binding.ivVoicePause.onClick {
            player?.play()
        }
        binding.bannerAd.apply {
            AdManager.showBannerAd(this, "News_Detail", null)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Any non-null selected news closes this screen with its exit transition.
        viewModel.selectedNews.observe(this) {
            it ?: return@observe
            finishAfterTransition()
        }
        // Rows are appended after those set by refreshDetail, then the list is sent back to the
        // top after layout.
        viewModel.detailItems.observe(this) {
            it ?: return@observe
            adapter.addData(it)
            binding.recyclerView.post {
                binding.recyclerView.scrollToPosition(0)
            }
        }

        // The app-scope event bus is observed only while STARTED, on the main thread without
        // redispatch.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            VoiceEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate
        ) { event: VoiceEvent ->
            val ext = event.voice ?: return@observeEvent
            logPressure("player NewsVoiceSeek ${ext.action.name}")
            if (ext.action == VoiceAction.INIT) {
                // INIT sends the duration in seconds to the playing row, or 0 when there is no
                // player.
                adapter.notifyItemChanged(playingPosition, VoiceBean(max = ((player?.duration ?: 0L) / 1000).toInt(), VoiceAction.INIT))
            } else if (ext.action == VoiceAction.PROGRESS) {
                // Progress arrives in seconds, so 42 seeks to 42000 ms.
                player?.seekTo(ext.progress * 1000L)
            }
        }
    }

    fun refreshDetail() {
        val entity = entity ?: return
        // The list always starts with the head row. At most one media row follows, with video
        // taking precedence over voice, and voice over a preview image.
        val list = arrayListOf<InfoDetailBean<NewsEntity>>().apply {
            add(InfoDetailBean(entity, DataType.Head))
            if (entity.isVideo()) {
                add(InfoDetailBean(entity, DataType.Data_Video))
            } else if (entity.isVoice()) {
                add(InfoDetailBean(entity, DataType.Data_Voice))
            } else if (entity.isHasImage()) {
                add(InfoDetailBean(entity.getListPreImage() ?: ""))
            }
        }
        adapter.setList(list)
        // Posted so the scroll, and the postponed transition, run after the new list is laid out.
        binding.recyclerView.post {
            binding.recyclerView.scrollToPosition(0)
            // Ends the enter transition postponed in initView.
            if (useSharedElement) startPostponedEnterTransition()
        }

        // The body view is added to the root with transparent text, so it takes part in layout
        // without being seen. NewsDetailLoader receives it through post, after layout.
        val contentView = LayoutInflater.from(this).inflate(R.layout.item_news_detail_content, binding.rootView, false)
        val contentTv = contentView.findViewById<TextView>(R.id.tv_content)!!
        contentTv.setTextColor(ContextCompat.getColor(this, R.color.transparent))
        binding.rootView.addView(contentView)
        // Matches <image ... src='...'> or src="..." tags, capturing the URL in group 1.
        val pattern = Pattern.compile("<image[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>")
        var replaceContent = entity.content ?: ""
        val matcher = pattern.matcher(replaceContent)
        val imageInfoMap: LinkedHashMap<String, String> = linkedMapOf()
        // Each tag becomes a fresh UUID, and the map keeps document order. For example "a<image
        // src='x'>b" becomes "a" + uuid + "b", with uuid mapped to x. Identical tags are all
        // replaced on the first hit, so later repeats add map entries whose UUID never appears in
        // the text.
        while (matcher.find()) {
            val group = matcher.group()
            val imageUrl = matcher.group(1)
            logPressure("refreshDetail image src:$group")
            logPressure("refreshDetail image url:$imageUrl")
            val uuidStr = UUID.randomUUID().toString()
            logPressure("refreshDetail image uuid:$uuidStr")
            replaceContent = replaceContent.replace(group, uuidStr)
            imageInfoMap[uuidStr] = imageUrl
        }
        contentTv.text = replaceContent
        contentTv.post(NewsDetailLoader(contentTv, list, entity, imageInfoMap, this, contentView))
    }

    /**
     * Splits src at placeholders into text and image segments in order. For "A{u1}B{u2}" this
     * appends text A, image u1, text B, image u2.
     */
    fun collectInfoSegments(
        infos: LinkedHashMap<String, String>,
        src: String, result: ArrayList<InfoDetailBean<NewsEntity>>, originItem: InfoDetailBean<NewsEntity>
    ) {
        // A null-free but blank or whitespace-only chunk adds nothing.
        if (TextUtils.isEmpty(src.trim().toString())) {
            return
        }
        // Keys are tried in map order. The first one present splits src once: the left side
        // recurses, the image is added, and the right side recurses.
        for (entry in infos) {
            val subString = src.split(entry.key, limit = 2)
            if (subString.size > 1) {
                if (!TextUtils.isEmpty(subString[0].trim().toString())) {
                    // originItem.info must be non-null at the final add.
                    collectInfoSegments(infos, subString[0], result, originItem)
                }
                result.add(InfoDetailBean(entry.value))
                // The key stays in infos, so a later copy of the same placeholder, here or in a
                // later chunk, becomes an image too.
                collectInfoSegments(infos, subString[1], result, originItem)
                return
            }
        }
        // No placeholder is left, so the whole chunk becomes one text row; this throws if
        // originItem.info is null.
        result.add(InfoDetailBean(originItem.info!!, src))
    }

    override fun initData() {
        refreshDetail()
        entity?.let { item ->
            var sourceType = sourceType
            if (sourceType == NewsShowSource.Push) {
                if (item.categoryId != null) {
                    // A pushed item whose categoryId starts with "13" is requested as Health.
                    if (item.categoryId!!.startsWith("13")) {
                        sourceType = NewsShowSource.Health
                    }
                }
            }
            viewModel.let { model ->
                var needSetRead = true
                // A mismatch between the stored content length and contentTotalLength fetches the
                // full news instead of recommendations. For example, 500 against 2000 fetches, and
                // null content differs from any non-null total.
                if (item.content?.length != item.contentTotalLength) {
                    needSetRead = false
                    model.viewModelScope.launch {
                        model.checkRequestCompleteNews(item, sourceType)
                    }
                }
                if (needSetRead) {
                    viewModel.requestRecommend(sourceType)
                }
            }
        }
    }

    override fun finishAfterTransition() {
        // RESULT_OK reaches the caller on this path as well as on the plain finish in
        // onBackPressed.
        setResult(RESULT_OK)
        super.finishAfterTransition()
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        adapter.notifyItemChanged(reenterPosition)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isSaveIns = true
        entity?.let {
            // Restored in initView unless the intent also carries key_data.
            outState.putString("key_data", JsonCodec.gson.toJson(it))
        }
    }

    override fun onBackPressed() {
        // Back always goes through the "News_Back" placement, and the screen closes only when
        // onClosed fires.
        AdManager.showPlaceAd(this, "News_Back", false, object : InterAdCallbackAdapter() {
            override fun onClosed(name: Long, payout: Double) {
                if (useSharedElement) {
                    finishAfterTransition()
                } else {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Resumes any paused player, including one the user paused.
        if (player != null && player?.isPlaying == false) {
            player?.play()
        }
        if (entity?.isVideo() == true) {
            // Only the first video row is touched, and only when it is laid out;
            // findViewByPosition returns null otherwise.
            for (index in 0 until adapter.itemCount) {
                if (adapter.getItemViewType(index) == DataType.Data_Video.ordinal) {
                    binding.recyclerView.layoutManager?.findViewByPosition(index)?.let { view ->
                        view.findViewById<NewsWebView>(R.id.web_view)?.onResume()
                    }
                    logDebug("News detail onResume video", "PressureLog")
                    break
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the player when leaving the foreground; onResume restarts it.
        if (player != null && player?.isPlaying == true) {
            player?.pause()
        }
        if (entity?.isVideo() == true) {
            for (index in 0 until adapter.itemCount) {
                if (adapter.getItemViewType(index) == DataType.Data_Video.ordinal) {
                    binding.recyclerView.layoutManager?.findViewByPosition(index)?.let { view ->
                        view.findViewById<NewsWebView>(R.id.web_view)?.onPause()
                    }
                    logDebug("News detail onPause video", "PressureLog")
                    break
                }
            }
        }
    }

    override fun onDestroy() {
        // The tick loop is removed before the player is released. Resetting the static flag keeps
        // a later launch that skips start from postponing its transition.
        handler?.removeCallbacks(progressRunnable)
        useSharedElement = false
        player?.release()
        // The video web view is destroyed before super.onDestroy, while the RecyclerView still
        // holds the row.
        if (entity?.isVideo() == true) {
            for (index in 0 until adapter.itemCount) {
                if (adapter.getItemViewType(index) == DataType.Data_Video.ordinal) {
                    binding.recyclerView.layoutManager?.findViewByPosition(index)?.let { view ->
                        view.findViewById<NewsWebView>(R.id.web_view)?.destroy()
                    }
                    logDebug("News detail destroy video", "PressureLog")
                    break
                }
            }
        }
        super.onDestroy()
    }
}
