/*
 * Holds three captured objects and serves one of four callbacks, depending on how it was built.
 * One merges fresh bid results into an ad cache list and decides whether to load the bid ads.
 * Another turns the rows of an event query cursor into StoredEvent objects, another forwards a
 * result to a listener at most once, and invoke passes its captured values to a static helper.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.media.d_2;

import ad.cache.BaseCachePoolManager;
import callback.Result;
import callback.ResultListener;
import ads.cloudsmith.CloudSmithHelper;
import ads.cloudsmith.CloudSmithUtils;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import format.PayloadFormat;
import pending.PendingRequest;
import persistence.EventStore;
import persistence.StoredEvent;
import transport.AutoEventData;
import transport.EncodedData;
import transport.EventData;
import transport.EventTarget;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class l0_2 implements com.applovin.exoplayer2.l.p_2.a_2, CloudSmithHelper.SmithResultCallback, ResultListener, EventStore.Mapper {

    /**
     * Captured objects, cast per method: c is the owner (cache manager, event store or pending
     * request), and d and e are its extra arguments.
     */
    public final Object c;

    public final Object d;

    public final Object e;

    public l0_2(Object obj, Object obj2, Object obj3) {
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
    }

    @Override
    public void onResult(List list) {
        BaseCachePoolManager this$0 = (BaseCachePoolManager) this.c;
        List newAllEcpmSmithList = (List) this.d;
        Context context = (Context) this.e;
        Objects.requireNonNull(this$0);
        // No bids came back: every bid entry (bid type other than 0) is dropped, leaving only
        // non-bid entries, and the load count-down continues.
        if (newAllEcpmSmithList.isEmpty()) {
            AdLog.d(this$0.tag, "Bid 这把没有bid到");
            synchronized (this$0.adList) {
                Iterator it = this$0.adList.iterator();
                while (it.hasNext()) {
                    if (((OptAdInfoInner) it.next()).getBidType() != 0) {
                        it.remove();
                    }
                }
            }
            this$0.countDownLoad();
            return;
        }
        // Keep only the bid entries that came back, then merge in the new ones
        synchronized (this$0.adList) {
            Iterator it2 = this$0.adList.iterator();
            while (it2.hasNext()) {
                OptAdInfoInner next = (OptAdInfoInner) it2.next();
                // contains relies on OptAdInfoInner equality. Example: adList [A type 0, B bid, C
                // bid] and new list [C, D] give [A, C, D] before sorting.
                if (next.getBidType() != 0 && !newAllEcpmSmithList.contains(next)) {
                    it2.remove();
                }
            }
            for (OptAdInfoInner optAdInfoInner : (List<OptAdInfoInner>) newAllEcpmSmithList) {
                if (!this$0.adList.contains(optAdInfoInner)) {
                    this$0.adList.add(optAdInfoInner);
                }
            }
            CloudSmithUtils.sortByWeightEcpm(this$0.adList);
        }
        AdLog.d(this$0.tag, d_2.e("Bid 后总列表：").append(CloudSmithHelper.describeList(this$0.adList)).toString());
        AdLog.d(this$0.tag, d_2.e("Bid 后Bid列表：").append(CloudSmithHelper.describeList(newAllEcpmSmithList)).toString());
        // adList cannot be empty here, since every entry of the non-empty bid list was just added
        // to it. If hasEnoughHighEcpm accepts the top bid against the list head, the bid ads are
        // loaded; otherwise the count-down continues.
        if (this$0.hasEnoughHighEcpm(((OptAdInfoInner) newAllEcpmSmithList.get(0)).getWeightEcpm(), ((OptAdInfoInner) this$0.adList.get(0)).getWeightEcpm())) {
            AdLog.d(this$0.tag, "Bid 需要执行Bid类型加载并缓存");
            this$0.loadAd(context, newAllEcpmSmithList, false, true);
            return;
        }
        AdLog.d(this$0.tag, "Bid 不 需要执行Bid类型加载并缓存 线程结束");
        this$0.countDownLoad();
    }

    @Override
    public Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.c;
        List list = (List) this.d;
        EventTarget target = (EventTarget) this.e;
        Cursor cursor = (Cursor) obj;
        PayloadFormat defaultFormat = EventStore.DEFAULT_FORMAT;
        Objects.requireNonNull(eventStore);
        // Columns per row: 0 id, 1 name, 2 event time, 3 uptime, 4 payload format name, 5 inline
        // bytes, 6 optional code, 7 inline flag. Each row becomes one StoredEvent tied to target
        // and is appended to list d.
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            boolean inlinePayload = cursor.getInt(7) != 0;
            EventData.Builder builder = EventData.builder();
            builder.setName(cursor.getString(1));
            builder.setEventMillis(cursor.getLong(2));
            builder.setUptimeMillis(cursor.getLong(3));
            // A non-zero flag means the bytes sit in column 5. Otherwise they come from the
            // event_payloads rows for this event, ordered by sequence_num and run through
            // EventStore.mapCursor. A null format name falls back to DEFAULT_FORMAT.
            if (inlinePayload) {
                String string = cursor.getString(4);
                ((AutoEventData.Builder) builder).payload = new EncodedData(string == null ? EventStore.DEFAULT_FORMAT : new PayloadFormat(string), cursor.getBlob(5));
            } else {
                String string2 = cursor.getString(4);
                EncodedData encodedData = new EncodedData(string2 == null ? EventStore.DEFAULT_FORMAT : new PayloadFormat(string2), (byte[]) EventStore.mapCursor(eventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), androidx.constraintlayout.core.state.a_2.g));
                ((AutoEventData.Builder) builder).payload = encodedData;
            }
            // The code is optional: a null column leaves it unset rather than reading it as 0.
            if (!cursor.isNull(6)) {
                Integer code = cursor.getInt(6);
                ((AutoEventData.Builder) builder).code = code;
            }
            EventData event = builder.build();
            list.add(new StoredEvent(eventId, target, event));
        }
        // Results go into list d, so the return value carries nothing.
        return null;
    }

    @Override
    public void onResult(Result result) {
        PendingRequest this$0 = (PendingRequest) this.c;
        boolean[] callbackInvoked = (boolean[]) this.d;
        ResultListener callback = (ResultListener) this.e;
        Objects.requireNonNull(this$0);
        // The flag lives in a one-element array so this callback can change it. Only the first
        // result finishes the request and reaches callback; later results are dropped.
        if (!callbackInvoked[0]) {
            callbackInvoked[0] = true;
            this$0.finish();
            callback.onResult(result);
        }
    }

    @Override
    public void invoke(Object obj) {
        a_2.L((b_2.a_2) this.c, (j_2) this.d, (m_2) this.e, (b_2) obj);
    }
}
