/*
 * Bundles a selector code with one or two captured objects so one class can act as a storage task,
 * a listener callback or a list tap handler, depending on where an instance is registered. The
 * constructor stores owner in d, extra in e and the code in c. Each method casts d and e to the
 * types its branch expects, so the code and the callback used must match or the cast throws
 * ClassCastException. execute loads events from an uploader's store for a delivery context, and
 * invoke forwards to static helpers chosen by c. onItemClick opens a news article's detail screen
 * for recommend items when c is 5, and for any other code toggles and saves a drink-water reminder
 * time.
 */
package com.applovin.exoplayer2.a;

import android.graphics.Rect;
import android.support.v4.media.d_2;
import android.view.View;

import androidx.core.util.Pair;

import com.applovin.exoplayer2.h.m_2;
import com.appsinnova.android.bloodpressure.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.obvivex.db.entity.NewsEntity;
import com.obvivex.model.DataType;
import com.obvivex.model.DrinkWaterTime;
import com.obvivex.model.InfoDetailBean;
import com.obvivex.model.NewsShowSource;
import com.obvivex.ui.activity.news.NewsDetailsActivity;
import com.obvivex.ui.activity.news.ReadNewsActivity;
import com.obvivex.ui.activity.water.WaterSetActivity;
import com.obvivex.ui.adapter.ReadNewsAdapter;
import com.obvivex.ui.viewmodel.WaterSetViewModel;

import itemlistener.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.notification2.MeasureRepository;
import sync.SyncGuard;
import transport.DeliveryContext;
import upload.EventUploader;

public final class r_2
        implements
        com.applovin.exoplayer2.l.p_2.a_2,
        SyncGuard.GuardedTask,
        ListenerSet.Event,
        ItemClickListener
{
    /**
     * Branch selector. invoke recognises 0, 1 and 2, onItemClick recognises 5, and any other value
     * takes the default branch of whichever method is called.
     */
    public final int c;
    /**
     * Captured owner and extra objects; their real types depend on c and on the callback being
     * run, as the casts in each branch show.
     */
    public final Object d;
    public final Object e;

    @Override  // sync.SyncGuard.GuardedTask
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.d;
        DeliveryContext deliveryContext = (DeliveryContext) this.e;
        // The store's answer is returned unchanged to whoever runs this guarded task, and nothing
        // here catches its failures.
        return uploader.eventStore.loadEvents(deliveryContext);
    }

    @Override  // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        // Codes 0 to 2 pass d as the event time and e as an Exception, String or m_2 to a_2. Every
        // other code treats d and e as an analytics event time and an Exception for
        // DefaultAnalyticsCollector.x.
        switch (this.c) {
            case 0:
                a_2.T((b_2.a_2) this.d, (Exception) this.e, (b_2) obj);
                return;
            case 1:
                a_2.E((b_2.a_2) this.d, (String) this.e, (b_2) obj);
                return;
            case 2:
                a_2.h0((b_2.a_2) this.d, (m_2) this.e, (b_2) obj);
                return;
            default:
                DefaultAnalyticsCollector.x((AnalyticsListener.EventTime) this.d, (Exception) this.e, (AnalyticsListener) obj);
                return;
        }
    }

    @Override  // itemlistener.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.c) {
            case 5:
                ReadNewsAdapter readNewsAdapter = (ReadNewsAdapter) this.d;
                ReadNewsActivity readNewsActivity = (ReadNewsActivity) this.e;
                int i = ReadNewsActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(readNewsAdapter, "$this_setItemListener");
                Intrinsics.checkNotNullParameter(readNewsActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                InfoDetailBean<NewsEntity> item = (InfoDetailBean<NewsEntity>) readNewsAdapter.getItem(position);
                // The tapped position is recorded on the activity for every item type, even for
                // types that open nothing below.
                readNewsActivity.currentPosition = position;
                // The article comes from getInfo first and falls back to getNewsEntity when that
                // is null.
                NewsEntity newsEntity = item.getInfo();
                if (newsEntity == null) {
                    newsEntity = item.getNewsEntity();
                }
                // Only the two recommend types navigate; any other type returns after recording
                // the position.
                if (item.getType() == DataType.Data_Recommend) {
                    View PImage = view.findViewById(R.id.iv_image);
                    Rect rect = new Rect();
                    PImage.getLocalVisibleRect(rect);
                    // The shared-element pair is passed only when the image is fully on screen.
                    // getLocalVisibleRect fills rect with the visible part, so a fully visible 200
                    // pixel image gives 200 == 200, while one clipped to 120 pixels falls through
                    // to the plain start below.
                    if (rect.height() == PImage.getHeight()) {
                        StringBuilder transitionName = d_2.e("transitionName");
                        // With no entity this appends the text null, but checkNotNull then throws
                        // before any screen opens.
                        transitionName.append(newsEntity != null ? Long.valueOf(newsEntity.getNewsId()) : null);
                        Pair<View, String> pair = new Pair<>(PImage, transitionName.toString());
                        NewsDetailsActivity.Companion companion = NewsDetailsActivity.companion;
                        // Throws NullPointerException when neither getInfo nor getNewsEntity gave
                        // an entity.
                        Intrinsics.checkNotNull(newsEntity);
                        companion.startDetail(readNewsActivity, newsEntity, NewsShowSource.Read, pair);
                        return;
                    }
                    NewsDetailsActivity.Companion companion = NewsDetailsActivity.companion;
                    Intrinsics.checkNotNull(newsEntity);
                    companion.startDetail(readNewsActivity, newsEntity, NewsShowSource.Read);
                } else if (item.getType() == DataType.Data_Recommend_NoImage) {
                    // The row is redrawn before the detail screen is started.
                    readNewsAdapter.notifyItemChanged(position);
                    NewsDetailsActivity.Companion companion2 = NewsDetailsActivity.companion;
                    Intrinsics.checkNotNull(newsEntity);
                    companion2.startDetail(readNewsActivity, newsEntity, NewsShowSource.Read);
                }
                return;
            default:
                WaterSetActivity.DrinkWaterTimeAdapter drinkWaterTimeAdapter = (WaterSetActivity.DrinkWaterTimeAdapter) this.d;
                WaterSetActivity waterSetActivity = (WaterSetActivity) this.e;
                int defaultPosition = WaterSetActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(drinkWaterTimeAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(waterSetActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // The adapter's b list is changed in place, so the list saved below already holds
                // the toggled value.
                DrinkWaterTime drinkWaterTime = (DrinkWaterTime) drinkWaterTimeAdapter.b.get(position);
                drinkWaterTime.setOn(!drinkWaterTime.isOn());
                // Redraws through the adapter that raised the click, not the captured one.
                baseQuickAdapter.notifyItemChanged(position);
                ((WaterSetViewModel) waterSetActivity.getViewModel()).saveDrinkTimes(drinkWaterTimeAdapter.b);
                MeasureRepository measureRepository = MeasureRepository.INSTANCE;
                // Every toggle sets this static flag to true, whatever its previous value.
                MeasureRepository.isFirstRun = true;
                return;
        }
    }

    /**
     * Argument order is owner, extra, code, which differs from the field order.
     */
    public r_2(Object owner, Object extra, int type) {
        this.c = type;
        this.d = owner;
        this.e = extra;
    }
}
