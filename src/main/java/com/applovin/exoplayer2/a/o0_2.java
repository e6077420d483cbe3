/*
 * Bundles several unrelated callbacks into one object that holds two captured values, c and d, and
 * implements many listener interfaces. Each method casts c and d to the types its callback needs,
 * so only the methods that match what the constructor received are usable. The methods share no
 * state beyond those two fields and need no call order. Player and analytics events are forwarded
 * to static helpers, and a loaded file completes an integrity slave task. List clicks open detail
 * screens, a swipe refresh reloads the recipe list, home-screen scrolling triggers ad display, and
 * a config fetch task records its outcome in metadata.
 */
package com.applovin.exoplayer2.a;

import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ads.base.model.NativeViewType;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;
import com.appsinnova.android.bloodpressure.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.android.flowbus.ApplicationScopeViewModelProvider;
import com.common.android.flowbus.EventBusCore;
import com.facebook.internal.y_2;
import com.frame.mvvm.base.fragment.BaseVmFragment;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.obvivex.databinding.FragmentCommonBinding;
import com.obvivex.databinding.FragmentMainHomeBinding;
import com.obvivex.db.entity.ArticlesEntity;
import com.obvivex.db.entity.NewsEntity;
import com.obvivex.model.DataType;
import com.obvivex.model.InfoDetailBean;
import com.obvivex.model.NewsShowSource;
import com.obvivex.model.ScienceBean;
import com.obvivex.ui.activity.main.MainActivity;
import com.obvivex.ui.activity.news.NewsDetailsActivity;
import com.obvivex.ui.activity.news.NewsOriginalActivity;
import com.obvivex.ui.activity.news.ScienceDetailActivity;
import com.obvivex.ui.adapter.BaseDataAdapter;
import com.obvivex.ui.adapter.ScienceDetailAdapter;
import com.obvivex.ui.fragment.home.HomeFragment;
import com.obvivex.ui.fragment.news.RecipeFragment;
import com.obvivex.ui.viewmodel.RecipeViewModel;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.ads7.AdManager;

import kotlin.jvm.internal.Intrinsics;

import app.playback.ListUtils;

import app.event.TrackerEvent;

import home.AdHideListener;

import integrity.CheckRequest;
import integrity.IntegrityDetector;

import listener.ItemClickListener;

import loader.FileLoader;

import logging.LogUtil;

import ads.core.NativeAdManager;

import remoteconfig.RemoteConfigFetchException;

import results.TaskResult;

public final class o0_2 implements com.applovin.exoplayer2.l.p_2.b_2, FileLoader.Callback, y_2.a_2, ListenerSet.Event, Continuation, ItemClickListener, NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Captured values whose types depend on the callback in use; for example, the item click
     * handler reads c as a ScienceDetailAdapter and d as a ScienceDetailActivity.
     */
    public final Object c;
    public final Object d;

    public o0_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    /**
     * Casts the captured pair and the event's listener and passes them, with the flags, to a_2.M;
     * a mismatched type in c or d fails here with ClassCastException.
     */
    @Override // com.applovin.exoplayer2.l.p_2.b_2
    public final void invoke(Object obj, m_2 flags) {
        a_2.M((a_2) this.c, (an) this.d, (b_2) obj, flags);
    }

    /**
     * Same forwarding for ExoPlayer's ListenerSet: c must be an EventTime, d a List, and the
     * listener argument an AnalyticsListener.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.s((AnalyticsListener.EventTime) this.c, (List) this.d, (AnalyticsListener) obj);
    }

    @Override // loader.FileLoader.Callback
    public final void onFileLoaded(File file) {
        IntegrityDetector.SlaveTask slave = (IntegrityDetector.SlaveTask) this.c;
        CheckRequest request = (CheckRequest) this.d;
        // Kotlin's checkNotNullParameter throws if the captured slave or the delivered file is
        // null, so nothing is stored in that case.
        Intrinsics.checkNotNullParameter(slave, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        // Request and file are stored before onReady runs, so the runnable sees both; with no
        // onReady set the values are only stored.
        slave.request = request;
        slave.file = file;
        Runnable runnable = slave.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override // listener.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ScienceDetailAdapter scienceDetailAdapter = (ScienceDetailAdapter) this.c;
        ScienceDetailActivity scienceDetailActivity = (ScienceDetailActivity) this.d;
        Intrinsics.checkNotNullParameter(scienceDetailAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(scienceDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Each branch keys off the clicked item's DataType; a type that matches no branch makes
        // the click do nothing.
        InfoDetailBean infoDetailBean = (InfoDetailBean) scienceDetailAdapter.getItem(i);
        if (infoDetailBean.getType() == DataType.Data_Link) {
            NewsOriginalActivity.Launcher launcher = NewsOriginalActivity.launcher;
            String link = infoDetailBean.getLink();
            // A missing link becomes an empty string, so the launcher always receives a non-null
            // value.
            if (link == null) {
                link = "";
            }
            launcher.start(scienceDetailActivity, link);
        } else if (((InfoDetailBean) scienceDetailAdapter.getItem(i)).getType() == DataType.Data_Recommend) {
            ArticlesEntity articlesEntity = (ArticlesEntity) ((InfoDetailBean) scienceDetailAdapter.getItem(i)).getInfo();
            // A Data_Recommend item with no article ends the click without any action.
            if (articlesEntity != null) {
                View findViewById = view.findViewById(R.id.iv_bg);
                Rect rect = new Rect();
                findViewById.getLocalVisibleRect(rect);
                // The shared-element transition is used only when iv_bg's visible height equals
                // the whole item view's height, meaning the card is fully on screen; a partly
                // clipped card opens without the transition.
                if (rect.height() == view.getHeight()) {
                    StringBuilder builder = android.support.v4.media.d_2.e("transitionName");
                    builder.append(articlesEntity.getId());
                    NewsShowSource newsShowSource = NewsShowSource.Recommend;
                    ScienceDetailActivity.launcher.start(scienceDetailActivity, articlesEntity, newsShowSource, new Pair(findViewById, builder.toString()));
                    return;
                }
                NewsShowSource newsShowSource2 = NewsShowSource.Recommend;
                ScienceDetailActivity.launcher.start(scienceDetailActivity, articlesEntity, newsShowSource2);
            }
        } else if (infoDetailBean.getType() == DataType.Data_Recommend_1) {
            View findViewById2 = view.findViewById(R.id.iv_image);
            Rect rect2 = new Rect();
            findViewById2.getLocalVisibleRect(rect2);
            Long newsId = null;
            // Unlike the Data_Recommend branch, visibility here is compared against the image's
            // own height, not the row's height.
            if (rect2.height() == findViewById2.getHeight()) {
                StringBuilder builder2 = android.support.v4.media.d_2.e("transitionName");
                NewsEntity newsEntity2 = infoDetailBean.getNewsEntity();
                if (newsEntity2 != null) {
                    // newsId stays null when the item has no news entity; the checkNotNull below
                    // then throws before any launch.
                    newsId = Long.valueOf(newsEntity2.getNewsId());
                }
                builder2.append(newsId);
                Pair pair = new Pair<>(findViewById2, builder2.toString());
                NewsDetailsActivity.Companion companion = NewsDetailsActivity.companion;
                NewsEntity newsEntity = infoDetailBean.getNewsEntity();
                Intrinsics.checkNotNull(newsEntity);
                companion.startDetail(scienceDetailActivity, newsEntity, NewsShowSource.Recommend, pair);
                return;
            }
            NewsDetailsActivity.Companion companion2 = NewsDetailsActivity.companion;
            NewsEntity newsEntity3 = infoDetailBean.getNewsEntity();
            Intrinsics.checkNotNull(newsEntity3);
            companion2.startDetail(scienceDetailActivity, newsEntity3, NewsShowSource.Recommend);
        } else if (infoDetailBean.getType() == DataType.Data_Recommend_NoImage) {
            // Refreshes the clicked row before opening its details.
            scienceDetailAdapter.notifyItemChanged(i);
            NewsDetailsActivity.Companion companion3 = NewsDetailsActivity.companion;
            NewsEntity newsEntity4 = infoDetailBean.getNewsEntity();
            Intrinsics.checkNotNull(newsEntity4);
            companion3.startDetail(scienceDetailActivity, newsEntity4, NewsShowSource.Recommend);
        } else if (infoDetailBean.getType() == DataType.More_Science) {
            // Posts a TrackerEvent for the NEWS tab on the application-scoped event bus, keyed by
            // the event's class name, then opens MainActivity; the More branch differs only in the
            // second constructor argument.
            TrackerEvent trackerEvent = new TrackerEvent(MainActivity.MainTab.NEWS, 2);
            ApplicationScopeViewModelProvider.INSTANCE.getApplicationScopeViewModel(EventBusCore.class).postEvent(TrackerEvent.class.getName(), trackerEvent);
            MainActivity.launcher.start(scienceDetailActivity);
        } else if (infoDetailBean.getType() == DataType.More) {
            TrackerEvent trackerEvent2 = new TrackerEvent(MainActivity.MainTab.NEWS, 3);
            ApplicationScopeViewModelProvider.INSTANCE.getApplicationScopeViewModel(EventBusCore.class).postEvent(TrackerEvent.class.getName(), trackerEvent2);
            MainActivity.launcher.start(scienceDetailActivity);
        }
    }

    /**
     * Completes the captured TaskCompletionSource: a non-null exception fails it, otherwise it
     * succeeds with the captured result; the try variants return false instead of throwing if the
     * task has already completed.
     */
    public final void c(Exception exc) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.c;
        TaskResult taskResult = (TaskResult) this.d;
        if (exc != null) {
            taskCompletionSource.trySetException(exc);
        } else {
            taskCompletionSource.trySetResult(taskResult);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        FragmentCommonBinding fragmentCommonBinding = (FragmentCommonBinding) this.c;
        BaseVmFragment recipeFragment = (RecipeFragment) this.d;
        int i = RecipeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragmentCommonBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(recipeFragment, "this$0");
        // Jumps to the top before reloading, so the refreshed list starts from its first item;
        // loadData receives true, -1 and the "RecipeList_" prefix.
        fragmentCommonBinding.recyclerView.scrollToPosition(0);
        ((RecipeViewModel) recipeFragment.getViewModel()).loadData(true, -1, "RecipeList_");
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        HomeFragment homeFragment = (HomeFragment) this.c;
        FragmentMainHomeBinding fragmentMainHomeBinding = (FragmentMainHomeBinding) this.d;
        int i5 = HomeFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(fragmentMainHomeBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(nestedScrollView, "v");
        // The ad check reads the fragment's current binding, which may be null and then skips
        // straight to the article check; the article check below uses the binding captured in d.
        FragmentMainHomeBinding fragmentMainHomeBinding2 = homeFragment.binding;
        // Shows the native ad once its container scrolls into view; the article ads below are checked either way
        adCheck:
        if (fragmentMainHomeBinding2 != null) {
            Rect rect = new Rect();
            fragmentMainHomeBinding2.scrollView.getHitRect(rect);
            // getLocalVisibleRect returns true while any part of the ad root is on screen.
            if (fragmentMainHomeBinding2.viewAd.root.getLocalVisibleRect(rect)) {
                // A TRUE tag means an ad was already shown during this visible stretch, so later
                // scroll events skip it; scrolling out resets the tag to FALSE, so the next time
                // the ad area appears a new show is requested.
                if (!Intrinsics.areEqual(fragmentMainHomeBinding2.viewAd.rlAd.getTag(), Boolean.TRUE)) {
                    AdManager adManager = AdManager.INSTANCE;
                    Objects.requireNonNull(AdManager.INSTANCE.getAdManager());
                    // When no native ad is ready, the show still goes ahead if the placeholder is
                    // visible (0 is View.VISIBLE); otherwise the labeled break skips tagging, so a
                    // later scroll event retries.
                    if (!NativeAdManager.INSTANCE.isReady()) {
                        View view = fragmentMainHomeBinding2.viewAd.placeholderAd.root;
                        Intrinsics.checkNotNullExpressionValue(view, "viewAd.placeholderAd.root");
                        if (!(view.getVisibility() == 0)) {
                            break adCheck;
                        }
                    }
                    fragmentMainHomeBinding2.viewAd.rlAd.setTag(Boolean.TRUE);
                    RelativeLayout relativeLayout = fragmentMainHomeBinding2.viewAd.rlAd;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "viewAd.rlAd");
                    AdManager.INSTANCE.showNativeMix(relativeLayout, NativeViewType.Native2, "Home_MR_Below", new AdHideListener(fragmentMainHomeBinding2));
                }
            } else {
                fragmentMainHomeBinding2.viewAd.rlAd.setTag(Boolean.FALSE);
            }
        }
        Rect rect2 = new Rect();
        fragmentMainHomeBinding.scrollView.getHitRect(rect2);
        // Article ads are checked only while the list is on screen and is laid out by a
        // LinearLayoutManager, whose findViewByPosition is used below.
        if (fragmentMainHomeBinding.rvArticle.getLocalVisibleRect(rect2)) {
            RecyclerView.LayoutManager layoutManager = fragmentMainHomeBinding.rvArticle.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                Iterator<ScienceBean> it = homeFragment.getScienceAdapter().b.iterator();
                // i6 is the adapter position of the current item; only items with a non-negative
                // adPosition are ad slots and get checked.
                int i6 = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i7 = i6 + 1;
                    // The counter turns negative only after int overflow, and that branch ends in
                    // a throw instead of continuing the loop.
                    if (i6 >= 0) {
                        if (((ScienceBean) next).getAdPosition() < 0) {
                            i6 = i7;
                        } else {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                            View findViewByPosition = linearLayoutManager.findViewByPosition(i6);
                            boolean z = false;
                            // findViewByPosition returns null for positions that are not laid out,
                            // which counts as not visible; for example, with rows 3 to 8 on
                            // screen, an ad slot at 12 waits until it is scrolled in.
                            if (findViewByPosition != null && findViewByPosition.getLocalVisibleRect(rect2)) {
                                z = true;
                            }
                            if (z) {
                                LogUtil.debug("显示科普原生广告2 " + i6);
                                BaseDataAdapter scienceAdapter = homeFragment.getScienceAdapter();
                                RecyclerView recyclerView = fragmentMainHomeBinding.rvArticle;
                                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvArticle");
                                // checkShowAd runs on every scroll event while the slot stays
                                // visible.
                                scienceAdapter.checkShowAd(i6, recyclerView);
                                i6 = i7;
                            } else {
                                i6 = i7;
                            }
                        }
                    } else {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                }
            }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.c;
        Date date = (Date) this.d;
        int[] iArr = ConfigFetchHandler.k;
        Objects.requireNonNull(configFetchHandler);
        // Success stores status -1 together with the captured fetch time in milliseconds. Failures
        // store only the status: 2 for a RemoteConfigFetchException and 1 for any other exception.
        // A failed task with no exception writes nothing.
        if (task.isSuccessful()) {
            ConfigMetadataClient configMetadataClient = configFetchHandler.h;
            // All three writes synchronize on the same monitor of the metadata client.
            synchronized (configMetadataClient.b) {
                configMetadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof RemoteConfigFetchException) {
                    ConfigMetadataClient configMetadataClient2 = configFetchHandler.h;
                    synchronized (configMetadataClient2.b) {
                        configMetadataClient2.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    ConfigMetadataClient configMetadataClient3 = configFetchHandler.h;
                    synchronized (configMetadataClient3.b) {
                        configMetadataClient3.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }
}
