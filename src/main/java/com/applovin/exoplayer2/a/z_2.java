/*
 * Holds two untyped references and an event type and serves five unrelated callbacks by casting
 * them as each one needs. As an event-store transform it tells whether any stored event belongs to
 * a delivery context. As an item click handler it opens a time picker for the tapped medication
 * time row. The remaining callbacks forward their references to static handlers.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.constraintlayout.core.state.g_2;

import com.applovin.exoplayer2.ac_2;
import com.applovin.impl.mediation.debugger.ui.a.d_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.obvivex.db.entity.MedicationTimeEntity;
import com.obvivex.ui.activity.medication.CreateTreatmentActivity;

import kotlin.jvm.internal.Intrinsics;
import encoding.PayloadEncoding;
import listeners.ItemClickHandler;
import persistence.SqlEventStore;
import transport.DeliveryContext;

public final class z_2
    implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, SqlEventStore.Transform, ListenerSet.Event, ItemClickHandler {
  public final int eventType;
  public final Object first;
  public final Object second;

  /**
   * Returns FALSE when the context has no stored id, without touching the events table; otherwise
   * it asks for at most one matching event and the reader turns that cursor into a Boolean.
   */
  @Override
  public final Object apply(Object object) {
    SqlEventStore eventStore = (SqlEventStore) this.first;
    DeliveryContext deliveryContext = (DeliveryContext) this.second;
    SQLiteDatabase database = (SQLiteDatabase) object;
    PayloadEncoding encoding = SqlEventStore.DEFAULT_ENCODING;
    Long contextId = eventStore.findContextId(database, deliveryContext);
    return contextId == null ? Boolean.FALSE
        : (Boolean) SqlEventStore.readCursor(eventStore.database()
            .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[] {contextId.toString()}), g_2.h);
  }

  @Override
  public final void onActivityCreated(Activity activity) {
    // The created activity is cast to the detail activity type, so any other activity throws
    // ClassCastException.
    d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.first, (com.applovin.impl.sdk.o_2) this.second,
        (MaxDebuggerAdUnitDetailActivity) activity);
  }

  @Override
  public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    CreateTreatmentActivity.MedicationTimeAdapter medicationTimeAdapter = (CreateTreatmentActivity.MedicationTimeAdapter) this.first;
    CreateTreatmentActivity createTreatmentActivity = (CreateTreatmentActivity) this.second;
    CreateTreatmentActivity.CreateTreatmentLauncher createTreatmentLauncher = CreateTreatmentActivity.launcher;
    // These checks throw with the given name if the adapter, the activity or the clicked view is
    // null.
    Intrinsics.checkNotNull(medicationTimeAdapter, "$this_apply");
    Intrinsics.checkNotNull(createTreatmentActivity, "this$0");
    Intrinsics.checkNotNull(view, "view");
    // position indexes the adapter's backing list directly, so it must be in range; the dialog
    // receives both the entity and its position.
    createTreatmentActivity.showPickTimeDialog((MedicationTimeEntity) medicationTimeAdapter.b.get(position), position);
  }

  @Override
  public final void invoke(Object obj) {
    // Only 0, 3 and 4 are explicit; every other value, including 1 and 2, goes to the playback
    // parameters handler.
    switch (this.eventType) {
      case 0:
        a_2.V((b_2.a_2) this.first, (ac_2) this.second, (b_2) obj);
        return;
      case 3:
        DefaultAnalyticsCollector.m0((AnalyticsListener.EventTime) this.first, (String) this.second, (AnalyticsListener) obj);
        return;
      case 4:
        DefaultAnalyticsCollector.C((AnalyticsListener.EventTime) this.first, (MediaLoadData) this.second, (AnalyticsListener) obj);
        return;
      default:
        DefaultAnalyticsCollector.t((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second, (AnalyticsListener) obj);
        return;
    }
  }

  /**
   * The event type is the last constructor argument.
   */
  public z_2(Object first, Object second, int eventType) {
    this.eventType = eventType;
    this.first = first;
    this.second = second;
  }
}
