/*
 * Handles taps in the news detail list and in the pressure and medication-time lists.
 * onItemChildClick ignores kind and casts first and second to the detail adapter and its activity.
 * There, a ViewAll row shows an interstitial, recommendation rows open another article, and a
 * voice row toggles a player that is built once and kept on the activity. onItemClick switches on
 * kind: 5 handles the pressure list, and every other value handles a medication time selection.
 */
package com.applovin.exoplayer2.clicklisteners;

import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.core.util.Pair;

import com.appsinnova.android.bloodpressure.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.obvivex.db.entity.MedicationTimeEntity;
import com.obvivex.db.entity.NewsEntity;
import com.obvivex.model.DataType;
import com.obvivex.model.InfoDetailBean;
import com.obvivex.model.NewsShowSource;
import com.obvivex.ui.activity.news.NewsDetailsActivity;
import com.obvivex.ui.activity.pressure.AddPressureActivity;
import com.obvivex.ui.activity.pressure.PressureHistoryActivity;
import com.obvivex.ui.adapter.NewsDetailAdapter;
import com.obvivex.ui.adapter.PressureAdapter;
import com.obvivex.ui.fragment.home.PressureFragment;
import com.obvivex.ui.widget.MedicationReminderCard;

import java.util.List;
import java.util.Objects;

import app.ads7.AdManager;
import agent.EventAgent;
import newsdetail.ReadOriginalCallback;
import newsdetail.VoicePlayerListener;

public final class ItemClickDispatcher implements OnItemChildClickListener, OnItemClickListener {
    /**
     * Only onItemClick reads kind, so one instance should be built with the pair of objects its
     * listener role expects.
     */
    public final int kind;

    public final Object first;
    public final Object second;

    public ItemClickDispatcher(Object first, Object second, int kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    // invoke() (kinds 0-2 and the media-metadata event) was R8's merge of ExoPlayer/AppLovin
    // listener lambdas into this class; the served ExoPlayer library has its own, so it is left out.

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // For child clicks, first must be the NewsDetailAdapter and second the NewsDetailsActivity
        // hosting it.
        NewsDetailAdapter detailAdapter = (NewsDetailAdapter) this.first;
        NewsDetailsActivity activity = (NewsDetailsActivity) this.second;

        InfoDetailBean<NewsEntity> item = (InfoDetailBean) detailAdapter.getItem(position);
        // The reenter position is recorded before any branch, so every tapped row updates it,
        // including ViewAll and unhandled types.
        activity.setReenterPosition(position);

        // The early return keeps a ViewAll row out of the entity lookup below; the interstitial is
        // shown under the placement name "News_ReadOriginal", with a ReadOriginalCallback bound to
        // the activity.
        if (item.getType() == DataType.Data_ViewALL) {
            EventAgent.INSTANCE.reportSimpleEvent("Sum_NewsDetail_ReadMore_Click", false);
            AdManager.INSTANCE.showInterstitialAd(activity, "News_ReadOriginal", new ReadOriginalCallback(activity));
            return;
        }

        // The entity comes from getInfo and falls back to getNewsEntity when that is null; it may
        // still be null afterwards.
        NewsEntity newsEntity = item.getInfo();
        if (newsEntity == null) {
            newsEntity = (NewsEntity) item.getNewsEntity();
        }

        if (item.getType() == DataType.Data_Recommend) {
            View imageView = view.findViewById(R.id.iv_image);
            Rect rect = new Rect();
            // The try swallows every exception in this branch, including requireNonNull on a null
            // entity or a row without iv_image, so such a tap opens nothing.
            try {
                imageView.getLocalVisibleRect(rect);
                // getLocalVisibleRect fills rect with the on-screen part of the image, so equal
                // heights mean the image is fully visible. For example, a 200px image scrolled
                // half away gives a 100px rect, and the page opens without the shared-element
                // pair.
                if (rect.height() == imageView.getHeight()) {
                    Pair pair = new Pair(imageView, "transitionName" + (newsEntity != null ? Long.valueOf(newsEntity.getNewsId()) : null));
                    NewsDetailsActivity.Companion companion = NewsDetailsActivity.Companion;
                    Objects.requireNonNull(newsEntity);
                    companion.start(activity, newsEntity, NewsShowSource.Recommend, pair);
                } else {
                    NewsDetailsActivity.Companion companion = NewsDetailsActivity.Companion;
                    Objects.requireNonNull(newsEntity);
                    companion.start(activity, newsEntity, NewsShowSource.Recommend);
                }
            } catch (Exception e) {
            }

        } else if (item.getType() == DataType.Data_Recommend_NoImage) {
            // This branch has no try, so a null entity makes requireNonNull throw out of the click
            // callback after the row is redrawn.
            detailAdapter.notifyItemChanged(position);
            NewsDetailsActivity.Companion companion = NewsDetailsActivity.Companion;
            Objects.requireNonNull(newsEntity);
            companion.start(activity, newsEntity, NewsShowSource.Recommend);

        } else if (item.getType() == DataType.Data_Voice) {
            // The playing position is stored before the player exists, so it is already set when
            // the player is first created.
            activity.setPlayingPosition(position);
            // The player is created lazily on the first voice click
            if (activity.getPlayer() == null) {
                // Uri.parse receives null when there is no news entity at all, which throws before
                // any player is created.
                ProgressiveMediaSource createMediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(activity, "exoplayer"), new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(newsEntity != null ? newsEntity.getVoiceUrl() : null)));
                // The player is built, given its source, prepared and given its listener in that
                // order. Each step re-reads the player from the activity and checks it for null.
                activity.setPlayer(new SimpleExoPlayer.Builder(activity).build());
                SimpleExoPlayer simpleExoPlayer = activity.getPlayer();
                if (simpleExoPlayer != null) {
                    simpleExoPlayer.setMediaSource(createMediaSource);
                }
                SimpleExoPlayer simpleExoPlayer2 = activity.getPlayer();
                if (simpleExoPlayer2 != null) {
                    simpleExoPlayer2.prepare();
                }
                SimpleExoPlayer simpleExoPlayer3 = activity.getPlayer();
                if (simpleExoPlayer3 != null) {
                    simpleExoPlayer3.addListener(new VoicePlayerListener(activity));
                }
            }
            // Every voice tap, including the one that created the player, toggles between pause
            // and play.
            SimpleExoPlayer simpleExoPlayer4 = activity.getPlayer();
            if (simpleExoPlayer4 != null) {
                if (simpleExoPlayer4.isPlaying()) {
                    simpleExoPlayer4.pause();
                } else {
                    // A position at or past the duration means playback has ended, so it restarts
                    // from 0; for example, at 30000 of 30000 ms it seeks to 0. While the duration
                    // is unknown, ExoPlayer reports a large negative value, so this check also
                    // holds.
                    if (simpleExoPlayer4.getCurrentPosition() >= simpleExoPlayer4.getDuration()) {
                        simpleExoPlayer4.seekTo(0);
                    }
                    simpleExoPlayer4.play();
                }
            }

        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        switch (this.kind) {
            case 5: {
                // For kind 5, first must be the PressureAdapter and second the PressureFragment.
                PressureAdapter pressureAdapter = (PressureAdapter) this.first;
                PressureFragment fragment = (PressureFragment) this.second;
                if (pressureAdapter.getItem(position).getType() == DataType.Data) {
                    // A Data row opens AddPressureActivity from the History entry point with that
                    // row's blood record, and the return skips the More check.
                    AddPressureActivity.Companion.start(fragment.getHostActivity(), AddPressureActivity.EntrySource.History,
                            pressureAdapter.getItem(position).getBlood());
                    return;
                } else if (pressureAdapter.getItem(position).getType() == DataType.More) {
                    EventAgent.INSTANCE.reportEventNoCore("BP_HistroryPage_Show", new kotlin.Pair<String, Object>("From", "List_Bottom_More"));
                    // A More row reports the history-page event with its source before the history
                    // screen is launched through its launcher.
                    PressureHistoryActivity.launcher.launch(fragment.getHostActivity(), true);
                }
                break;
            }

            default : {
                // For any kind other than 5, first must be the card's TimeAdapter and second the
                // MedicationReminderCard.
                MedicationReminderCard.TimeAdapter timeAdapter = (MedicationReminderCard.TimeAdapter) this.first;
                MedicationReminderCard card = (MedicationReminderCard) this.second;
                // Selecting a time marks that time's entries as selected, then both adapters are
                // fully refreshed so the old selection is redrawn.
                timeAdapter.setSelectedPosition(position);
                // The item list holds every reminder; the selected time's entries are drawn as
                // selected through selectedKeys, as updateCard does for the first time.
                List<MedicationTimeEntity> list = (List) timeAdapter.getData().get(position).getSecond();
                MedicationReminderCard.ItemAdapter itemAdapter = card.getItemAdapter();
                // The card's item adapter must already exist, or requireNonNull throws before any
                // selection changes.
                Objects.requireNonNull(itemAdapter);
                // Clearing before addAll replaces the selection instead of adding to it. For
                // example, if the old time had 2 entries and the new time has 3, the set ends up
                // holding just those 3.
                itemAdapter.getSelectedKeys().clear();
                itemAdapter.getSelectedKeys().addAll(list);
                card.getItemAdapter().notifyDataSetChanged();
                timeAdapter.notifyDataSetChanged();
                break;
            }
        }

    }
}
