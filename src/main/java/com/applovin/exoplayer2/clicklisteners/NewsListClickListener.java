package com.applovin.exoplayer2.clicklisteners;

import android.graphics.Rect;
import android.view.View;

import androidx.core.util.Pair;

import com.applovin.exoplayer2.clicklisteners.a_2;
import com.applovin.exoplayer2.clicklisteners.b_2;
import com.applovin.exoplayer2.c.e_2;
import com.appsinnova.android.bloodpressure.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.android.flowbus.ApplicationScopeViewModelProvider;
import com.common.android.flowbus.EventBusCore;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.obvivex.db.entity.NewsEntity;
import com.obvivex.model.DataType;
import com.obvivex.model.NewsBean;
import com.obvivex.model.NewsShowSource;
import com.obvivex.ui.activity.main.MainActivity;
import com.obvivex.ui.activity.medication.TreatmentListActivity;
import com.obvivex.ui.activity.news.NewsDetailsActivity;
import com.obvivex.ui.adapter.NewsAdapter;
import com.obvivex.ui.fragment.home.HealthFragment;
import com.obvivex.ui.fragment.news.NewsFragment;

import events.SwitchTabEvent;
import listeners.AdapterClickListener;
import listeners.AdapterItemClickListener;

/**
 * Same dispatch scheme as ItemClickDispatcher: kind selects how first and second are cast, and
 * must match the callback that fires.
 */
public final class NewsListClickListener implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event, AdapterClickListener, AdapterItemClickListener {
    public final int kind;

    public final Object first;
    public final Object second;

    public NewsListClickListener(Object first, Object second, int kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    /**
     * Kinds 0 and 1 forward an error and an e_2 value to a_2; kind 2 forwards a video size; every
     * other kind is treated as the available-commands event.
     */
    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0 :
                a_2.K((b_2.a_2) this.first, (Exception) this.second, (b_2) listener);
                return;
            case 1 :
                a_2.s((b_2.a_2) this.first, (e_2) this.second, (b_2) listener);
                return;
            case 2 :
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) this.first, (VideoSize) this.second, (AnalyticsListener) listener);
                return;
            default :
                DefaultAnalyticsCollector.S((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second, (AnalyticsListener) listener);
                return;
        }
    }

    /**
     * Ignores kind; first must be the TreatmentListActivity and second its RvAdapter.
     */
    @Override
    public final void onAdapterClick(BaseQuickAdapter baseAdapter, View view, int position) {
        TreatmentListActivity activity = (TreatmentListActivity) this.first;
        TreatmentListActivity.RvAdapter rvAdapter = (TreatmentListActivity.RvAdapter) this.second;
        TreatmentListActivity.toggleSelection(activity, rvAdapter, position);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Kind 5 is the health tab list; every other kind is treated as the news tab list, which
        // handles no More row.
        switch (this.kind) {
            case 5: {
                NewsAdapter newsAdapter = (NewsAdapter) this.first;
                HealthFragment fragment = (HealthFragment) this.second;
                DataType type = ((NewsBean) newsAdapter.getItem(position)).getType();
                switch (type) {
                    case Data:
                    case Data_NoImage:
                    case Data_NoImage_HasMedia: {
                        NewsEntity newsEntity = ((NewsBean) newsAdapter.getItem(position)).getNews();
                        if (newsEntity != null) {
                            // Marked read before opening so the row is redrawn as read.
                            newsEntity.setRead(1);
                            // Adapter position includes the header row when one is shown
                            fragment.clickPosition = ((newsAdapter.hasHeaderLayout() ? 1 : 0)) + position;
                            NewsShowSource newsShowSource = NewsShowSource.Health;
                            // Rows without an image, and voice rows, skip the shared-element
                            // transition and refresh immediately.
                            if (!newsEntity.isHasImage() || newsEntity.isVoice()) {
                                newsAdapter.notifyItemChanged(fragment.clickPosition);
                                NewsDetailsActivity.Companion.start(fragment.getMContext(), newsEntity, newsShowSource);
                                return;
                            }
                            View imageView = view.findViewById(R.id.iv_image);
                            Rect rect = new Rect();

                            // Errors from measuring the image are ignored; the rect then stays
                            // empty, so a non-zero image height opens the screen without a
                            // transition.
                            try {
                                imageView.getLocalVisibleRect(rect);
                            } catch (Exception e) {
                            }

                            // The transition runs only when the whole image is visible, keyed by
                            // "transitionName" plus the news id.
                            if (rect.height() == imageView.getHeight()) {
                                Pair pair = new Pair(imageView, new StringBuilder().append("transitionName").append(newsEntity.getNewsId()).toString());
                                NewsDetailsActivity.Companion.start(fragment.getMContext(), newsEntity, newsShowSource, pair);
                                return;
                            }

                            NewsDetailsActivity.Companion.start(fragment.getMContext(), newsEntity, newsShowSource);
                            return;
                        }
                        return;
                    }
                    case More: {
                        // The tab switch is posted on the bus before MainActivity starts, so
                        // MainActivity can pick it up when it opens.
                        SwitchTabEvent event = new SwitchTabEvent(MainActivity.Tab.NEWS, 4);
                        ApplicationScopeViewModelProvider.INSTANCE.getApplicationScopeViewModel(EventBusCore.class).postEvent(SwitchTabEvent.class.getName(), event);
                        MainActivity.Companion.start(fragment.getMContext());
                        return;
                    }
                    default:
                        return;
                }
            }
            default: {
                NewsAdapter newsAdapter = (NewsAdapter) this.first;
                NewsFragment fragment = (NewsFragment) this.second;
                DataType type = ((NewsBean) newsAdapter.getItem(position)).getType();
                switch (type) {
                    case Data:
                    case Data_NoImage:
                    case Data_NoImage_HasMedia: {
                        NewsBean newsBean = (NewsBean) newsAdapter.getItem(position);
                        NewsEntity newsEntity = newsBean.getNews();
                        if (newsEntity != null) {
                            newsEntity.setRead(1);
                            // Adapter position includes the header row when one is shown
                            fragment.clickPosition = ((newsAdapter.hasHeaderLayout() ? 1 : 0)) + position;
                            // newsType 1 reports the Health source; every other value reports
                            // Newest.
                            NewsShowSource newsShowSource = fragment.newsType == 1 ? NewsShowSource.Health : NewsShowSource.Newest;
                            if (!newsEntity.isHasImage() || newsEntity.isVoice()) {
                                newsAdapter.notifyItemChanged(fragment.clickPosition);
                                NewsDetailsActivity.Companion.start(fragment.getMContext(), newsEntity, newsShowSource);
                                return;
                            }
                            View imageView = view.findViewById(R.id.iv_image);
                            Rect rect = new Rect();


                            try {
                                imageView.getLocalVisibleRect(rect);
                            } catch (Exception e) {
                            }

                            if (rect.height() == imageView.getHeight()) {
                                Pair pair = new Pair(imageView, new StringBuilder().append("transitionName").append(newsEntity.getNewsId()).toString());
                                NewsDetailsActivity.Companion.start(fragment.getMContext(), newsEntity, newsShowSource, pair);
                                return;
                            }

                            NewsDetailsActivity.Companion.start(fragment.getMContext(), newsEntity, newsShowSource);
                            return;
                        }
                        return;
                    }
                    default:
                        return;
                }
            }
        }
    }
}
