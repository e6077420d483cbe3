/*
 * Handles taps in the treatment list and the news tab list. onItemChildClick casts first and
 * second to TreatmentListActivity and its RvAdapter and hands the position to toggleSelection.
 * onItemClick ignores kind and casts them to NewsAdapter and NewsFragment. For an article row with
 * an entity, it marks the article read, stores the click position offset for the header, picks the
 * show source from the fragment type, and opens the detail page, with a shared-element transition
 * only when the image is fully visible.
 */
package com.applovin.exoplayer2.clicklisteners;

import android.graphics.Rect;
import android.view.View;

import androidx.core.util.Pair;

import com.appsinnova.android.bloodpressure.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvivex.db.entity.NewsEntity;
import com.obvivex.model.DataType;
import com.obvivex.model.NewsBean;
import com.obvivex.model.NewsShowSource;
import com.obvivex.ui.activity.medication.TreatmentListActivity;
import com.obvivex.ui.activity.news.NewsDetailsActivity;
import com.obvivex.ui.adapter.NewsAdapter;
import com.obvivex.ui.fragment.news.NewsFragment;

public final class NewsListClickListener implements OnItemChildClickListener, OnItemClickListener {
    public final int kind;

    public final Object first;
    public final Object second;

    public NewsListClickListener(Object first, Object second, int kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    // invoke() (kinds 0-2 and the available-commands event) was R8's merge of ExoPlayer/AppLovin
    // listener lambdas into this class; the served ExoPlayer library has its own, so it is left out.

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Child clicks ignore kind, so any instance receiving them must have been built with the
        // activity first and its adapter second.
        TreatmentListActivity activity = (TreatmentListActivity) this.first;
        TreatmentListActivity.RvAdapter rvAdapter = (TreatmentListActivity.RvAdapter) this.second;
        activity.toggleSelection(rvAdapter, position);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Every kind is treated as the news tab list, which handles no More row.
        switch (this.kind) {
            // case 5 served HealthFragment's news list, a screen of the other app version: left out.
            default: {
                NewsAdapter newsAdapter = (NewsAdapter) this.first;
                NewsFragment fragment = (NewsFragment) this.second;
                DataType type = (newsAdapter.getItem(position)).getType();
                // Only the three article row types open a detail page; any other row type does
                // nothing.
                switch (type) {
                    case Data:
                    case Data_NoImage:
                    case Data_NoImage_HasMedia: {
                        NewsBean newsBean = newsAdapter.getItem(position);
                        NewsEntity newsEntity = newsBean.getNews();
                        if (newsEntity != null) {
                            // The read flag is set on the entity itself, and only the no-image or
                            // voice path below refreshes the row here.
                            newsEntity.setRead(1);
                            // Adapter position includes the header row when one is shown
                            fragment.setClickPosition(((newsAdapter.hasHeaderLayout() ? 1 : 0)) + position);
                            // A fragment of type 1 opens articles as Health, and any other type
                            // opens them as Newest.
                            NewsShowSource newsShowSource = fragment.getType() == 1 ? NewsShowSource.Health : NewsShowSource.Newest;
                            // Articles without an image, and voice articles, skip the transition
                            // and open directly.
                            if (!newsEntity.isHasImage() || newsEntity.isVoice()) {
                                newsAdapter.notifyItemChanged(fragment.getClickPosition());
                                NewsDetailsActivity.Companion.start(fragment.getHostActivity(), newsEntity, newsShowSource);
                                return;
                            }
                            View imageView = view.findViewById(R.id.iv_image);
                            Rect rect = new Rect();


                            // If getLocalVisibleRect throws, rect stays empty with height 0, so
                            // the plain start below is used unless the image also has height 0.
                            try {
                                imageView.getLocalVisibleRect(rect);
                            } catch (Exception e) {
                            }

                            if (rect.height() == imageView.getHeight()) {
                                // The transition name is "transitionName" followed by the news id,
                                // the same pattern ItemClickDispatcher uses for recommendation
                                // rows.
                                Pair pair = new Pair(imageView, new StringBuilder().append("transitionName").append(newsEntity.getNewsId()).toString());
                                NewsDetailsActivity.Companion.start(fragment.getHostActivity(), newsEntity, newsShowSource, pair);
                                return;
                            }

                            NewsDetailsActivity.Companion.start(fragment.getHostActivity(), newsEntity, newsShowSource);
                            return;
                        }
                        // An article row with no entity opens nothing.
                        return;
                    }
                    default:
                        return;
                }
            }
        }
    }
}
