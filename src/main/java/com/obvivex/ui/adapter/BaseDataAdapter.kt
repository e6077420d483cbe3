/*
 * Supplies shared list-adapter behaviour for record screens that mix data rows with native ad
 * rows. The init block maps each ad item type to a placeholder layout. convert shows that
 * placeholder and clears its "requested" tag. checkShowAd is driven by the visibility checker
 * installed with attachAdChecker, and loads the ad into a holder once its placeholder is visible
 * and untagged. Native12 rows take a background colour from a rotating queue and resize it after
 * the ad renders, while formatTimeAgo turns timestamps into relative or dated labels for
 * subclasses.
 */
package com.obvivex.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.AppUtils
import ads.callback.BannerAdListener
import app.ads7.AdManager
import com.ads.base.model.NativeViewType
import com.ads.base.model.ShowType
import com.ads.base.model.Platform
import com.appsinnova.android.bloodpressure.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.obvivex.callback.SimpleScrollStateCallback
import com.obvivex.model.DataType
import ads.util.DateFormatter
import db.VisibleItemReporter
import app.image.SelectionListener
import app.analytics.ServerTimeInterceptor
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.LinkedBlockingDeque

abstract class BaseDataAdapter<T : MultiItemEntity, VH : BaseViewHolder> :
    BaseMultiItemQuickAdapter<T, VH>(null) {

    /**
     * Set by attachAdChecker; release() asks it to report the currently visible items, and nothing
     * is reported while it is null.
     */
    var checker: VisibleItemReporter? = null

    /**
     * Master palette of six colours, built once on first access; it is only read, to seed and
     * refill colorQueue.
     */
    val colorSource = lazy {
        val linkedBlockingDeque: LinkedBlockingDeque<String> = LinkedBlockingDeque<String>()
        linkedBlockingDeque.add("#5597FB")
        linkedBlockingDeque.add("#46B4C5")
        linkedBlockingDeque.add("#BD68FF")
        linkedBlockingDeque.add("#66B5FF")
        linkedBlockingDeque.add("#7B78F4")
        linkedBlockingDeque.add("#FFAE63")

        return@lazy linkedBlockingDeque
    }

    /**
     * Working copy of the palette, consumed from the front at one colour per Native12 bind; the
     * deque constructor copies colorSource, so removals leave the master palette intact.
     */
    val colorQueue: LinkedBlockingDeque<String> by lazy {
        LinkedBlockingDeque<String>(colorSource.value)
    }

    /**
     * Every layout registered for an ad type must contain placeholderAd, since convert and
     * checkShowAd look it up for each type that toNativeViewType maps; several types share one
     * layout, for example AD1 and AD1_2.
     */
    init {
        // 初始化各种类型的广告占位图
        addItemType(DataType.AD1.ordinal, R.layout.layout_native_1_placeholder)
        addItemType(DataType.AD1_2.ordinal, R.layout.layout_native_1_placeholder)
        addItemType(DataType.AD1_BG.ordinal, R.layout.layout_native_1_bg_placeholder)
        addItemType(DataType.AD2.ordinal, R.layout.layout_native_2_placeholder)
        addItemType(DataType.AD3.ordinal, R.layout.layout_native_3_placeholder)
        addItemType(DataType.AD3_1.ordinal, R.layout.layout_native_3_placeholder)
        addItemType(DataType.AD4.ordinal, R.layout.layout_native_4_placeholder)
        addItemType(DataType.AD4_1.ordinal, R.layout.layout_native_4_1_placeholder)
        addItemType(DataType.AD4_2.ordinal, R.layout.layout_native_4_1_placeholder)
        addItemType(DataType.AD5.ordinal, R.layout.layout_native_5_placeholder)
        addItemType(DataType.AD6.ordinal, R.layout.layout_native_6_placeholder)
        addItemType(DataType.AD9.ordinal, R.layout.layout_native_9_placeholder)
        addItemType(DataType.AD7.ordinal, R.layout.layout_native_7_placeholder)
        addItemType(DataType.AD12.ordinal, R.layout.layout_native_12_placeholder)
        addItemType(DataType.More.ordinal, R.layout.item_more)
        addItemType(DataType.More_Science.ordinal, R.layout.item_more_science)
        addItemType(DataType.More_RADIUS0.ordinal, R.layout.item_more_radius0)
        addItemType(DataType.ADD.ordinal, R.layout.item_add)
        addItemType(DataType.Data_Line_4.ordinal, R.layout.item_news_details_line_4)
        addItemType(DataType.Data_Line_12.ordinal, R.layout.item_news_details_line_12)
        addItemType(DataType.Data_Line_80.ordinal, R.layout.item_news_details_line_80)
    }

    /**
     * Returns 0 for subclasses that do not track a time per row.
     */
    open fun getItemTime(position: Int): Long {
        return 0
    }

    // 把抽象方法下放给子类实现
    abstract fun getPlaceId(item: T): String

    /**
     * position is the RecyclerView layout position, header included; only rows whose type maps to
     * a native view type are considered, and if the holder is not currently laid out the call
     * returns without effect.
     */
    fun checkShowAd(position: Int, recyclerView: RecyclerView) {
        if (position < 0) return
        val viewType = getItemViewType(position)
        if (toNativeViewType(viewType) != null) {
            // With a header present, layout position 3 is data index 2, so the header count is
            // subtracted before reading the item.
            val headerView = if (hasHeaderLayout()) 1 else 0
            val item = getItem(position - headerView)
            val placeId = getPlaceId(item)

            val holder =
                recyclerView.findViewHolderForLayoutPosition(position) as? BaseViewHolder ?: return
            val placeholderAd = holder.getView<View>(R.id.placeholderAd)
            // The tag marks the placeholder as already requested and convert resets it to null on
            // each bind, so an ad is requested at most once per bind; a placeholder hidden by
            // onAdError fails isVisible and is not retried until rebound.
            if (placeholderAd.isVisible && placeholderAd.tag == null) {
                placeholderAd.tag = true
                toNativeViewType(getItemViewType(position))?.let {
                    AppUtils.logPressure("Adapter show ad position $position place:$placeId")
                    showAd(it, holder as VH, placeId)
                }
            }
        }
    }

    /**
     * Binds only ad rows and does nothing for other types; a subclass that overrides convert
     * without calling super replaces this binding.
     */
    override fun convert(holder: VH, item: T) {
        toNativeViewType(item.itemType)?.let {
            // Keeps this holder, and the ad view loaded into it, from being reused for another
            // position.
            holder.setIsRecyclable(false)
            AppUtils.logPressure("Adapter show placeholderAd:${getItemPosition(item)}")
            holder.getView<View>(R.id.placeholderAd).visibility = View.VISIBLE
            holder.getView<View>(R.id.placeholderAd).tag = null
            // Colours rotate across binds: with six colours, the seventh Native12 bind finds the
            // queue empty, refills it and starts again from the first colour, so a row's colour
            // depends on bind order rather than its position.
            if (it == NativeViewType.Native12) {
                if (colorQueue.isEmpty()) {
                    colorQueue.addAll(colorSource.value)
                }
                var color = colorQueue.removeFirst()
                holder.getView<ShapeableImageView>(R.id.iv_bg)
                    .setBackgroundColor(Color.parseColor(color))
            }
        }
    }

    /**
     * Pairs with attachAdChecker; before that call, checker is null and this does nothing.
     */
    fun release() {
        checker?.reportVisibleItems()
    }

    /**
     * Compares the timestamp with server time in hour (3600000 ms) and minute (60000 ms) units.
     * Under one hour it shows minutes, or the "right now" text when under one minute, and a
     * timestamp ahead of server time gives negative differences that also land there. From 1 to 23
     * hours the count goes into App_hoursago, e.g. 5 gives "5H "; 24 hours or more falls back to a
     * calendar date.
     */
    fun formatTimeAgo(context: Context, timestamp: Long): String {
        val differHours = DateFormatter.getTimeDiff(
            ServerTimeInterceptor.getServerTime(),
            timestamp,
            3600000
        )
        var differMin =
            ServerTimeInterceptor.getServerTime().let {
                DateFormatter.getTimeDiff(
                    it,
                    timestamp,
                    60000
                )
            }
        AppUtils.logPressure("getHowLongAgo $differHours")

        return when {
            differHours < 1 -> {
                if (differMin < 1) {
                    context.getString(R.string.App_RightNow)
                } else {
                    context.getString(R.string.App_hoursago, "${differMin.toString()}Min ")
                }
            }

            differHours in 1..23 -> context.getString(
                R.string.App_hoursago,
                "${differHours}H "
            )

            else -> {
                get7DaysSDF(timestamp)
            }
        }
    }

    /**
     * Drops the year when the timestamp falls in the current calendar year, giving month/day only,
     * and otherwise prints year/month/day; both the year check and the formatting use the device's
     * default time zone and locale.
     */
    private fun get7DaysSDF(time: Long): String {
        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR].toString()

        val yearFrom = SimpleDateFormat("yyyy").format(Date(time))
        val sdfDetails = if (yearFrom == currentYear) {
            SimpleDateFormat("MM/dd")
        } else {
            SimpleDateFormat("yyyy/MM/dd")
        }

        return sdfDetails.format(Date(time))
    }

    //广告//////////////////////////////////////////////////////////////////////////////////////////////////
    fun toNativeViewType(viewType: Int): NativeViewType? {
        // Decides which item types are ad rows: each AD ordinal maps to its native layout, and
        // every other type, data and More rows included, returns null and is treated as ordinary
        // content.
        return when (viewType) {
            DataType.AD1.ordinal -> NativeViewType.Native1
            DataType.AD1_2.ordinal -> NativeViewType.Native1_2
            DataType.AD1_BG.ordinal -> NativeViewType.Native1_BG
            DataType.AD2.ordinal -> NativeViewType.Native2
            DataType.AD3.ordinal -> NativeViewType.Native3
            DataType.AD3_1.ordinal -> NativeViewType.Native3_1
            DataType.AD4.ordinal -> NativeViewType.Native4
            DataType.AD4_1.ordinal -> NativeViewType.Native4_1
            DataType.AD4_2.ordinal -> NativeViewType.Native4_2
            DataType.AD5.ordinal -> NativeViewType.Native5
            DataType.AD6.ordinal -> NativeViewType.Native6
            DataType.AD7.ordinal -> NativeViewType.Native7
            DataType.AD9.ordinal -> NativeViewType.Native9
            DataType.AD12.ordinal -> NativeViewType.Native12
            else -> null
        }
    }

    /**
     * Loads a mixed-source native ad into the holder's rl_ad container; the listener captures
     * holder, type and placeId, so its callbacks act on that same holder.
     */
    fun showAd(type: NativeViewType, holder: VH, placeId: String) {
        AdManager.showNativeAd(
            holder.getView<ViewGroup>(R.id.rl_ad),
            type,
            placeId,
            ShowType.Mix,
            object : BannerAdListener() {
                override fun onAdShown(platform: Platform, showType: ShowType?, revenue: Double) {
                    AppUtils.logPressure("Adapter show success:${placeId}")

                    if (type == NativeViewType.Native12) {
                        AppUtils.logMessage("Adapter show success Native12", "PressureLog")
                        try {
                            // post defers the sizing until cl_ad has been laid out with the ad
                            // inside, so its height is known and iv_bg is stretched to match; any
                            // exception thrown while scheduling is caught and ignored.
                            holder.getView<View>(R.id.cl_ad).post {
                                val background = holder.getView<ShapeableImageView>(R.id.iv_bg)
                                background.layoutParams = background.layoutParams.apply {
                                    height = holder.getView<View>(R.id.cl_ad).height
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

                // INVISIBLE hides the placeholder but keeps the row's space, and checkShowAd then
                // skips this holder because isVisible is false.
                override fun onAdError(errorCode: Int?) {
                    holder.getView<View>(R.id.placeholderAd).visibility =
                        View.INVISIBLE
                }

                fun onShowStart() {
                }

                fun onReshow() {
                    showAd(type, holder, placeId)
                }
            }
        )
    }

    /**
     * Builds a VisibleItemReporter for the list, with a SelectionListener wrapping the optional
     * listener, stores it in checker and registers it for scroll-state changes; each call adds
     * another scroll listener and replaces checker.
     */
    fun attachAdChecker(
        rcv: RecyclerView,
        useExposureOpt: Boolean = false,
        listener: ((List<Int>) -> Unit)? = null,
    ) {
        VisibleItemReporter(
            rcv,
            SelectionListener(listener, this, rcv)
        ).let {
            checker = it
            rcv.addOnScrollListener(
                SimpleScrollStateCallback.newScrollCallback(
                    it
                )
            )
        }
    }
}
