/*
 * Shows one science article as a RecyclerView list that starts with a head row. The companion
 * start builds the intent with the article as JSON, may go through an interstitial ad or a
 * shared-element transition, and sets the shared useSceneTransition flag. The new screen reads
 * that flag in onCreate, initView and onBackPressed. initView restores the article, marks it read,
 * reports the source and fills the list, while initData and pull-to-refresh ask the view model for
 * the detail. replaceImages swaps matched images for placeholders, and appendImages and
 * appendLinks split the text back into ordered text, image and link rows.
 */
package com.obvivex.ui.activity.news

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import agent.EventAgent
import app.data.AppPrefs
import app.observers2.MultiTypeObserver
import app.observers2.NewsDataObserver
import app.observers2.UiUpdateObserver
import ads.callback.InterAdCallbackAdapter
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvivex.databinding.ActivityScienceDescBinding
import com.obvivex.db.entity.ArticlesEntity
import com.obvivex.model.DataType
import com.obvivex.model.InfoDetailBean
import com.obvivex.model.NewsShowSource
import com.obvivex.ui.adapter.ScienceDetailAdapter
import com.obvivex.ui.base.ToolbarActivity
import com.obvivex.ui.viewmodel.ScienceViewModel
import agent.DensityUtils
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern
import app.prefs.JsonCodec
import app.ads7.AdManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutine.markArticleRead

/**
 * Science详情
 */
class ScienceDetailActivity : ToolbarActivity<ScienceViewModel, ActivityScienceDescBinding>() {
    companion object {
        /**
         * Kept in the companion, so one value is shared by every instance. start sets it before
         * launching, and the launched screen reads it in onCreate to decide whether to request
         * content transitions.
         */
        var useSceneTransition = false

        /**
         * Serializes the article to JSON under "key_data" and passes the source enum under
         * "key_source"; initView reads both back. A null article serializes to "null", which
         * parses back to null and shows the no-network view.
         */
        fun start(context: AppCompatActivity, data: ArticlesEntity?, source: NewsShowSource, vararg sharedElements: Pair<View, String>) {
            val intent = Intent().apply {
                setClass(context, ScienceDetailActivity::class.java)
                putExtra("key_data", JsonCodec.gson.toJson(data))
                putExtra("key_source", source)
            }
            var compat: ActivityOptionsCompat? = null
            // Options are built only when shared elements are given. For example, a call with no
            // pairs leaves compat null, so the plain startActivity branch runs.
            if (sharedElements.isNotEmpty()) {
                useSceneTransition = true
                compat = ActivityOptionsCompat.makeSceneTransitionAnimation(context, *sharedElements)
            }
            // Push launches skip both the ad and the transition and reset the flag, even when
            // shared elements were passed.
            if (source == NewsShowSource.Push) {
                useSceneTransition = false
                context.startActivity(intent)
            } else if (AppPrefs.isFromAdUser && source != NewsShowSource.Result) {
                val startCallback = StartDelayCallback(context, compat, intent)
                AdManager.showPlaceAd(context, "SciencePost_Open", true, startCallback)
            } else {
                // The flag is set again to match whether options are actually passed, so onCreate
                // and onBackPressed agree with how the screen was started.
                if (compat != null) {
                    useSceneTransition = true
                    context.startActivity(intent, compat.toBundle())
                } else {
                    useSceneTransition = false
                    context.startActivity(intent)
                }
            }
        }

        /**
         * Starts the held intent after the interstitial closes, with the transition options if any
         * were built.
         */
        class StartDelayCallback(
            private val activity: AppCompatActivity?,
            private val compat: ActivityOptionsCompat?,
            private val intent: Intent) : InterAdCallbackAdapter() {
            override fun onClosed(progress: Long, size: Double) {
                EventAgent.logDebug("===NewsDetailsActivity===", "PressureLog")
                // The host is checked once, at the moment the ad closes. Nothing is started if the
                // host is missing, finishing or destroyed.
                if (activity == null || activity.isDestroyed || activity.isFinishing) {
                    return
                }
                // MainScope launches on the main thread, and the start happens 300 ms after the
                // close callback.
                MainScope().launch {
                    delay(300)
                    EventAgent.logDebug("===NewsDetailsActivity===2", "PressureLog")
                    if (compat != null) {
                        useSceneTransition = true
                        activity.startActivity(intent, compat.toBundle())
                    } else {
                        useSceneTransition = false
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Restored from the intent or the saved state in initView; null means nothing to show or
     * refresh.
     */
    var article: ArticlesEntity? = null

    /** Set when the state is saved, i.e. the screen may be finished by the system. */
    private var isInstanceStateSaved = false

    /**
     * Built on first read, so attaching to the list and adding the decoration, footer and click
     * listener happen once. It must not be read before mViewBind is ready. In initView the first
     * read is the setList call for the head row.
     */
    val adapter: ScienceDetailAdapter by lazy {
        ScienceDetailAdapter().apply {
            mViewBind.recyclerView.adapter = this
            attachAdChecker(mViewBind.recyclerView, false)

            val padding16 = DensityUtils.dp2px(this@ScienceDetailActivity, 16)
            // Integer half of the 16 dp value; for example, 45 px gives 22 px top and bottom.
            val padding8 = padding16 / 2

            mViewBind.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // A view with no containing holder keeps zero offsets.
                    val holder = mViewBind.recyclerView.findContainingViewHolder(view) ?: return
                        // Every BaseViewHolder row except Data_Line_14 gets 16 dp on both sides.
                        if (holder is BaseViewHolder &&
                            holder.itemViewType != DataType.Data_Line_14.ordinal
                        ) {
                            outRect.run {
                                right = padding16
                                left = padding16
                            }
                        }
                        // Only rows outside this list of types get 8 dp top and bottom. Link,
                        // image, both ad types, thin-line and both recommend rows get no vertical
                        // offset from this decoration.
                        if (holder is BaseViewHolder &&
                            holder.itemViewType != DataType.Data_Link.ordinal &&
                            holder.itemViewType != DataType.Data_Image.ordinal &&
                            holder.itemViewType != DataType.AD3.ordinal &&
                            holder.itemViewType != DataType.Data_Line_0_5.ordinal &&
                            holder.itemViewType != DataType.AD4.ordinal &&
                            holder.itemViewType != DataType.Data_Recommend_1.ordinal &&
                            holder.itemViewType != DataType.Data_Recommend_NoImage.ordinal
                        ) {
                            outRect.run {
                                top = padding8
                                bottom = padding8
                            }
                        }
                }
            })
            // A blank 50 dp footer adds space after the last row.
            val footer = View(this@ScienceDetailActivity)
            footer.apply {
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this@ScienceDetailActivity, 50))
            }
            addFooterView(footer)
            setOnItemClickListener(ScienceItemClickListener(this, this@ScienceDetailActivity))
        }
    }

    /**
     * The observers are bound to this activity's lifecycle, so they stop receiving updates once it
     * is destroyed.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.errorCode.observe(this, NewsDataObserver(this, 1))
        mViewModel.content.observe(this, UiUpdateObserver(this, 2))
        mViewModel.articles.observe(this, MultiTypeObserver(this, 1))
    }

    /**
     * Shared by the first load and pull-to-refresh. Without an article nothing is requested and
     * the spinner state is left unchanged.
     */
    override fun initData() {
        article?.let {
            mViewBind.swipeRefresh.isRefreshing = true
            mViewModel.loadDetail(it)
        }
    }

    /**
     * RESULT_OK is set before the return transition runs. The plain finish() path in onBackPressed
     * does not set it.
     */
    override fun finishAfterTransition() {
        setResult(Activity.RESULT_OK)
        super.finishAfterTransition()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.App_Common))

        // Delays the entry animation until the list has laid out its first item; it is resumed in
        // initView.
        if (useSceneTransition) {
            postponeEnterTransition()
        }

        // The intent extra is read after the saved state, so when both exist the intent's copy
        // wins. The saved copy matters only if the intent lacks key_data.
        savedInstanceState?.let {
            it.getString("key_data")?.let { json ->
                article = JsonCodec.gson.fromJson(json, ArticlesEntity::class.java)
            }
        }
        val json = intent.getStringExtra("key_data")
        if (json != null) {
            article = JsonCodec.gson.fromJson(json, ArticlesEntity::class.java)
        }

        val info = article
        if (info != null) {
            // Runs in the view model's scope, so the read mark is tied to the view model rather
            // than to this screen's views.
            mViewModel.viewModelScope.launch {
                markArticleRead(info)
            }
        }

        // A missing extra gives null, and then no show event is sent. Health maps to
        // Info_NewsTitle, and every source not listed maps to SciencePostList.
        val sourceEnum = intent.getSerializableExtra("key_source") as NewsShowSource?
        if (sourceEnum != null) {
            val source = when (sourceEnum) {
                NewsShowSource.Push -> "Push"
                NewsShowSource.Home -> "Home"
                NewsShowSource.Health -> "Info_NewsTitle"
                NewsShowSource.Result -> "Result"
                else -> "SciencePostList"
            }
            EventAgent.reportEvent("Sum_SciencePostDetail_Show", "From" to source)
        }

        mViewBind.run {
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this@ScienceDetailActivity, R.color.c5))
            swipeRefresh.setOnRefreshListener { initData() }

            // With no article, the no-network view is shown and any postponed transition is
            // released at once. Otherwise the screen would keep waiting for a list layout that
            // never happens.
            if (article == null) {
                viewNoNetwork.root.visibility = View.VISIBLE
                if (useSceneTransition) {
                    startPostponedEnterTransition()
                }
            } else {
                // Only the head row is set here, and this first read of adapter also runs its lazy
                // setup.
                mutableListOf<InfoDetailBean<ArticlesEntity>>().run {
                    // head
                    add(InfoDetailBean(article!!, DataType.Head))
                    adapter.setList(this)
                }

                // Runs when an article is present; without one, the postponed transition is
                // started right away above.
                if (useSceneTransition) {
                    // Posting to the list delays the transition start until after the pending
                    // layout pass.
                    recyclerView.post { // 等待 RecyclerView 布局完成
                        startPostponedEnterTransition()
                    }
                }
            }
        }

        // The banner is requested whether or not an article was found.
        AdManager.showBannerAd(mViewBind.bannerAd, "SciencePostDetail", null)
    }

    /**
     * Matches the way the screen closes to the way it opened, so a screen opened with a transition
     * returns through its shared elements.
     */
    override fun onBackPressed() {
        if (useSceneTransition) {
            finishAfterTransition()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this step comes ahead of
        // super.onCreate.
        if (useSceneTransition) {
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Saves the article under the same key that initView reads back on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isInstanceStateSaved = true
        article?.let {
            outState.putString("key_data", JsonCodec.gson.toJson(it))
        }
    }

    /**
     * Replaces each image match in the content with a fresh UUID and records UUID to URL in
     * insertion order; null content is treated as empty. The matcher scans the original text,
     * while replace works on the updated copy. So a repeated identical tag is swapped in full at
     * its first match, and later matches add map entries whose UUID is not in the text. The
     * returned matcher has already run to its end.
     */
    fun replaceImages(contentString: String?, imageRegex: Pattern): Triple<String, Matcher, LinkedHashMap<String, String>> {
        var content = contentString ?: ""
        val matcher = imageRegex.matcher(content)
        val map = LinkedHashMap<String, String>()
        while (matcher.find()) {
            val src = matcher.group()
            EventAgent.logPressure("refreshDetail image group count:${matcher.groupCount()}")
            // With one capture group, group 1 is the URL. With two or more, group 2 is used in
            // night mode and group 1 otherwise; for example, a pattern capturing a day URL and a
            // night URL returns the second in dark mode.
            val image = if (matcher.groupCount() < 2) {
                matcher.group(1)
            } else {
                val showNight = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                if (showNight) {
                    matcher.group(2).apply {
                        EventAgent.logPressure("refreshDetail image night:$this")
                    }
                } else {
                    matcher.group(1)
                }
            }
            EventAgent.logPressure("refreshDetail image src:$src")
            EventAgent.logPressure("refreshDetail image url:$image")
            val uuid = UUID.randomUUID().toString()
            EventAgent.logPressure("refreshDetail image uuid:$uuid")
            // String.replace swaps every copy of this exact match text, not only the current one.
            content = content.replace(src, uuid)
            map[uuid] = image
        }
        return Triple(content, matcher, map)
    }

    /**
     * Turns placeholder text into rows in reading order by recursion. The first map key (in map
     * order) found in the content splits it at its first occurrence; the part before is handled,
     * an image row is added, the part after is handled, and the call returns. Content with no key
     * becomes one text row built from infoDetailBean.info, which must be non-null, and blank
     * content adds nothing. For example, with map {u1, u2}, "A u1 B u2 C" yields text A, image u1,
     * text B, image u2, text C.
     */
    fun appendImages(map: LinkedHashMap<String, String>, content: String, result: ArrayList<InfoDetailBean<ArticlesEntity>>, infoDetailBean: InfoDetailBean<ArticlesEntity>) {
        EventAgent.logPressure("refreshDetail checkImage matchers size:${map.size}")
        if (TextUtils.isEmpty(content.trim())) {
            return
        }
        map.forEach { (uuid, src) ->
            val split = content.split(uuid, limit = 2)
            EventAgent.logPressure("refreshDetail checkImage split size:${split.size}")
            if (split.size <= 1) {
                return@forEach
            }
            // The text before may hold other placeholders: the map is not in document order.
            appendImages(map, split[0], result, infoDetailBean)
            EventAgent.logPressure("refreshDetail checkImage image src:$src")
            result.add(InfoDetailBean(src))
            // The key stays in the map, so later copies of the same placeholder become images too.
            appendImages(map, split[1], result, infoDetailBean)
            return
        }
        result.add(InfoDetailBean(infoDetailBean.info!!, content))
    }

    /**
     * Uses the same recursive split as appendImages, but each placeholder maps to a pair of
     * strings that becomes one row built from both strings. Text between placeholders becomes text
     * rows, and blank pieces add nothing, including whitespace between two adjacent links.
     */
    fun appendLinks(map: LinkedHashMap<String, kotlin.Pair<String, String>>, content: String, result: ArrayList<InfoDetailBean<ArticlesEntity>>, infoDetailBean: InfoDetailBean<ArticlesEntity>) {
        EventAgent.logPressure("refreshDetail checkLink matchers size:${map.size}")
        if (TextUtils.isEmpty(content.trim())) {
            return
        }
        map.forEach { (uuid, src) ->
            val split = content.split(uuid, limit = 2)
            EventAgent.logPressure("refreshDetail checkLink split size:${split.size}")
            if (split.size <= 1) {
                return@forEach
            }
            appendLinks(map, split[0], result, infoDetailBean)
            EventAgent.logPressure("refreshDetail checkLink image src:$src")
            result.add(InfoDetailBean(src.first, src.second))
            appendLinks(map, split[1], result, infoDetailBean)
            return
        }
        result.add(InfoDetailBean(infoDetailBean.info!!, content))
    }
}
