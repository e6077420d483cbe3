/*
 * Pairs a selector code with two captured objects so one class can act as an event store check, a
 * listener forwarder or a long-click handler for two lists. execute asks the uploader's store
 * whether events exist for a delivery context. invoke chooses between two a_2 helpers by code.
 * onItemClick handles code 3 for a weather news list, routing by item type, and every other code
 * for a science article list. There it records a refresh position and opens the article, with a
 * shared-element transition when the image area fills the row.
 */
package com.applovin.exoplayer2.a;

import android.graphics.Rect;
import android.support.v4.media.d_2;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.applovin.exoplayer2.am;
import com.appsinnova.android.bloodpressure.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.android.flowbus.ApplicationScopeViewModelProvider;
import com.common.android.flowbus.EventBusCore;
import com.obvivex.db.entity.ArticlesEntity;
import com.obvivex.db.entity.NewsEntity;
import com.obvivex.model.DataType;
import com.obvivex.model.NewsBean;
import com.obvivex.model.NewsShowSource;
import com.obvivex.model.ScienceBean;
import com.obvivex.ui.activity.main.MainActivity;
import com.obvivex.ui.activity.news.NewsDetailsActivity;
import com.obvivex.ui.activity.news.ScienceDetailActivity;
import com.obvivex.ui.adapter.ScienceAdapter;
import com.obvivex.ui.adapter.WeatherNewsAdapter;
import com.obvivex.ui.fragment.news.ScienceFragment;

import app.event.TrackerEvent;
import itemlistener.ItemLongClickListener;
import kotlin.jvm.internal.Intrinsics;
import sync.SyncGuard;
import transport.DeliveryContext;
import upload.EventUploader;

public final class t_2
        implements
        com.applovin.exoplayer2.l.p_2.a_2,
        SyncGuard.GuardedTask,
        ItemLongClickListener
{
    /**
     * Code 0 selects the am branch of invoke and 3 the news list branch of onItemClick; all other
     * values take the default branches.
     */
    public final int c;
    public final Object d;
    public final Object e_4;

    @Override  // sync.SyncGuard.GuardedTask
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.d;
        DeliveryContext deliveryContext = (DeliveryContext) this.e_4;
        // Returns the store's answer unchanged.
        return uploader.eventStore.hasEvents(deliveryContext);
    }

    @Override  // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.k((b_2.a_2) this.d, (am) this.e_4, (b_2) obj);
                return;
            default:
                a_2.c((b_2.a_2) this.d, (String) this.e_4, (b_2) obj);
                return;
        }
    }

    @Override  // itemlistener.ItemLongClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        boolean hasHeader = false;
        switch (this.c) {
            case 3:
                WeatherNewsAdapter weatherNewsAdapter = (WeatherNewsAdapter) this.d;
                AppCompatActivity appCompatActivity = (AppCompatActivity) this.e_4;
                DataType type = ((NewsBean) weatherNewsAdapter.getItem(position)).getType();
                // Routes by item type: the more row leaves this screen, article rows open details,
                // and any other type does nothing.
                switch (type) {
                    case More_RADIUS0:
                        TrackerEvent trackerEvent = new TrackerEvent(MainActivity.MainTab.NEWS, 3);
                        // A TrackerEvent for the news tab is posted on the application-wide bus,
                        // keyed by its class name, before the activity finishes.
                        ApplicationScopeViewModelProvider.INSTANCE.getApplicationScopeViewModel(EventBusCore.class).postEvent(TrackerEvent.class.getName(), trackerEvent);
                        appCompatActivity.finish();
                        return;
                    case Data_NoImage_HasMedia:
                    case Data:
                    case Data_NoImage:
                        NewsEntity news = ((NewsBean) weatherNewsAdapter.getItem(position)).getNews();
                        if (news != null) {
                            // The article is marked read before its detail screen starts; rows
                            // without news do nothing.
                            news.setRead(1);
                            NewsDetailsActivity.companion.startDetail(appCompatActivity, news, NewsShowSource.Newest);
                        }
                        return;
                    default:
                        return;
                }
            default:
                ScienceFragment scienceFragment = (ScienceFragment) this.d;
                ScienceAdapter scienceAdapter = (ScienceAdapter) this.e_4;
                Intrinsics.checkNotNullParameter(scienceFragment, "this$0");
                Intrinsics.checkNotNullParameter(scienceAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(view, "view");
                if (scienceAdapter.r()) {
                    hasHeader = true;
                }
                // When scienceAdapter.r() is true the stored position is shifted by one, so a tap
                // at 4 records 5; otherwise it records 4.
                scienceFragment.refreshPosition = position + (hasHeader ? 1 : 0);
                if (((ScienceBean) scienceAdapter.getItem(position)).getType() == DataType.Data) {
                    ArticlesEntity articles = ((ScienceBean) scienceAdapter.getItem(position)).getArticles();
                    if (articles != null) {
                        View PImage = view.findViewById(R.id.iv_bg);
                        Rect rect = new Rect();
                        // A failure here is ignored and leaves rect empty with height 0, which
                        // sends the tap to the plain start below.
                        try {
                            PImage.getLocalVisibleRect(rect);
                        } catch (Exception unused) {
                        }
                        // The visible image height is compared with the whole row's height, so a
                        // 300 pixel row needs 300 visible pixels of image to get the transition.
                        if (rect.height() == view.getHeight()) {
                            StringBuilder transitionName = d_2.e("transitionName");
                            // The article id is appended to the transition name.
                            transitionName.append(articles.getId());
                            Pair<View, String> pair = new Pair<>(PImage, transitionName.toString());
                            ScienceDetailActivity.launcher.startDetail(scienceFragment.getHostActivity(), articles, NewsShowSource.Science, pair);
                            return;
                        }
                        ScienceDetailActivity.launcher.startDetail(scienceFragment.getHostActivity(), articles, NewsShowSource.Science);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public t_2(Object owner, Object extra, int type) {
        this.c = type;
        this.d = owner;
        this.e_4 = extra;
    }
}
