/*
 * Bundles several unrelated callbacks into one class: the int field picks which body runs in the
 * methods that serve more than one case, and the two object fields carry what each case captured,
 * cast back on every call. Scroll callbacks check which native ad rows and bottom ad views have
 * come into view and ask the adapters or the ad code to show or load them. The refresh callback
 * scrolls a list to the top and reloads its article. The item click toggles a selection, and
 * invoke passes its captured values plus the listener on to static helpers.
 */
package com.applovin.exoplayer2.a;

import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads7.AdManager;
import agent.EventAgent;
import kotlin.jvm.internal.Intrinsics;
import app.playback.ListUtils;
import com.ads.base.model.NativeViewType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.obvivex.databinding.ActivityMeasureResultBinding;
import com.obvivex.databinding.ActivityScienceDescBinding;
import com.obvivex.databinding.FragmentHealthBinding;
import com.obvivex.db.entity.ArticlesEntity;
import com.obvivex.model.DataType;
import com.obvivex.model.InfoDetailBean;
import com.obvivex.model.NewsBean;
import com.obvivex.model.ScienceBean;
import com.obvivex.network.entity.resp.Recipe;
import com.obvivex.ui.activity.medication.TreatmentListActivity;
import com.obvivex.ui.activity.news.ScienceDetailActivity;
import com.obvivex.ui.activity.result.MeasureResultActivity;
import com.obvivex.ui.adapter.BaseDataAdapter;
import com.obvivex.ui.fragment.home.HealthFragment;
import com.obvivex.ui.viewmodel.ScienceViewModel;

import config.RemoteConfigReader;
import events.EventCallback;
import itemclick.ItemClickSupport;
import torlera.ResultAdCallback;

import java.util.Iterator;

/**
 * Each instance serves one interface method, chosen by how it was built; the casts in every method
 * need d and e to hold the types that method expects, otherwise they throw ClassCastException.
 */
public final class k0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ItemClickSupport.OnItemClick, ListenerSet.Event, EventCallback, SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Case selector read only by onScrollChange (6 for the measure result screen, otherwise the
     * health screen) and by invoke (0, 2, otherwise the EventTime and Exception variant);
     * onItemClick and onRefresh ignore it.
     */
    public final int c;

    /**
     * First captured object, cast per case, for example the activity in onItemClick and the view
     * binding in onRefresh.
     */
    public final Object d;

    /**
     * Second captured object, cast per case, for example the adapter in onItemClick and the
     * activity in onRefresh.
     */
    public final Object e;

    public k0_2(Object obj, Object obj2, int i8) {
        this.c = i8;
        this.d = obj;
        this.e = obj2;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i8) {
        TreatmentListActivity this$0 = (TreatmentListActivity) this.d;
        TreatmentListActivity.RvAdapter this_apply = (TreatmentListActivity.RvAdapter) this.e;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(view, "view");
        // The clicked position goes straight to toggleSelection together with the activity and the
        // adapter it set up.
        TreatmentListActivity.toggleSelection(this$0, this_apply, i8);
    }

    @Override
    public final void onRefresh() {
        ActivityScienceDescBinding this_apply = (ActivityScienceDescBinding) this.d;
        ScienceDetailActivity this$0 = (ScienceDetailActivity) this.e;
        ScienceDetailActivity.Companion companion = ScienceDetailActivity.Companion;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Jump to the first row before reloading so the refreshed list is shown from its start.
        this_apply.recyclerView.scrollToPosition(0);
        // With a loaded article the view model reloads it and the method returns without touching
        // the spinner; with no article there is nothing to reload, so the spinner is stopped at
        // once.
        if (this$0.article != null) {
            ScienceViewModel viewModel = this$0.getViewModel();
            ArticlesEntity articlesEntity = this$0.article;
            Intrinsics.checkNotNull(articlesEntity);
            viewModel.refresh(articlesEntity);
            return;
        }
        this_apply.swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i8, int i9, int i10, int i11) {
        switch (this.c) {
            case 6: {
                ActivityMeasureResultBinding this_initScienceView = (ActivityMeasureResultBinding) this.d;
                MeasureResultActivity this$0 = (MeasureResultActivity) this.e;
                MeasureResultActivity.Companion companion = MeasureResultActivity.Companion;
                Intrinsics.checkNotNullParameter(this_initScienceView, "$this_initScienceView");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(nestedScrollView, "v");
                // Each getLocalVisibleRect call below writes the checked view's visible area into
                // rect and returns whether any of it is on screen; the scroll view's hit rectangle
                // only serves as the starting value.
                Rect rect = new Rect();
                this_initScienceView.scrollView.getHitRect(rect);
                // Report native ad rows of the list that are visible inside the scroll view
                if (this_initScienceView.recyclerScience.getLocalVisibleRect(rect)) {
                    RecyclerView.LayoutManager layoutManager = this_initScienceView.recyclerScience.getLayoutManager();
                    // Rows are checked only under a LinearLayoutManager; with any other manager
                    // the loop is skipped and only the bottom ad check runs.
                    if (layoutManager instanceof LinearLayoutManager) {
                        Iterator<ScienceBean> it = this$0.getScienceAdapter().items.iterator();
                        // index is the item's place in the adapter's list and is used directly as
                        // the layout position.
                        int index = 0;
                        while (it.hasNext()) {
                            ScienceBean item = it.next();
                            int nextIndex = index + 1;
                            // index turns negative only after wrapping past Integer.MAX_VALUE
                            // items; that case goes to ListUtils.throwIndexOverflow, and the
                            // following throw ends the branch in any event.
                            if (index < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            // A non-negative adPosition marks an ad row. Example: items [article,
                            // ad with adPosition 0, article] give index 1, and if row 1 is laid
                            // out and partly on screen, showAdAt(1, recyclerScience) runs.
                            if (item.getAdPosition() >= 0) {
                                View itemView = ((LinearLayoutManager) layoutManager).findViewByPosition(index);
                                // findViewByPosition returns null for rows not laid out. A visible
                                // ad row is passed to showAdAt again on every scroll event while
                                // it stays in view.
                                if (itemView != null && itemView.getLocalVisibleRect(rect)) {
                                    EventAgent.logPressure("显示科普原生广告2 " + index);
                                    BaseDataAdapter adapter = this$0.getScienceAdapter();
                                    RecyclerView recyclerScience = this_initScienceView.recyclerScience;
                                    Intrinsics.checkNotNullExpressionValue(recyclerScience, "recyclerScience");
                                    adapter.showAdAt(index, recyclerScience);
                                }
                            }
                            index = nextIndex;
                        }
                    }
                }
                // The adLayout tag records whether the bottom ad was requested during its current
                // stretch in view. Example: it scrolls in (tag null, set TRUE, showNativeMix
                // called), scrolls further (tag TRUE, nothing), scrolls out (FALSE), scrolls back
                // in (shown again).
                if (((ActivityMeasureResultBinding) this$0.getViewBind()).viewAd.adLayout.getLocalVisibleRect(rect)) {
                    Object tag = ((ActivityMeasureResultBinding) this$0.getViewBind()).viewAd.adLayout.getTag();
                    Boolean shown = Boolean.TRUE;
                    if (!Intrinsics.areEqual(tag, shown)) {
                        ((ActivityMeasureResultBinding) this$0.getViewBind()).viewAd.adLayout.setTag(shown);
                        AdManager adManager = AdManager.INSTANCE;
                        RelativeLayout rlAd = ((ActivityMeasureResultBinding) this$0.getViewBind()).viewAd.rlAd;
                        NullChecks.checkExpression(rlAd, "mViewBind.viewAd.rlAd");
                        AdManager.INSTANCE.showNativeMix(rlAd, NativeViewType.Native2, "Result_Index_Below", new ResultAdCallback(this$0));
                    }
                } else {
                    ((ActivityMeasureResultBinding) this$0.getViewBind()).viewAd.adLayout.setTag(Boolean.FALSE);
                }
                return;
            }
            default: {
                FragmentHealthBinding this_apply = (FragmentHealthBinding) this.d;
                HealthFragment this$0 = (HealthFragment) this.e;
                int defaultIndex = HealthFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(nestedScrollView, "v");
                Rect rect = new Rect();
                this_apply.scrollView.getHitRect(rect);
                if (this_apply.rvArticle.getLocalVisibleRect(rect)) {
                    RecyclerView.LayoutManager layoutManager = this_apply.rvArticle.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        // The remote config flag picks which adapter backs rvArticle: news items
                        // mark ads by a non-negative adPosition, recipe items by type AD12.
                        if (!RemoteConfigReader.INSTANCE.useRecipes()) {
                            Iterator<NewsBean> it = this$0.getNewsAdapter().items.iterator();
                            int index = 0;
                            while (it.hasNext()) {
                                NewsBean item = it.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                if (item.getAdPosition() >= 0) {
                                    View itemView = ((LinearLayoutManager) layoutManager).findViewByPosition(index);
                                    if (itemView != null && itemView.getLocalVisibleRect(rect)) {
                                        EventAgent.logPressure("显示科普原生广告2 " + index);
                                        BaseDataAdapter newsAdapter = this$0.getNewsAdapter();
                                        RecyclerView rvArticle = this_apply.rvArticle;
                                        Intrinsics.checkNotNullExpressionValue(rvArticle, "rvArticle");
                                        newsAdapter.showAdAt(index, rvArticle);
                                    }
                                }
                                index = nextIndex;
                            }
                        } else {
                            Iterator<InfoDetailBean<Recipe>> it = this$0.getRecipeAdapter().items.iterator();
                            int index = 0;
                            while (it.hasNext()) {
                                InfoDetailBean<Recipe> item = it.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                // Recipe ad rows are recognised by DataType.AD12 instead of an ad
                                // position; the visibility check and showAdAt call match the news
                                // branch.
                                if (item.getType() == DataType.AD12) {
                                    View itemView = ((LinearLayoutManager) layoutManager).findViewByPosition(index);
                                    if (itemView != null && itemView.getLocalVisibleRect(rect)) {
                                        EventAgent.logPressure("显示科普原生广告2 " + index);
                                        BaseDataAdapter recipeAdapter = this$0.getRecipeAdapter();
                                        RecyclerView rvArticle = this_apply.rvArticle;
                                        Intrinsics.checkNotNullExpressionValue(rvArticle, "rvArticle");
                                        recipeAdapter.showAdAt(index, rvArticle);
                                    }
                                }
                                index = nextIndex;
                            }
                        }
                    }
                }
                // No tag check here: loadAd is called on every scroll event in which the
                // placeholder is visible.
                if (this_apply.adPlaceholderBinding.adLayout.getLocalVisibleRect(rect)) {
                    this$0.loadAd();
                }
                return;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Cases 0 and 2 and the default each hand d, e and the argument to a different static
        // helper; as a ListenerSet.Event, obj is the listener being notified.
        switch (this.c) {
            case 0:
                a_2.d0((b_2.a_2) this.d, (com.applovin.exoplayer2.g.a_2) this.e, (b_2) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.T((AnalyticsListener.EventTime) this.d, (String) this.e, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.o0((AnalyticsListener.EventTime) this.d, (Exception) this.e, (AnalyticsListener) obj);
                return;
        }
    }
}
