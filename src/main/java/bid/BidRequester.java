/*
 * Starts one bid round for a placement. Ad entries are split by bid type into s2s and c2s lists.
 * The s2s list becomes a single bid request to the bid service, and the c2s list is handed to a
 * background task. Each path's callback merges its results into the session's bids and marks
 * itself done, and the session's onComplete fires once every started path has reported. Device
 * values for the request come from the shared BidConfig and are filled on first use.
 */
package bid;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.LongSparseArray;

import api.ApiClient;
import api.BidService;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optBean.net.AdBidReq;
import com.blankj.utilcode.util.NetworkUtils;
import platform.AdNetworkPlatform;
import platform.BiddingTokenProvider;
import platform.PlatformRegistry;
import request.RequestCallback;
import sdk.AdSdk;
import app.store.CacheRecord;
import thread.ThreadPool;
import ads.util.AdHelper;
import ads.util.MmkvStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 负责统一发起：
 * 服务器竞价请求
 * 设备竞价请求
 */
public final class BidRequester
{
    public static void requestBids(String placement,
                                   List<OptAdInfoInner> infoList,
                                   BidSession session)
    {
        final Context context = AdSdk.getInstance().getContext();

        ArrayList<OptAdInfoInner> s2sInfoList = new ArrayList<>();
        ArrayList<OptAdInfoInner> c2sInfoList = new ArrayList<>();

        // Type 1 entries go to s2s and type 2 entries go to c2s; any other type is dropped.
        for (OptAdInfoInner optAdInfoInner : infoList) {
            if (optAdInfoInner.getBidType() == 1) {
                s2sInfoList.add(optAdInfoInner);
            } else if (optAdInfoInner.getBidType() == 2) {
                c2sInfoList.add(optAdInfoInner);
            }
        }

        // With nothing to request, onComplete gets an empty map immediately and no flags are set.
        if (s2sInfoList.isEmpty() && c2sInfoList.isEmpty()) {
            session.onComplete(new LongSparseArray<>());
            return;
        }

        // Both flags are set before any request starts, so a path that finishes quickly cannot
        // complete the session while the other is still pending; e.g. with only c2s entries
        // s2sStarted is false and isComplete needs just c2sDone.
        session.s2sStarted.set(!s2sInfoList.isEmpty());
        session.c2sStarted.set(!c2sInfoList.isEmpty());

        // s2s 竞价
        if (!s2sInfoList.isEmpty()) {
            final BidConfig config = BidConfig.INSTANCE;
            // Results are copied into session.bids by instance id, so a later put for the same id
            // replaces the earlier one; the path is marked done before the completeness check.
            BidConfig.BidCallback cb = bidResult -> {
                AdLog.d(session.tag + " onS2SComplete");
                if (bidResult != null && bidResult.size() > 0) {
                    for (int i = 0; i < bidResult.size(); i++) {
                        long instanceId = bidResult.keyAt(i);
                        session.bids.put(instanceId, bidResult.valueAt(i));
                    }
                }
                session.s2sDone.set(true);
                if (session.isComplete()) {
                    session.onComplete(session.bids);
                }
            };

            // This callback does not return, so an empty placement reports an empty result and the
            // request below is still built, but it is not sent.
            if (TextUtils.isEmpty(placement) || s2sInfoList.isEmpty()) {
                cb.onResult(null);
            }
            // 提取广告基本信息
            CacheRecord recordData = (s2sInfoList.size() > 0 && s2sInfoList.get(0) != null) ? s2sInfoList.get(0).getAdExtraInfo() : null;
            // 构造请求参数
            AdBidReq adBidReq = s2sInfoList.isEmpty() ? null : new AdBidReq();
            ArrayList<AdBidReq.BidData> bids = new ArrayList<>();
            AdBidReq.Metadata metaData = new AdBidReq.Metadata();
            adBidReq.setBids(bids);
            adBidReq.setMetadata(metaData);

            // Becomes true when any s2s entry has platform id 12, which forces the test flag off
            // below.
            boolean hasAdmob = false;

            for (OptAdInfoInner ginfoInner : s2sInfoList) {

                if (ginfoInner.getBidType() == 1) {
                    hasAdmob = ginfoInner.getPlatformId() == 12 || hasAdmob;
                    // 平台注册信息
                    AdNetworkPlatform platform = PlatformRegistry.getPlatform(ginfoInner.getPlatformId());
                    // 构建请求参数
                    String buyerUid = null;
                    BiddingTokenProvider idProvider;
                    // An entry is left out of the request when its platform is not registered, has
                    // no token provider, or yields an empty buyer uid, so every entry can be
                    // dropped and bids can end up empty.
                    if (platform != null && (idProvider = platform.getBiddingTokenProvider()) != null) {
                        buyerUid = idProvider.getBuyerUid(context);
                    }

                    if (TextUtils.isEmpty(buyerUid)) {
                        continue;
                    }
                    // 构造请求实体
                    AdBidReq.BidData bidData = new AdBidReq.BidData();
                    bidData.setBuyerUid(buyerUid);

                    bidData.setInstanceId(ginfoInner.getInstanceId());
                    bidData.setPlacementKey(placement);

                    // The requested size depends only on ad type, not on the screen; e.g. type 8
                    // asks for 300 by 250 and an unlisted type asks for 768 by 1024.
                    switch (ginfoInner.getAdType()) {
                        case 1: // banner 广告
                            bidData.setWidth(320);
                            bidData.setHeight(50);
                            break;
                        case 8: // mrec 广告
                            bidData.setWidth(300);
                            bidData.setHeight(250);
                            break;
                        case 3: // native 广告
                            bidData.setWidth(1200);
                            bidData.setHeight(627);
                            break;
                        default: // 默认尺寸
                            bidData.setWidth(768);
                            bidData.setHeight(1024);
                            break;
                    }
                    bids.add(bidData);
                }
            }

            // Metadata is filled only when at least one bid survived; otherwise the request is not
            // sent.
            if (bids.size() > 0) {
                // Test mode is 1 only when the config flag is on and no entry had platform id 12.
                boolean shouldBeTest = AdHelper.isConfigEnabled() && !hasAdmob;
                metaData.setTest(shouldBeTest ? 1 : 0);

                String ifa;
                // Each read and fill of the shared BidConfig happens under its monitor, so
                // concurrent rounds see one consistent cached value.
                synchronized (config) {
                    ifa = AdHelper.getRegionCode(context);
                }
                metaData.setIfa(ifa);
                metaData.setMake(Build.BRAND);
                metaData.setModel(Build.MODEL);

                int screenW;
                synchronized (config) {
                    // Screen sizes are cached once positive; a zero or negative cached value makes
                    // the next round ask AdHelper again.
                    if (config.screenWidth <= 0) {
                        config.screenWidth = AdHelper.getScreenWidth();
                    }
                    screenW = config.screenWidth;
                }
                metaData.setW(screenW);

                int screenH;
                synchronized (config) {
                    if (config.screenHeight <= 0) {
                        config.screenHeight = AdHelper.getScreenHeight();
                    }
                    screenH = config.screenHeight;
                }
                metaData.setH(screenH);

                String identifier = AdHelper.getCachedIdentifier(context);
                metaData.setAppv(identifier);

                String rel = Build.VERSION.RELEASE;
                metaData.setOsv(rel);

                String bundle;
                synchronized (config) {
                    // Bundle, carrier and mccmnc are cached once non-empty, so an empty operator
                    // name or code is looked up again on each round.
                    if (TextUtils.isEmpty(config.bundle)) {
                        config.bundle = context.getPackageName();
                    }
                    bundle = config.bundle;
                }
                metaData.setBundle(bundle);

                String carrier;
                synchronized (config) {
                    if (TextUtils.isEmpty(config.carrier)) {
                        config.carrier = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
                    }
                    carrier = config.carrier;
                }
                metaData.setCarrier(carrier);

                String mccmnc;
                synchronized (config) {
                    if (TextUtils.isEmpty(config.mccmnc)) {
                        config.mccmnc = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
                    }
                    mccmnc = config.mccmnc;
                }
                metaData.setMccmnc(mccmnc);

                // 网络类型映射为请求的连接类型编码
                String connectionType = "0";

                // The code depends on the enum's ordinal order: ordinal 0 gives "1", 2 gives "7",
                // 5 gives "4", and any ordinal above 5 keeps "0".
                switch (NetworkUtils.getNetworkType().ordinal()) {
                    case 0:
                        connectionType = "1";
                        break;
                    case 1:
                        connectionType = "2";
                        break;
                    case 2:
                        connectionType = "7";
                        break;
                    case 3:
                        connectionType = "6";
                        break;
                    case 4:
                        connectionType = "5";
                        break;
                    case 5:
                        connectionType = "4";
                        break;
                    default:
                        connectionType = "0";
                        break;
                }

                metaData.setConnectiontype(connectionType);

                metaData.setCoppa(0);
            }

            // An empty bid list still reports a result, so the session can complete. An empty
            // placement has already reported above, so nothing is sent for it.
            if (TextUtils.isEmpty(placement)) {
                AdLog.d("BidS2SManager placement 为空");
            } else if (adBidReq == null || adBidReq.getBids().isEmpty()) {
                AdLog.d("BidS2SManager bid 请求包体为空");
                cb.onResult(null);
            } else {
                // 构建 s2s 竞价请求
                RequestCallback s2sResponseListener = new S2sResponseHandler(cb, placement, recordData, adBidReq, System.currentTimeMillis());

                // Both outcomes of the call reach cb through the handler: a failure brings an
                // empty map, a success the parsed bids.
                MmkvStore.subscribeTo(((BidService) ApiClient.getInstance().service).bid(adBidReq), s2sResponseListener);
            }
        }

        // c2s 竞价
        if (!c2sInfoList.isEmpty()) {
            // Double-checked creation of the shared instance; the volatile field lets the unlocked
            // first check see a fully built object.
            if (C2sBidManager.instance == null) {
                synchronized (C2sBidManager.class) {
                    if (C2sBidManager.instance == null) {
                        C2sBidManager.instance = new C2sBidManager();
                    }
                }
            }

            // Mirrors the s2s callback: it merges results into session.bids, marks c2s done, then
            // completes the session if the s2s path is also finished or was never started.
            C2sBidManager.C2sCallback listener = results -> {
                AdLog.d(session.tag + " onC2SComplete");
                if (results != null && results.size() > 0) {
                    for (int i = 0; i < results.size(); i++) {
                        session.bids.put(results.keyAt(i), results.valueAt(i));
                    }
                }
                session.c2sDone.set(true);
                if (session.isComplete()) {
                    session.onComplete(session.bids);
                }
            };

            if (c2sInfoList.isEmpty()) {
                listener.onResult(null);
                return;
            }
            // 构建 c2s 竞价请求
            ThreadPool.execute(new C2sBidTask(placement, c2sInfoList, listener));

        }
    }

}
