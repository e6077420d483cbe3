/*
 * Implements four callback interfaces in one object that holds a tag c and two captured values.
 * The tag picks the branch inside invoke and onChildClick, while apply ignores it. invoke forwards
 * player and analytics events to static helpers. apply reads a transport context's stored events
 * plus their metadata from the event database. onChildClick handles taps on science and recipe
 * list items by opening detail screens, with a shared-element transition when the tapped image is
 * fully visible.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.support.v4.media.d_2;
import android.view.View;

import androidx.core.util.Pair;

import com.applovin.exoplayer2.ak;
import com.appsinnova.android.bloodpressure.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.frame.mvvm.base.fragment.BaseVmFragment;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.obvivex.db.entity.ArticlesEntity;
import com.obvivex.model.DataType;
import com.obvivex.model.InfoDetailBean;
import com.obvivex.model.NewsShowSource;
import com.obvivex.model.ScienceBean;
import com.obvivex.network.entity.resp.Recipe;
import com.obvivex.ui.activity.news.ScienceDetailActivity;
import com.obvivex.ui.activity.recipe.RecipeDetailActivity;
import com.obvivex.ui.activity.result.MeasureResultActivity;
import com.obvivex.ui.activity.result.ScienceClickAction;
import com.obvivex.ui.adapter.RecipeAdapter;
import com.obvivex.ui.adapter.ScienceAdapter;
import com.obvivex.ui.fragment.home.HealthFragment;
import com.obvivex.ui.fragment.news.NewsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import cursor.CursorReader;

import encoding.Encoding;

import listener.ItemLongClickListener;

import persistence.EventStore;
import persistence.PersistedEvent;
import persistence.StoredEvent;

import transport.TransportContext;
import transport.TransportEvent;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2, EventStore.Function, ListenerSet.Event, ItemLongClickListener {
    /**
     * 0 and 1 pick branches in invoke, and 4 and 5 pick branches in onChildClick; any other value
     * takes that method's default branch.
     */
    public final int c;
    public final Object d;
    public final Object e;

    public p_2(Object obj, Object obj2, int i) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.g0((b_2.a_2) this.d, (ak) this.e, (b_2) obj);
                return;
            case 1:
                a_2.v((b_2.a_2) this.d, (com.applovin.exoplayer2.m.o_2) this.e, (b_2) obj);
                return;
            default:
                // The default branch forwards ExoPlayer track changes: d is the EventTime and e
                // the Tracks.
                DefaultAnalyticsCollector.Z((AnalyticsListener.EventTime) this.d, (Tracks) this.e, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // persistence.EventStore.Function
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.d;
        TransportContext transportContext = (TransportContext) this.e;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        Encoding encoding = EventStore.defaultEncoding;
        Objects.requireNonNull(store);
        ArrayList arrayList = new ArrayList();
        // A context with no stored id leaves the list empty, and no events are queried.
        Long contextId = store.getContextId(sQLiteDatabase, transportContext);
        if (contextId != null) {
            // At most config.getMaxEvents() rows are read for the context, with columns listed in
            // the order given here.
            EventStore.withCursor(sQLiteDatabase.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                    "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(store.config.getMaxEvents())), new l0_2(store, arrayList, transportContext));
        }
        HashMap hashMap = new HashMap();
        // Builds a comma-separated id list; for example, events 4, 7 and 9 give "event_id IN
        // (4,7,9)", with no comma after the last id.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            selection.append(((PersistedEvent) arrayList.get(i)).getId());
            if (i < arrayList.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        // Metadata rows are gathered into hashMap by event id and read below as sets of
        // EventStore.Metadata.
        EventStore.withCursor(sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null), new CursorReader(hashMap, 1));
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            // Events without metadata stay as read. Each of the others is replaced in place
            // through the iterator, keeping list order, by a StoredEvent with the same id and
            // context and an event rebuilt with every metadata key and value.
            if (hashMap.containsKey(persistedEvent.getId())) {
                TransportEvent.Builder eventBuilder = persistedEvent.getEvent().toBuilder();
                for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) hashMap.get(persistedEvent.getId())) {
                    eventBuilder.addMetadata(metadata.key, metadata.value);
                }
                listIterator.set(new StoredEvent(persistedEvent.getId(), persistedEvent.getContext(), eventBuilder.build()));
            }
        }
        return arrayList;
    }

    @Override // listener.ItemLongClickListener
    public final void onChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.c) {
            case 4:
                ScienceAdapter scienceAdapter = (ScienceAdapter) this.d;
                MeasureResultActivity measureResultActivity = (MeasureResultActivity) this.e;
                Intrinsics.checkNotNullParameter(scienceAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(measureResultActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // The click work is wrapped in a ScienceClickAction and handed to showAdThenRun,
                // so the activity decides when the navigation runs relative to an ad.
                ScienceClickAction scienceClickAction = new ScienceClickAction((ScienceBean) scienceAdapter.getItem(i), view, measureResultActivity, scienceAdapter, i);
                MeasureResultActivity.Companion companion = MeasureResultActivity.Companion;
                measureResultActivity.showAdThenRun(scienceClickAction);
                return;
            case 5:
                BaseQuickAdapter recipeAdapter = (RecipeAdapter) this.d;
                BaseVmFragment healthFragment = (HealthFragment) this.e;
                Intrinsics.checkNotNullParameter(recipeAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(healthFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // Only items of type Data react; other types and a null recipe return without
                // action.
                if (((InfoDetailBean) recipeAdapter.getItem(i)).getType() == DataType.Data) {
                    Recipe recipe = (Recipe) ((InfoDetailBean) recipeAdapter.getItem(i)).getInfo();
                    if (recipe != null) {
                        View findViewById = view.findViewById(R.id.iv_bg);
                        Rect rect = new Rect();
                        // A failing visibility query is swallowed and leaves rect empty, so the
                        // transition is skipped unless the item view has zero height.
                        try {
                            findViewById.getLocalVisibleRect(rect);
                        } catch (Exception unused) {
                        }
                        // When the image is fully visible (its visible height equals the item's
                        // height), the detail screen opens with a shared-element pair of the image
                        // and its transition name.
                        if (rect.height() == view.getHeight()) {
                            StringBuilder builder = d_2.e("transitionName");
                            builder.append(recipe.getId());
                            RecipeDetailActivity.launcher.start(healthFragment.getHostActivity(), recipe, new Pair<>(findViewById, builder.toString()));
                            return;
                        }
                        RecipeDetailActivity.launcher.start(healthFragment.getHostActivity(), recipe);
                        return;
                    }
                    return;
                }
                return;
            default:
                BaseQuickAdapter scienceAdapter2 = (ScienceAdapter) this.d;
                BaseVmFragment newsFragment = (NewsFragment) this.e;
                Intrinsics.checkNotNullParameter(scienceAdapter2, "$this_apply");
                Intrinsics.checkNotNullParameter(newsFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // Same pattern for news articles, opened with NewsShowSource.Health.
                if (((ScienceBean) scienceAdapter2.getItem(i)).getType() == DataType.Data) {
                    ArticlesEntity articles = ((ScienceBean) scienceAdapter2.getItem(i)).getArticles();
                    if (articles != null) {
                        View findViewById2 = view.findViewById(R.id.iv_bg);
                        Rect rect2 = new Rect();
                        try {
                            findViewById2.getLocalVisibleRect(rect2);
                        } catch (Exception unused2) {
                        }
                        if (rect2.height() == view.getHeight()) {
                            StringBuilder builder2 = d_2.e("transitionName");
                            builder2.append(articles.getId());
                            ScienceDetailActivity.launcher.start(newsFragment.getHostActivity(), articles, NewsShowSource.Health, new Pair<>(findViewById2, builder2.toString()));
                            return;
                        }
                        ScienceDetailActivity.launcher.start(newsFragment.getHostActivity(), articles, NewsShowSource.Health);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
