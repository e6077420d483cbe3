/*
 * Holds three untyped references and reuses them across four unrelated callbacks, each casting
 * them to the types it needs. As an event-store transform it turns a cursor of per-source drop
 * counts into a client metrics report, adding the upload time window and the database size. As a
 * scroll listener it finds which news rows are on screen and records them as shown. The other two
 * callbacks pass the references, plus the argument they receive, to static handlers.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.obvivex.db.entity.NewsEntity;
import com.obvivex.model.NewsBean;
import com.obvivex.ui.adapter.WeatherNewsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import agent.EventAgent;
import app.playback.ListUtils;
import encoding.PayloadEncoding;
import logging.LogUtil;
import metrics.ClientMetricsReport;
import metrics.DroppedEvent;
import metrics.GlobalStats;
import metrics.SourceMetrics;
import metrics.StorageUsage;
import metrics.TimeRange;
import app.pressure.NewsRepository;
import persistence.SqlEventStore;
import persistence.StoreConfig;
import persistence.TimeRangeReader;

/**
 * Which callback may be called depends on what the constructor received; a callback whose casts
 * don't match the stored objects throws ClassCastException.
 */
public final class w_2 implements com.applovin.exoplayer2.l.p_2.a_2, d_2.a_2,
    SqlEventStore.Transform, NestedScrollView.OnScrollChangeListener {
  public final Object owner;
  public final Object target;
  public final Object holder;

  @Override
  public final Object apply(Object object) {
    SqlEventStore eventStore = (SqlEventStore) this.owner;
    Map map = (Map) this.target;
    ClientMetricsReport.Builder builder = (ClientMetricsReport.Builder) this.holder;
    Cursor cursor = (Cursor) object;
    PayloadEncoding encoding = SqlEventStore.DEFAULT_ENCODING;
    // Fails with NullPointerException before any cursor row is consumed if no store was given.
    Objects.requireNonNull(eventStore);
    DroppedEvent.DropReason reasonUnknown = DroppedEvent.DropReason.REASON_UNKNOWN;
    while (cursor.moveToNext()) {
      String string = cursor.getString(0);
      int reasonCode = cursor.getInt(1);
      // Stored reason codes 1..6 map to the matching drop reasons; anything else counts as unknown.
      DroppedEvent.DropReason reason = reasonUnknown;
      // Code 0 keeps REASON_UNKNOWN without logging, while an unmatched code such as 9 is logged
      // and then also ends as REASON_UNKNOWN.
      if (reasonCode != 0) {
        if (reasonCode == 1) {
          reason = DroppedEvent.DropReason.MESSAGE_TOO_OLD;
        } else if (reasonCode == 2) {
          reason = DroppedEvent.DropReason.CACHE_FULL;
        } else if (reasonCode == 3) {
          reason = DroppedEvent.DropReason.PAYLOAD_TOO_BIG;
        } else if (reasonCode == 4) {
          reason = DroppedEvent.DropReason.MAX_RETRIES_REACHED;
        } else if (reasonCode == 5) {
          reason = DroppedEvent.DropReason.INVALID_PAYLOD;
        } else if (reasonCode == 6) {
          reason = DroppedEvent.DropReason.SERVER_ERROR;
        } else {
          LogUtil.log(
              "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
          reason = reasonUnknown;
        }
      }
      long count = cursor.getLong(2);
      // Rows are grouped by source: two rows for one source with codes 2 and 3 give one list with
      // a CACHE_FULL and a PAYLOAD_TOO_BIG entry.
      if (!map.containsKey(string)) {
        map.put(string, new ArrayList());
      }
      ((List) map.get(string)).add(new DroppedEvent(count, reason));
    }
    // One SourceMetrics per distinct source, in the map's iteration order, each holding a
    // read-only view of its list.
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      int defaultCount = SourceMetrics.DEFAULT_COUNT;
      new ArrayList<>();
      String key = (String) entry.getKey();
      List events = (List) entry.getValue();
      SourceMetrics sourceMetrics = new SourceMetrics(key, Collections.unmodifiableList(events));
      builder.sourceMetrics.add(sourceMetrics);
    }
    long now = eventStore.clock.now();
    SQLiteDatabase database = eventStore.database();
    // endTransaction always runs in finally; setTransactionSuccessful is reached only if the read
    // succeeds, so a failing read is rolled back and its exception propagates.
    database.beginTransaction();
    TimeRange timeRange;
    try {
      timeRange = (TimeRange) SqlEventStore.readCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]),
          new TimeRangeReader(now));
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    builder.window = timeRange;
    // Storage in use is page count times page size: 250 pages of 4096 bytes give 1,024,000 bytes,
    // reported against the default storage limit.
    long simpleQueryForLong =
        eventStore.database().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore.database().compileStatement("PRAGMA page_size")
            .simpleQueryForLong();
    builder.globalStats = new GlobalStats(new StorageUsage(simpleQueryForLong, StoreConfig.DEFAULT.maxStorageBytes));
    builder.namespace = eventStore.namespaceProvider.get();
    return new ClientMetricsReport(builder.window, Collections.unmodifiableList(builder.sourceMetrics), builder.globalStats, builder.namespace);
  }

  @Override
  public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    NestedScrollView scrollView = (NestedScrollView) this.owner;
    RecyclerView recyclerView = (RecyclerView) this.target;
    WeatherNewsAdapter weatherNewsAdapter = (WeatherNewsAdapter) this.holder;
    Rect rect = new Rect();
    scrollView.getHitRect(rect);
    // Rows are checked only when part of the list lies inside the scroll view's hit rectangle, and
    // only with a LinearLayoutManager.
    if (recyclerView.getLocalVisibleRect(rect)) {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (layoutManager instanceof LinearLayoutManager) {
        Iterator<NewsBean> it = weatherNewsAdapter.b.iterator();
        int position = 0;
        while (it.hasNext()) {
          Object next = it.next();
          int nextPosition = position + 1;
          // Stops the counter from silently wrapping past Integer.MAX_VALUE.
          if (position < 0) {
            ListUtils.throwIndexOverflow();
            throw null;
          }
          NewsBean newsBean = (NewsBean) next;
          // Rows that are not laid out give null here and count as not visible.
          View itemView = ((LinearLayoutManager) layoutManager).findViewByPosition(position);
          boolean visible = itemView != null && itemView.getLocalVisibleRect(rect);
          if (visible) {
            EventAgent.logDebug("可见 " + position, "showNewsView");
            // Nothing here remembers earlier reports, so each scroll event repeats these calls for
            // every row still visible.
            weatherNewsAdapter.onNewsShown(position, recyclerView);
            NewsRepository newsRepository = NewsRepository.INSTANCE;
            NewsEntity news = ((NewsBean) weatherNewsAdapter.getItem(position)).getNews();
            // An item with no news entity is marked with id 0.
            newsRepository.markShown(news != null ? news.getNewsId() : 0L);
          }
          position = nextPosition;
        }
      }
    }
  }

  public w_2(Object owner, Object target, Object holder) {
    this.owner = owner;
    this.target = target;
    this.holder = holder;
  }

  @Override
  public final void invoke(Object object) {
    a_2.N((b_2.a_2) this.owner, (ad_2) this.target, (h_2) this.holder, (b_2) object);
  }

  @Override
  public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 section,
      com.applovin.impl.mediation.debugger.ui.d.c_2 item) {
    com.applovin.impl.mediation.debugger.ui.a.c_2.a((com.applovin.impl.mediation.debugger.ui.a.c_2) this.owner,
        (com.applovin.impl.sdk.o_2) this.target, (com.applovin.impl.mediation.debugger.b.a.a_2) this.holder, section, item);
  }
}
