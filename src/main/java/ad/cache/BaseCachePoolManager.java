/*
 * Keeps the ad cache stocked for one placement. checkCache runs on the thread pool, reads the
 * controller config, and stops early if the cache is already full. Otherwise it builds bid and
 * waterfall lists and loads them, either serially (the bid list, then the waterfall list one ad at
 * a time) or in parallel groups keyed by platform. Each list or group counts loadLatch down once;
 * the loading thread waits on the latch, then finishLoad reports and calls onLoadingComplete.
 * Per-ad results come back through LoadCallback and notifyLoadResult into onLoadResult, which
 * caches a success or moves on to the next ad of the same list. The checking flag allows one check
 * at a time; onLoadingComplete clears it and schedules an auto refresh or a retry.
 */
package ad.cache;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.collection.ArraySet;

import app.ad.cache.AdCache;

import app.ui.clicks.AppUtils;

import bid.BidResult;
import bid.LossReason;
import bid.PlatformBidListener;

import bidcallback.DirectBidCallback;

import ad.callback.CacheListener;
import bidwin.BidWinListener;

import callback.AdLoadCallback;
import callback.TaskCallback;

import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;

import app.dispatch.DispatchRunnable;

import errors.ErrorReporter;

import ad.report.AdReportLoadAdResult;

import app.store.CacheRecord;
import app.store.PoolConfig;

import handler.MainThreadHandler;

import admodel.AdInfo;

import listeners.CloudSmithCallback;

import app.cache.AdCacheBean;
import app.cache.CacheLoadTask;

import app.ads.loader3.AdConfigLoader;
import app.ads.loader3.AdPlatformRegistry;

import adapter.BaseSdkInitializer;

import app.report.EventSender;
import app.report.Reporter;

import sdk.AdSdk;

import ads.cloudsmith.CloudSmithHelper;
import ads.cloudsmith.CloudSmithUtils;
import ads.cloudsmith.DirectBidHelper;
import ads.cloudsmith.WaterfallStrategy;

import thread.ThreadPool;

import timeout.LoadTimeoutTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * T is the bean type kept by the cache R; each instance serves the placementId given to its
 * constructor. Its public fields are read and written by the checking thread, by thread-pool tasks
 * and by callbacks posted to the main thread.
 */
public abstract class BaseCachePoolManager<T extends AdCacheBean<?>, R extends AdCache<T>> {
    public final String tag = BaseCachePoolManager.class.getSimpleName();
    public String placementId;
    public int cloudSmithEnable; //1：云仓逻辑，0：瀑布流逻辑
    public String country;
    /**
     * First synthetic platform key for platform-4 waterfall ads when bit 2 of binaryConfig is set.
     * buildRebuildLists resets it to 2001 and gives such ads 2001, 2002 and so on, so no two of
     * them share a parallel group.
     */
    public int nextSlotId = 2001;
    /**
     * Ranked candidate list. isCacheFull sorts it in place and treats index 0 as the top ad,
     * finishLoad reports a loss to every entry after index 0, and most writers lock on the list
     * itself.
     */
    public final ArrayList<OptAdInfoInner> adList = new ArrayList<>();
    /**
     * Ads whose load failed with error code -2009. The next loadWaterfall that does not reload
     * merges them back into waterfallList and then empties this list.
     */
    public final ArrayList<OptAdInfoInner> pendingList = new ArrayList<>();
    /**
     * Ads with a non-zero bid type. loadBidAds hands them to the direct-bid helpers as one batch
     * instead of going through loadAd.
     */
    public final ArrayList<OptAdInfoInner> bidList = new ArrayList<>();
    /**
     * Ads with a zero bid type, loaded in order by loadAd in serial mode. onLoadResult removes
     * each one that fails.
     */
    public final ArrayList<OptAdInfoInner> waterfallList = new ArrayList<>();
    /**
     * One list per platform key, used by runParallelLoad. Ads whose weight ECPM does not beat the
     * best cached ECPM of their platform are left out.
     */
    public final ArrayList<List<OptAdInfoInner>> parallelGroups = new ArrayList<>();
    /**
     * Every platform key seen by the last buildRebuildLists, with 1001 standing for all bid ads.
     * isCacheFull compares its size with the keys found in the cache.
     */
    public final ArraySet<Integer> platformSet = new ArraySet<>();
    /**
     * 7 * 60 * 1000 = 420000 ms. shouldReload forces a fresh list once this much time has passed
     * since lastLoadTime.
     */
    public long cacheTimeout = 7 * 60 * 1000;
    /**
     * Set when runParallelLoad starts. Starting at 0 means the first shouldReload sees now - 0 >
     * 420000 and reloads.
     */
    public long lastLoadTime = 0;
    /**
     * Guards active in startAutoLoad and stopAutoRefresh.
     */
    public final Object lock = new Object();
    /**
     * Volatile because pool and callback threads read it. When false, checkCache stops early,
     * loadAd and loadBidAds only count down, and finishLoad and onLoadingComplete skip reporting
     * and rescheduling.
     */
    public volatile boolean active = false;
    /**
     * Per-ad loaded and failed notifications go out only when this is a TaskCallback.
     */
    public AdLoadCallback listener;
    /**
     * checkCache sets it by compare-and-set, so a second check is turned away while one runs.
     * onLoadingComplete clears it, and so does finishLoad when it is about to start another pass.
     */
    public final AtomicBoolean checking = new AtomicBoolean(false);
    /**
     * Scheduled by stopAutoRefresh 10 s ahead. Every checkCache task cancels it first.
     */
    public RunnableScheduledFuture<?> initFuture;
    /**
     * The 30 s AUTO_REFRESH task that onLoadingComplete schedules in auto mode.
     */
    public RunnableScheduledFuture<?> autoRefreshFuture;
    /**
     * The 50 s LoadTimeoutTask started for each check and cancelled by onLoadingComplete.
     */
    public RunnableScheduledFuture<?> cacheCheckFuture;
    /**
     * Replaced by runSerialLoad (count 2) and by runParallelLoad (groups + 1). countDownLoad
     * dereferences it, so it must be created before any load call reaches countDownLoad.
     */
    public CountDownLatch loadLatch;
    public long strategyId;
    /**
     * False while a check is running and true once onLoadingComplete has run; isLoadingComplete
     * returns it.
     */
    public final AtomicBoolean loadComplete = new AtomicBoolean(false);
    public int adType;
    /**
     * Created once per instance, so every load report from this pool carries the same UUID.
     */
    public final UUID requestId = UUID.randomUUID();
    public CacheRecord adExtraInfo;
    /**
     * Set by loadWaterfall. finishLoad derives the total load time and the time to the first ad
     * from it.
     */
    public long loadStartTime = 0L;
    public boolean autoMode;
    /**
     * hasLoaded, firstLoadedAd and firstLoadTime are reset by each checkCache and filled by the
     * first success in handleLoadResult; finishLoad reports them.
     */
    public volatile boolean hasLoaded = false;
    public volatile OptAdInfoInner firstLoadedAd = null;
    public long firstLoadTime = 0;
    /**
     * Compared with the config's instance ids in shouldReload. Starting as "" means a config with
     * ids forces a reload on the first check.
     */
    public String instanceIds = "";
    /**
     * Bit flags read with shifts: bit 0 forces a reload, bit 1 turns on the double-cache checks,
     * bit 2 splits platform-4 keys, bit 3 turns on single-cache mode, bit 4 enables preload, and
     * bit 5 turns on top-ECPM tracking. The default 2 sets only bit 1 until checkCache reads the
     * config.
     */
    public int binaryConfig = 2;
    /**
     * A manual check that arrives while another is running adds one here. onLoadingComplete takes
     * one off and reruns checkCache(false).
     */
    public int retryCount = 0;
    /**
     * True from the constructor so the first check skips the cache-full shortcut.
     */
    public boolean firstRun = false;
    /**
     * Best weight ECPM loaded in the current check, or -1 when none has loaded.
     */
    public double topEcpm = -1;
    /**
     * Passed unchanged to every CacheLoadTask.
     */
    public HashMap adParams = new HashMap<>();

    /**
     * Calls getCache from the super constructor, so a subclass getCache must not depend on its own
     * fields, which are not yet initialized at that point.
     */
    public BaseCachePoolManager(String placementId) {
        firstRun = true;
        this.placementId = placementId;
        R cache = getCache();
        AdCache.AdValidator validator = new AdCache.AdValidator() {
            @Override
            public boolean isAvailable() {
                // While auto mode is on and the pool is active, each availability query starts a
                // background checkCache(true) and answers true. Otherwise it answers false.
                if (autoMode && active) {
                    checkCache(true);
                    return true;
                }
                return false;
            }
        };
        cache.validators.put(placementId, validator);
    }

    // 单个广告加载结果回调：成功则结束本组，失败则继续加载组内下一个
    public static void onLoadResult(BaseCachePoolManager manager, Context context, OptAdInfoInner ad,
                                    AdCacheBean adCache, List list, boolean loaded, boolean isParallelMode,
                                    int errorCode, int platformCode, String errorMsg, boolean highPriorityParallel) {
        try {
            // The result is handled first, so a success is already in the cache before the latch
            // count is released.
            manager.handleLoadResult(ad, adCache, loaded, errorCode, platformCode, errorMsg);
            // A success ends this list: its one latch count is released and the ads left in the
            // list are not loaded.
            if (loaded) {
                manager.countDownLoad();
            } else if (manager.waterfallList.contains(ad) || list.contains(ad)) {
                // The failed ad leaves the waterfall and ranked lists, so later ranking and
                // retries no longer see it.
                synchronized (manager.waterfallList) {
                    manager.waterfallList.remove(ad);
                }
                synchronized (manager.adList) {
                    manager.adList.remove(ad);
                }
                list.remove(ad);
                // Only error -2009 is parked for the next waterfall pass, once per ad.
                if (errorCode == -2009 && !manager.pendingList.contains(ad)) {
                    manager.pendingList.add(ad);
                }
                // Keeps one ad in flight per list. For example, with [A, B]: A fails, so loadAd
                // starts B; B fails, the list is empty, and the list's count is released.
                if (list.isEmpty()) {
                    manager.countDownLoad();
                } else {
                    manager.loadAd(context, list, isParallelMode, highPriorityParallel);
                }
            }
        } catch (Exception e) {
            // Any exception still releases a count, so the thread waiting on loadLatch is not left
            // blocked.
            manager.countDownLoad();
        }
    }

    /**
     * The pool's listener on one ad it loads (set as the cache bean's listener): the bean reports
     * the load result through notifyLoadResult, and the shown ad's bid win through onBidWin.
     * requestKey is the cache bean, priority the list the ad was loaded from, fromBid the
     * parallel mode and extras the high-priority flag, as onLoadResult takes them.
     */
    public static final class LoadCallback implements BidWinListener, CacheListener {
        public final BaseCachePoolManager manager;
        public final Context tag;
        public final OptAdInfoInner actualAd;
        public final AdCacheBean requestKey;
        public final List<OptAdInfoInner> priority;
        public final boolean fromBid;
        public final boolean extras;

        public LoadCallback(BaseCachePoolManager manager, Context tag, OptAdInfoInner actualAd, AdCacheBean requestKey,
                            List<OptAdInfoInner> priority, boolean fromBid, boolean extras) {
            this.manager = manager;
            this.tag = tag;
            this.actualAd = actualAd;
            this.requestKey = requestKey;
            this.priority = priority;
            this.fromBid = fromBid;
            this.extras = extras;
        }

        @Override
        public void onBidWin(OptAdInfoInner infoInner) {
            // Reports the win to the ad's bid source, with adList index 1 as the runner-up, or
            // null when adList holds one ad or fewer.
            if (infoInner != null) {
                BidResult bi = infoInner.getBidInfo();
                if (bi != null && bi.source != null) {
                    if (manager.adList.size() > 1) {
                        bi.source.onWin(infoInner, (OptAdInfoInner) manager.adList.get(1));
                    } else {
                        bi.source.onWin(infoInner, null);
                    }
                }
            }
        }

        /** The cache bean's name for the shown ad's bid win. */
        public void onAdShowFailed(OptAdInfoInner infoInner) {
            onBidWin(infoInner);
        }
    }

    /**
     * How a cache bean reports its load result to the pool; the same as onLoadResult.
     */
    public static void notifyLoadResult(BaseCachePoolManager manager, Context context, OptAdInfoInner ad,
                                        AdCacheBean adCache, List list, boolean loaded, boolean isParallelMode,
                                        int errorCode, int platformCode, String errorMsg, boolean highPriorityParallel) {
        onLoadResult(manager, context, ad, adCache, list, loaded, isParallelMode, errorCode, platformCode, errorMsg,
                highPriorityParallel);
    }

    /**
     * Builds the cache bean for one ad. loadAd then sets its ecpm, loaded flag and listener before
     * starting the platform load.
     */
    public abstract AdCacheBean createLoader(Context context, long strategyId, String country, String placementId, OptAdInfoInner ad);

    /**
     * The validator is registered on the cache returned at construction, while every other method
     * calls this again.
     */
    public abstract R getCache();

    public final boolean isCloudSmithMode() {
        return cloudSmithEnable == 1;
    }

    /**
     * loadAfterCheck is true for auto and validator-driven checks. It suppresses the LOAD_REPEATED
     * notice and retry counting, skips the preload route, and suppresses the end notice when the
     * cache is already full. The whole check runs on the thread pool.
     */
    public final void checkCache(boolean loadAfterCheck) {
        Context context = AdSdk.getInstance().getContext();
        ThreadPool.execute(() -> {
            // Drops the delayed DispatchRunnable left by stopAutoRefresh, since a new check is
            // starting.
            RunnableScheduledFuture<?> pendingInit = initFuture;
            if (pendingInit != null) {
                ThreadPool.cancel(pendingInit);
            }
            AdLog.d(tag, "\u8c03\u7528\u68c0\u67e5\u7f13\u5b58\u65b9\u6cd5checkCache PlacementId = " + placementId);
            if (!active) {
                return;
            }
            // If a check is already running this one returns. A manual, non-auto caller gets the
            // repeated notice and one queued retry.
            if (!checking.compareAndSet(false, true)) {
                AdLog.d(tag, "\u7f13\u5b58\u6a21\u7ec4\u68c0\u67e5\u7f13\u5b58\u4e2d\u65ad\uff0c\u5728\u8fd0\u884c\u4e2d PlacementId = " + placementId);
                if (!loadAfterCheck) {
                    MainThreadHandler.getInstance().post(new PoolNotifyTask(this, PoolNotifyTask.LOAD_REPEATED));
                }
                if (!loadAfterCheck && !autoMode) {
                    retryCount++;
                }
                return;
            }
            loadComplete.set(false);

            RunnableScheduledFuture<?> refresh = autoRefreshFuture;
            if (refresh != null) {
                ThreadPool.cancel(refresh);
            }
            RunnableScheduledFuture<?> timeout = cacheCheckFuture;
            if (timeout != null) {
                ThreadPool.cancel(timeout);
            }
            // Guards the whole check with a 50 s timeout that onLoadingComplete cancels.
            cacheCheckFuture = ThreadPool.schedule(new LoadTimeoutTask(this, 1), 50L, TimeUnit.SECONDS);
            AdLog.d(tag, "\u7f13\u5b58\u6a21\u7ec4\u5f00\u59cb\u68c0\u67e5\u7f13\u5b58 PlacementId = " + placementId);
            // Clears the first-load state so finishLoad reports only this check.
            hasLoaded = false;
            firstLoadedAd = null;
            firstLoadTime = 0;
            try {
                ControllerData config = AdConfigLoader.getInstance().getControllerData(context, placementId);
                // Without a config the check ends and posts END_FAILED, unless an ad had already
                // loaded.
                if (config == null) {
                    AdLog.d(tag, "\u83b7\u53d6\u914d\u7f6e\u5f02\u5e38 PlacementId = " + placementId);
                    onLoadingComplete(true, false);
                    return;
                }
                adType = config.getAdType();
                strategyId = config.getStrategyId();
                cloudSmithEnable = config.getCloudSmithEnable();
                country = config.getCountry();
                adExtraInfo = config.getAdExtraInfo();
                config.getCountInGroup();
                binaryConfig = config.getBinaryConfig();
                // Example: binaryConfig 34 is binary 100010, so bit 5 is set and top-ECPM tracking
                // stays on; bit 1 is also set.
                boolean highAlgorithm = ((binaryConfig >> 5) & 1) == 1;
                if (!highAlgorithm) {
                    // With tracking off, TopEcpmStore holds -1.0. topEcpm itself is reset on every
                    // check, so the first success of this check becomes the new top.
                    TopEcpmStore.set(placementId, -1.0);
                }
                topEcpm = -1;
                // Expired beans are removed before any fullness test counts them.
                getCache().removeExpiredAds();
                boolean preLoad = ((binaryConfig >> 4) & 1) == 1;
                // Preload applies only to a manual first-level check and fetches fresh lists
                // without testing whether the cache is full.
                if (preLoad && !autoMode && !loadAfterCheck) {
                    AdLog.d(tag, "BaseCachePoolManager \u9884\u52a0\u8f7d\u6a21\u5f0f : " + placementId);
                    firstRun = false;
                    loadByCloudSmith(context, config);
                    return;
                }

                // A full cache ends the check without loading. cacheHitBeforeLoad = true makes the
                // end notice END_SUCCESS when one is sent.
                if (isCacheFull() && !firstRun) {
                    AdLog.d(tag, "BaseCachePoolManager \u7f13\u5b58\u5df2\u6ee1, \u5f53\u524d\u7011\u5e03\u52a0\u8f7d\u7ed3\u675f : " + placementId);
                    onLoadingComplete(!loadAfterCheck, true);
                    return;
                }
                firstRun = false;
                // A reload fetches fresh lists; otherwise the existing waterfallList plus any
                // pending ads is reused.
                if (shouldReload(config)) {
                    loadByCloudSmith(context, config);
                } else {
                    loadWaterfall(context, config);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                AdLog.d(tag, "BaseCachePoolManager \u62a5\u9519, \u5f53\u524d\u7011\u5e03\u52a0\u8f7d\u7ed3\u675f : " + AppUtils.INSTANCE.stackTraceToString(e));
                onLoadingComplete(true, false);
            }
        });
    }

    /**
     * In cloud-smith mode the CloudSmithCallback is handed to CloudSmithHelper.doCloudSmith.
     * Otherwise WaterfallStrategy builds the sorted list right here and passes it straight to the
     * same callback's onResult.
     */
    public final void loadByCloudSmith(Context context, ControllerData config) {
        if (isCloudSmithMode()) {
            CloudSmithHelper.doCloudSmith(context, config, new CloudSmithCallback(this, context, config));
        } else {
            CloudSmithCallback cloudSmithCallback = new CloudSmithCallback(this, context, config);
            int mode = DirectBidHelper.defaultValue;
            AdLog.d("g" + "===============start===========================");
            List<OptAdInfoInner> list;
            try {
                list = WaterfallStrategy.collectSortedAds(config);
                AdLog.d("g" + "===============doCloudSmith end===========================");
            } catch (Exception e) {
                list = new ArrayList<>();
                if (ErrorReporter.getInstance().eventLogger != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("errorMsg", e.getMessage());
                    ErrorReporter.getInstance().eventLogger.logEvent("CS_ERROR", bundle);
                }
            }
            cloudSmithCallback.onResult(list);
        }
    }

    public final void loadWaterfall(Context context, ControllerData config) {
        // Pending ads are merged without duplicates. Both branches sort waterfallList with the
        // mode's ordering before loading.
        if (!pendingList.isEmpty()) {
            synchronized (waterfallList) {
                for (OptAdInfoInner ad : pendingList) {
                    if (!waterfallList.contains(ad)) {
                        waterfallList.add(ad);
                    }
                }
                if (isCloudSmithMode()) {
                    CloudSmithUtils.sortByWeightEcpm(waterfallList);
                } else {
                    WaterfallStrategy.sortByWeight(waterfallList);
                }
            }
            pendingList.clear();
        } else {
            synchronized (waterfallList) {
                if (isCloudSmithMode()) {
                    CloudSmithUtils.sortByWeightEcpm(waterfallList);
                } else {
                    WaterfallStrategy.sortByWeight(waterfallList);
                }
            }
        }
        // With neither waterfall nor bid ads there is nothing to load, so the check ends and
        // notifies.
        if (waterfallList.isEmpty() && bidList.isEmpty()) {
            AdLog.d(tag, "BaseCachePoolManager WF\u7f13\u5b58 \u6ca1\u6709\u53ef\u7528\u7684\u5e7f\u544alist : " + placementId);
            onLoadingComplete(true, false);
            return;
        }
        // Stamps each ranked ad with its position; finishLoad reports it as the ad step.
        int index = 0;
        for (OptAdInfoInner ad : adList) {
            ad.setIndex(index);
            index++;
        }
        Reporter.reportAdEvent(strategyId, country, placementId, requestId, config.getAdType(), adExtraInfo);
        loadStartTime = System.currentTimeMillis();

        runSerialOnMain(context, config);
    }

    /**
     * Rebuilds bidList, waterfallList, parallelGroups and platformSet from adList. An empty adList
     * leaves the previous lists untouched.
     */
    public final void buildRebuildLists() {
        if (adList.isEmpty()) {
            return;
        }
        // 每个平台在缓存中的最高 ECPM
        Map<Integer, Double> preCacheMap = new HashMap<>();
        // Collects the highest cached ECPM per platform key. For example, two key-3 beans at 1.2
        // and 0.8 give {3: 1.2}.
        List<T> cached = getCache().getAdList(placementId);
        synchronized (cached) {
            for (T cachedAd : cached) {
                int platform = getPlatformKey(cachedAd);
                double weightEcpm = cachedAd.getEcpm();
                if (preCacheMap.containsKey(platform)) {
                    Double ecpmLimit = preCacheMap.get(platform);
                    if (ecpmLimit != null && weightEcpm > ecpmLimit) {
                        preCacheMap.put(platform, weightEcpm);
                    }
                } else {
                    preCacheMap.put(platform, weightEcpm);
                }
            }
        }
        nextSlotId = 2001;
        parallelGroups.clear();
        platformSet.clear();
        bidList.clear();
        waterfallList.clear();
        Map<Integer, Integer> groupIndexByPlatform = new HashMap<>();
        synchronized (adList) {
            int groupIndex = 0;
            // Iterates a copy so the loop is not affected by changes to adList.
            ArrayList<OptAdInfoInner> adListCopy = new ArrayList<>(adList);
            for (OptAdInfoInner info : adListCopy) {
                if (info == null) {
                    continue;
                }
                // Every bid ad goes to bidList under key 1001 and never joins a parallel group.
                if (info.getBidType() != 0) {
                    platformSet.add(1001);
                    bidList.add(info);
                    continue;
                }
                waterfallList.add(info);
                int key = info.getPlatformId();
                boolean differentialSlot = ((binaryConfig >> 2) & 1) == 1;
                // With bit 2 set, each platform-4 ad gets its own key, which is also written to
                // its PoolConfig threadCount so getPlatformKey maps the cached bean back to the
                // same key.
                if (differentialSlot && key == 4) {
                    if (info.getAdExtraPlatformInfo() == null) {
                        info.setAdExtraPlatformInfo(new PoolConfig());
                    }
                    key = nextSlotId;
                    info.getAdExtraPlatformInfo().threadCount = nextSlotId;
                    nextSlotId++;
                }
                platformSet.add(key);
                // 缓存中同平台已有不低于它的广告，不参与并发
                if (preCacheMap.containsKey(key)) {
                    Double ecpmLimit = preCacheMap.get(key);
                    if (ecpmLimit != null && info.getWeightEcpm() <= ecpmLimit) {
                        continue;
                    }
                }
                // The first ad of a key opens a new group, so groups follow the order in which
                // keys first appear.
                if (!groupIndexByPlatform.containsKey(key)) {
                    groupIndexByPlatform.put(key, groupIndex);
                    List<OptAdInfoInner> group = new ArrayList<>();
                    parallelGroups.add(group);
                    group.add(info);
                    groupIndex++;
                } else {
                    Integer recordedIndex = groupIndexByPlatform.get(key);
                    if (recordedIndex != null && recordedIndex < parallelGroups.size()) {
                        List<OptAdInfoInner> group = parallelGroups.get(recordedIndex);
                        group.add(info);
                    }
                }
            }
        }
    }

    /**
     * Off the main thread, runSerialLoad runs on the caller and blocks it. On the main thread it
     * is moved to the pool, because runSerialLoad waits on the latch.
     */
    public final void runSerialOnMain(Context context, ControllerData config) {
        boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        if (!isMainThread) {
            runSerialLoad(context, config);
            return;
        }
        ThreadPool.execute(() -> runSerialLoad(context, config));
    }

    public final void runSerialLoad(Context context, ControllerData config) {
        AdLog.d(tag, "BaseCachePoolManager \u4e32\u884c\u7011\u5e03\u5f00\u59cb: " + placementId);
        // Bid 列表和瀑布流列表各计数一次
        loadLatch = new CountDownLatch(2);
        // The bid batch takes one of the two counts.
        loadBidAds(context, config);
        // If two cache beans whose loaded flag is false share a platform key, the waterfall is
        // skipped and its count released.
        if (hasDuplicatePlatform()) {
            AdLog.d(tag, "BaseCachePoolManager \u975eBid\u7c7b\u578b\u540c\u4e00\u5e73\u53f0\u6709\u4e24\u4e2a\u4e86\uff0c\u65e0\u9700\u8bf7\u6c42\u975eBid\u7c7b\u578b: " + placementId);
            countDownLoad();
        } else {
            AdLog.d(tag, "\u975eBid \u603b\u5217\u8868\uff1a" + CloudSmithHelper.describeList(waterfallList));
            loadAd(context, waterfallList, false, false);
        }
        try {
            // Blocks until both counts are released. An interrupt is only logged, and finishLoad
            // still runs.
            loadLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        AdLog.d(tag, "BaseCachePoolManager \u4e32\u884c\u7011\u5e03\u7ed3\u675f: " + placementId);
        finishLoad(context);
    }

    public final void runParallelOnMain(Context context, ControllerData config) {
        boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        if (!isMainThread) {
            runParallelLoad(context, config);
            return;
        }
        ThreadPool.execute(() -> runParallelLoad(context, config));
    }

    /**
     * Resets the reload timer, then waits for one count per platform group plus one for the bid
     * batch. For example, 3 groups give a latch of 4.
     */
    public final void runParallelLoad(Context context, ControllerData config) {
        cacheTimeout = 7 * 60 * 1000;
        lastLoadTime = System.currentTimeMillis();
        int waitCount = parallelGroups.size() + 1;
        if (waitCount > 0) {
            loadLatch = new CountDownLatch(waitCount);

            AdLog.d(tag, "BaseCachePoolManager Bid\u5e76\u53d1: " + placementId);
            loadBidAds(context, config);
            for (List<OptAdInfoInner> group : parallelGroups) {
                AdLog.d(tag, "BaseCachePoolManager \u5e73\u53f0\u5e76\u53d1: " + placementId);
                // Each group starts from its head ad in parallel mode; a failure moves on within
                // the same group.
                loadAd(context, group, true, false);
            }
            try {
                loadLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // In auto mode, a cache that is still not full gets a serial pass next, which creates its
        // own latch and calls finishLoad itself.
        if (autoMode && !isCacheFull()) {
            AdLog.d(tag, "BaseCachePoolManager \u5e73\u53f0\u5e76\u53d1\uff0c\u5b8c\uff0c\u5e93\u5b58\u4e0d\u591f\uff0c\u5f00\u59cb\u4e32\u884c: " + placementId);
            runSerialOnMain(context, config);
        } else {
            AdLog.d(tag, "BaseCachePoolManager \u5e73\u53f0\u5e76\u53d1\uff0c\u5b8c\uff0c\u5e93\u5b58\u591f\u4e86 \u6216\u8005\u975e auto\uff0c\u7ed3\u675f: " + placementId + ", auto:" + autoMode);
            finishLoad(context);
        }
    }

    public final void finishLoad(Context context) {
        boolean needCheckCache = false;
        // When something loaded in auto mode and the cache is still not full, checking is released
        // early so the checkCache(true) at the end can start a new pass.
        if (hasLoaded && autoMode && !isCacheFull()
                && !hasDuplicatePlatform()) {
            loadComplete.set(true);
            checking.set(false);
            needCheckCache = true;
        }
        try {
            // The first ranked ad counts as the winner; every later ad with a bid source is told
            // it lost to that ad. Exceptions are swallowed so reporting still happens.
            synchronized (adList) {
                if (!adList.isEmpty()) {
                    OptAdInfoInner highestBid = null;
                    int index = 0;
                    for (OptAdInfoInner ad : adList) {
                        if (ad == null) continue;

                        if (index == 0) {
                            highestBid = ad;
                        }

                        // 除第一名外都通知竞价失败
                        if (index > 0) {
                            BidResult bi = ad.getBidInfo();
                            if (bi != null) {
                                PlatformBidListener source = bi.source;
                                if (source != null) {
                                    source.onLoss(ad, highestBid, LossReason.LOST_TO_HIGHER_BIDDER);
                                }
                            }
                        }
                        index++;
                    }
                }
            }
        } catch (Exception ignore) {
        }
        // Reports only while active. Example: loadStartTime 1000 and firstLoadTime 1800 give an
        // 800 ms first-load time, which is sent only when something loaded.
        if (active) {
            long strategyId = this.strategyId;
            String country = this.country;
            String placementId = this.placementId;
            UUID requestId = this.requestId;
            OptAdInfoInner ad = firstLoadedAd;
            int adType = this.adType;
            long loadTime = System.currentTimeMillis() - loadStartTime;
            boolean status = hasLoaded;
            long adLoadTime = firstLoadTime - loadStartTime;
            CacheRecord adExtraInfo = this.adExtraInfo;
            AdReportLoadAdResult event = new AdReportLoadAdResult();
            event.applyStrategy(adExtraInfo);
            event.setStrategyId(strategyId);
            event.setCountry(country);
            if (ad != null) {
                event.setAdId(ad.getAdId());
                event.setInstanceId(ad.getInstanceId());
                event.setAdPlatform(ad.getPlatformId());
                event.setAdStep(String.valueOf(ad.getIndex()));
            }
            if (status) {
                event.setFirstLoadedAdDataTime(adLoadTime);
            }
            event.setAdType(adType);
            event.setUuid(requestId);
            event.setAdPlacementId(placementId);
            event.setLoadTime(loadTime);
            event.setStatus(status ? 1 : 0);
            EventSender.sendEvent(event);
            onLoadingComplete(true, false);
        } else {
            // An inactive pool ends without an end notice and without rescheduling.
            onLoadingComplete(false, false);
        }
        if (needCheckCache) {
            checkCache(true);
        }
    }

    /**
     * Example: a platform-4 bean with bit 2 set and threadCount 2002 maps to 2002. Any bean with
     * bid info and a non-zero bid type maps to 1001, matching buildRebuildLists.
     */
    public final int getPlatformKey(T ad) {
        OptAdInfoInner info = ad.adInfo;
        int keyLocal;
        int platformId = info.getPlatformId();
        boolean differentialSlot = ((binaryConfig >> 2) & 1) == 1;
        if (differentialSlot && platformId == 4) {
            PoolConfig poolConfig = info.getAdExtraPlatformInfo();
            if (poolConfig != null) {
                platformId = poolConfig.threadCount;
            }
        }
        keyLocal = platformId;
        if (info.getBidInfo() != null && info.getBidType() != 0) {
            return 1001;
        }
        return keyLocal;
    }

    /**
     * Synchronized on the pool. Its rules run in order and the first one that decides wins; it
     * also sorts adList in place.
     */
    public final synchronized boolean isCacheFull() {
        List<T> cached = getCache().getAdList(placementId);
        AdLog.d(tag, "BaseCachePoolManager isCacheFull count: " + cached.size());
        // More than 22 cached beans always count as full.
        if (cached.size() > 22) {
            AdLog.d(tag, "BaseCachePoolManager \u9632\u6b62\u610f\u5916\uff0c\u5e93\u5b58\u5927\u4e8e22\u4e2a\uff0c\u6ee1: " + placementId);
            return true;
        }
        double watersEcpm;
        synchronized (adList) {
            if (isCloudSmithMode()) {
                CloudSmithUtils.sortByWeightEcpm(adList);
            } else {
                WaterfallStrategy.sortByWeight(adList);
            }
            ArrayList<OptAdInfoInner> snapshotAds = new ArrayList<>(adList);
            // watersEcpm is the top ranked weight, or -1.0 when adList is empty.
            watersEcpm = !snapshotAds.isEmpty() ? snapshotAds.get(0).getWeightEcpm() : -1.0;

            // 待请求列表中排名最高的 Bid 广告
            OptAdInfoInner bidAd = null;
            int bidIndex = 0;
            double topBidEcpm = -1;
            boolean hasActiveBid = false;
            // Finds the highest-ranked bid ad and its index.
            for (int i = 0; i < snapshotAds.size(); i++) {
                OptAdInfoInner item = snapshotAds.get(i);
                if (item.getBidType() != 0) {
                    bidAd = item;
                    bidIndex = i;
                    topBidEcpm = item.getWeightBidEcpm();
                    hasActiveBid = true;
                    break;
                }
            }

            double maxCacheEcpm = -1;
            int countAboveWaterEcpm = 0;
            // Only loaded beans count here, both for the highest ECPM and for the count.
            for (T tmpInfo : cached) {
                if (tmpInfo.loaded) {
                    if (tmpInfo.getEcpm() > maxCacheEcpm) {
                        maxCacheEcpm = tmpInfo.getEcpm();
                    }
                    countAboveWaterEcpm++;
                }
            }

            // Example: the top bid is 2.0 and the best loaded bean is 1.5, so the pool is not
            // full. A non-high-priority bid ranked first needs at least two loaded beans; any bid
            // needs at least one.
            if (hasActiveBid && topBidEcpm > -1) {
                if (topBidEcpm > maxCacheEcpm) {
                    return false;
                }
                if (bidIndex == 0 && countAboveWaterEcpm < 2 && !isHighPriorityPlatform(bidAd)) {
                    AdLog.d(tag, "Bid \u7f13\u5b58\u4e0d\u6ee1\uff0c\u6709Bid\uff0cBid\u662f\u7b2c\u4e00\u540d\uff0c\u9700\u8981\u4e24\u4e2aBid");
                    return false;
                }
                if (countAboveWaterEcpm < 1) {
                    AdLog.d(tag, "Bid \u7f13\u5b58\u4e0d\u6ee1\uff0c\u6709Bid\uff0cBid\u4e0d\u662f\u7b2c\u4e00\u540d\uff0c\u9700\u8981\u4e00\u4e2aBid");
                    return false;
                }
            }
        }

        // In single-cache mode the pool is full only when the top-ranked ad id is in the cache;
        // otherwise it is not full, whatever else the cache holds.
        boolean singleCache = ((binaryConfig >> 3) & 1) == 1;
        if (singleCache) {
            synchronized (cached) {
                if (cached.size() >= 1) {
                    for (T tmpInfo : cached) {
                        OptAdInfoInner info = tmpInfo.adInfo;
                        //判断第一名在不在缓存
                        if (!(adList.size() > 0 && adList.get(0).getAdId() != null
                                && adList.get(0).getAdId().equals(info.getAdId()))) {
                            continue;
                        }
                        AdLog.d(tag, "\u5f00\u542f\u5355\u4e00\u7f13\u5b58\u6a21\u5f0f\uff0c\u7b2c\u4e00\u540d\u5728\u7f13\u5b58\u4e2d\uff0c\u7f13\u5b58\u6ee1:"
                                + cached.size() + ", \u7b2c\u4e00\u540d\u662f\uff1a" + adList.get(0).getAdId());
                        return true;
                    }
                }
            }
            if (adList.size() > 0 && adList.get(0).getAdId() != null) {
                AdLog.d(tag, "\u5f00\u542f\u5355\u4e00\u7f13\u5b58\u6a21\u5f0f\uff0c\u7b2c\u4e00\u540d\u4e0d\u5728\u7f13\u5b58\u4e2d\uff0c\u7f13\u5b58\u4e0d\u6ee1\uff0c\u7b2c\u4e00\u540d\u662f\uff1a"
                        + adList.get(0).getAdId());
            } else {
                AdLog.d(tag, "\u5f00\u542f\u5355\u4e00\u7f13\u5b58\u6a21\u5f0f\uff0c\u7b2c\u4e00\u540d\u4e0d\u5728\u7f13\u5b58\u4e2d\uff0c\u7f13\u5b58\u4e0d\u6ee1");
            }
            return false;
        }

        Set<Integer> cachedPlatforms = new ArraySet<>();
        boolean doubleCache = ((binaryConfig >> 1) & 1) == 1;
        synchronized (cached) {
            // In double-cache mode, example: cache ids [X, Y] with adList starting [X, Y] is full.
            // So is a cache holding X twice.
            if (doubleCache && cached.size() >= 2 && adList.size() >= 2) {
                boolean firstInCache = false;
                boolean secondInCache = false;
                for (T tmpInfo : cached) {
                    OptAdInfoInner info = tmpInfo.adInfo;
                    //判断第一名在不在缓存，第一名出现两次也算满
                    if (adList.get(0).getAdId() != null && adList.get(0).getAdId().equals(info.getAdId())) {
                        if (firstInCache) {
                            secondInCache = true;
                        }
                        firstInCache = true;
                    }
                    //判断第二名在不在缓存
                    if (adList.get(1).getAdId() != null && adList.get(1).getAdId().equals(info.getAdId())) {
                        secondInCache = true;
                    }
                    //如果两个广告在缓存中，就不用再请求
                    if (firstInCache && secondInCache) {
                        AdLog.d(tag,
                                "isCacheFull \u975e\u5fc5\u8981\u4e0d\u8bf7\u6c42\uff0c\u5f85\u8bf7\u6c42\u5217\u8868\u524d\u4e24\u540d\uff0c\u6216\u8005\u4e24\u4e2a\u7b2c\u4e00\u540d\u5728\u7f13\u5b58\u91cc");
                        return true;
                    }
                }
            }

            // Two beans at or above the top ranked weight make the pool full, loaded or not.
            // Platform keys are collected only for the beans visited before that return.
            int countAboveWater = 0;
            for (T tmpInfo : cached) {
                if (tmpInfo.getEcpm() >= watersEcpm) {
                    countAboveWater++;
                }
                if (countAboveWater >= 2) {
                    AdLog.d(tag, "BaseCachePoolManager \u6ee1\uff0c\u5e93\u5b58\u591f\u4e86\uff0c\u7b2c\u4e00\u540d\u6709\u4e24\u4e2a: " + placementId);
                    return true;
                }
                int platformKey = getPlatformKey(tmpInfo);
                cachedPlatforms.add(platformKey);
            }
            // 待请求的广告全是高优先级平台，且缓存非空，视为满
            if (!adList.isEmpty()) {
                boolean allHighPriority = true;
                for (OptAdInfoInner ad : adList) {
                    if (!isHighPriorityPlatform(ad)) {
                        allHighPriority = false;
                        break;
                    }
                }
                if (allHighPriority && cached.size() >= 1) {
                    return true;
                }
            }
        }

        //每个平台都已有缓存
        int platformCount = platformSet.size();
        // Example: platformSet {3, 1001} with cached keys {3, 1001} is full. A single known
        // platform never passes this rule.
        if (cachedPlatforms.size() >= platformCount && platformCount >= 2) {
            AdLog.d(tag, "BaseCachePoolManager \u6ee1\uff0c\u5e93\u5b58\u591f\u4e86\uff0c\u6bcf\u4e2a\u5e73\u53f0\u5747\u6709\u4e00\u4e2a : " + placementId);
            return true;
        }

        AdLog.d(tag, "BaseCachePoolManager \u6ca1\u6ee1\uff0c\u5e93\u5b58\u4e0d\u591f : " + placementId);
        return false;
    }

    /**
     * Only beans whose loaded flag is false are checked; the first repeated platform key returns
     * true.
     */
    public final boolean hasDuplicatePlatform() {
        Set<Integer> platformSet = new ArraySet<>();
        for (T tmpInfo : getCache().getAdList(placementId)) {
            if (tmpInfo.loaded) {
                continue;
            }
            int platformKey = getPlatformKey(tmpInfo);
            if (platformSet.contains(platformKey)) {
                return true;
            }
            platformSet.add(platformKey);
        }
        return false;
    }

    /**
     * True for platform ids 10, 24, 12, 22, 7, 23 and 17, for 14 only with ad types 2, 4 or 5, and
     * for 20 only with ad type 4. Null is false.
     */
    public final boolean isHighPriorityPlatform(OptAdInfoInner ad) {
        if (ad == null) return false;
        return ad.getPlatformId() == 10 ||
                ad.getPlatformId() == 24 ||
                ad.getPlatformId() == 12 ||
                ad.getPlatformId() == 22 ||
                ad.getPlatformId() == 7 ||
                ad.getPlatformId() == 23 ||
                ad.getPlatformId() == 17 ||
                (ad.getPlatformId() == 14 && (ad.getAdType() == 2 || ad.getAdType() == 4 || ad.getAdType() == 5)) ||
                (ad.getPlatformId() == 20 && ad.getAdType() == 4);
    }

    public final boolean shouldReload(ControllerData config) {
        //1、没有待加载的广告，需要重新请求
        boolean reload = false;
        if (waterfallList.isEmpty() && pendingList.isEmpty()) {
            reload = true;
        }
        //2、配置要求强制重新请求
        if (((binaryConfig >> 0) & 1) == 1) {
            reload = true;
        }
        //3、距上次并发加载超过 7 分钟，强制重新请求
        if ((System.currentTimeMillis() - lastLoadTime) > cacheTimeout) {
            reload = true;
        }
        //4、广告顺序改变,需要重新去请求广告
        boolean orderChanged = false;
        if (isCloudSmithMode()) {
            // These change flags are static on the helper classes and are cleared when read, so
            // only the first check that reads one after a change sees it.
            if (CloudSmithUtils.adOrderChanged) {
                CloudSmithUtils.adOrderChanged = false;
                orderChanged = true;
            }
            if (orderChanged) {
                reload = true;
            }
        } else {
            if (WaterfallStrategy.levelChanged) {
                WaterfallStrategy.levelChanged = false;
                orderChanged = true;
            }
            if (orderChanged) {
                reload = true;
            }
        }

        //5、缓存的库存空了
        if (getCache().getAdList(placementId).size() == 0) {
            reload = true;
        }

        //6、instanceIds 有改变
        if (instanceIds != null && !instanceIds.equals(config.getInstanceIds())) {
            if (config.getInstanceIds() == null) {
                instanceIds = "";
            } else {
                instanceIds = config.getInstanceIds();
            }
            return true;
        }
        return reload;
    }

    /**
     * adType and step receive the error code and platform code that onLoadResult passes; they are
     * used only for the failure notice.
     */
    public final void handleLoadResult(OptAdInfoInner ad,
                                       AdCacheBean adCache,
                                       boolean loaded,
                                       int adType,
                                       int step,
                                       String errorMsg) {
        if (loaded) {
            // The top ECPM is tracked only when bit 5 is set. When it is clear, checkCache passes
            // -1.0 to TopEcpmStore.set instead.
            if (ad.getWeightEcpm() > topEcpm && ((binaryConfig >> 5) & 1) == 1) {
                topEcpm = ad.getWeightEcpm();
                TopEcpmStore.set(placementId, topEcpm);
            }
            // Waterfall beans take the ad's weight ECPM here; bid beans already got it in loadAd.
            if (ad.getBidType() == 0) {
                adCache.ecpm = ad.getWeightEcpm();
            }
            getCache().addAd(placementId, (T) adCache);

            AdLog.d(
                    tag,
                    "BaseCachePoolManager \u7f13\u5b58 \u52a0\u8f7d\u5e7f\u544a : " + ad.getInstanceId()
                            + " PlacementId = " + placementId + " \u6210\u529f"
            );
            // LOAD_FIRST is posted only for the first success of a check, because hasLoaded is set
            // after this test.
            if (!hasLoaded) {
                AdInfo data = adCache.actualAd.eventData;
                MainThreadHandler.getInstance().post(new PoolNotifyTask(this, data, PoolNotifyTask.LOAD_FIRST));
            }
            if (listener instanceof TaskCallback) {
                AdInfo adInfo = new AdInfo();
                adInfo.fill(ad);
                MainThreadHandler.getInstance().post(new PoolNotifyTask(this, adInfo, PoolNotifyTask.AD_LOADED));
            }
            hasLoaded = true;
            if (firstLoadedAd == null) {
                firstLoadedAd = ad;
                firstLoadTime = System.currentTimeMillis();
            }
        } else {
            if (listener instanceof TaskCallback) {
                AdInfo adInfo = new AdInfo();
                adInfo.fill(ad);
                MainThreadHandler.getInstance().post(new AdLoadFailedTask(this, adInfo, adType, step, errorMsg));
            }
            AdLog.d(
                    tag,
                    "BaseCachePoolManager \u7f13\u5b58 \u52a0\u8f7d\u5e7f\u544a : " + ad.getInstanceId()
                            + " PlacementId = " + placementId + " \u5931\u8d25"
            );

        }

        // Runs after both outcomes so expired beans leave before the next fullness test.
        getCache().removeExpiredAds();
    }

    /**
     * notify chooses whether an end notice is posted. cacheHitBeforeLoad counts as success even
     * when nothing loaded in this check.
     */
    public final void onLoadingComplete(boolean notify, boolean cacheHitBeforeLoad) {
        AdLog.d(
                tag,
                "BaseCachePoolManager onLoadingProgressComplete : " + placementId
        );
        boolean hasCachedAd = (hasLoaded || cacheHitBeforeLoad);
        loadComplete.set(true);
        checking.set(false);
        RunnableScheduledFuture<?> timeout = cacheCheckFuture;
        if (timeout != null) {
            ThreadPool.cancel(timeout);
        }
        if (notify) {
            if (hasCachedAd) {
                MainThreadHandler.getInstance().post(new PoolNotifyTask(this, PoolNotifyTask.END_SUCCESS));
            } else {
                MainThreadHandler.getInstance().post(new PoolNotifyTask(this, PoolNotifyTask.END_FAILED));
            }
        }
        if (active) {
            RunnableScheduledFuture<?> refresh = autoRefreshFuture;
            if (refresh != null) {
                ThreadPool.cancel(refresh);
            }
            // Auto mode with no queued retries refreshes in 30 s. Queued retries run one at a
            // time: for example, retryCount 2 becomes 1 and a new check starts at once, and that
            // check's completion takes it to 0.
            if (autoMode && retryCount == 0) {
                autoRefreshFuture = ThreadPool.schedule(new PoolNotifyTask(this, PoolNotifyTask.AUTO_REFRESH), 30L, TimeUnit.SECONDS);
            } else if (retryCount > 0) {
                retryCount--;
                if (retryCount < 0) {
                    retryCount = 0;
                }
                checkCache(false);
            }
        }
        firstLoadTime = 0;
    }

    /**
     * Synchronized on the pool. The helpers receive a copy of bidList. An empty list or an
     * inactive pool releases the bid count immediately.
     */
    public final synchronized void loadBidAds(Context context, ControllerData config) {
        if (!bidList.isEmpty() && active) {
            AdLog.d(tag, "Bid \u524dBid\u5217\u8868\uff1a" + CloudSmithHelper.describeList(bidList));
            ArrayList<OptAdInfoInner> preBidCopy = new ArrayList<>(bidList);
            if (isCloudSmithMode()) {
                CloudSmithHelper.directBid(context, config, preBidCopy, new DirectBidCallback(this, preBidCopy, context));
            } else {
                DirectBidHelper.directBid(context, config, preBidCopy, new DirectBidCallback(this, preBidCopy, context));
            }
            return;
        }
        AdLog.d(tag, "Bid Bid\u7684\u5217\u8868\u4e3a\u7a7a\u4e86");
        countDownLoad();
    }

    /**
     * Loads only the head of the list. Every early return releases one count, which ends that
     * list's share without trying its later ads.
     */
    public final void loadAd(Context context, List<OptAdInfoInner> adList, boolean isParallelMode, boolean highPriorityParallel) {
        if (adList == null || adList.isEmpty()) {
            countDownLoad();
            return;
        }
        if (!active) {
            countDownLoad();
            return;
        }
        OptAdInfoInner ad = adList.get(0);
        boolean shouldSkip = false;
        //并发：缓存中已有两个不低于该广告的，不再加载
        if (isParallelMode) {
            if (ad == null) {
                shouldSkip = true;
            } else if (((binaryConfig >> 1) & 1) == 1) {
                List<T> iterateList = getCache().getAdList(placementId);
                if (iterateList.size() >= 2) {
                    int countCacheAhead = 0;
                    for (T tmpInfo : iterateList) {
                        if (ad.getWeightEcpm() <= tmpInfo.getEcpm()) {
                            countCacheAhead++;
                        }
                        if (countCacheAhead > 1) {
                            shouldSkip = true;
                            break;
                        }
                    }
                }
            }
        }
        if (shouldSkip) {
            countDownLoad();
            return;
        }

        // A bid whose payload is "not init" is skipped and its list ends.
        if (ad.getBidInfo() != null && ad.getBidInfo().payload != null && ad.getBidInfo().payload.equals("not init")) {
            countDownLoad();
            return;
        }

        // Platform 20 gets a floor from the cached bean at index 1, the one at index 0 if only one
        // is cached, or 0 when the cache is empty. Example: cached [2.0, 1.4] gives 1.4.
        if (ad.getPlatformId() == 20) {
            double fbTop = 0;
            List<T> iterateList = getCache().getAdList(placementId);
            if (iterateList.size() > 1) {
                fbTop = iterateList.get(1).getEcpm();
            } else if (iterateList.size() > 0) {
                fbTop = iterateList.get(0).getEcpm();
            }
            ad.setCpmValueForFloor(fbTop);
        }


        AdLog.d(tag, "BaseCachePoolManager \u7f13\u5b58 \u5f00\u59cb\u52a0\u8f7d\u5e7f\u544a : "
                + ad.getInstanceId() + " PlacementId = " + placementId);
        AdCacheBean adCache = createLoader(context, strategyId, country, placementId, ad);
        // The callback keeps this list so onLoadResult can move on to its next ad.
        LoadCallback winCallback = new LoadCallback(this, context, ad, adCache, adList, isParallelMode, highPriorityParallel);
        if (ad.getBidType() != 0) {
            adCache.ecpm = ad.getWeightEcpm();
        }
        // The bean's loaded flag starts as highPriorityParallel, which is what
        // hasDuplicatePlatform and the bid checks in isCacheFull read.
        adCache.loaded = highPriorityParallel;
        adCache.listener = winCallback;
        HashMap params = adParams;
        // The loader is chosen by the platform id of the bean's ad info.
        BaseSdkInitializer adLoader = AdPlatformRegistry.getInstance().getPlatform(adCache.adInfo.getPlatformId());

        if (adLoader != null) {
            adLoader.loadAd(
                    new CacheLoadTask(
                            adCache,
                            params
                    ));
        } else if (adLoader == null) {
            AdLog.d(adCache.tag + " loadAd \u5e73\u53f0\u4e0d\u652f\u6301");
            adCache.adInfo.getAdType();
            adCache.reportLoadFailure(-2002, 0, "platform not supported");
            Reporter.reportAdClose(adCache.timestamp, adCache.scene,
                    adCache.placementId, adCache.adInfo, adCache.actualAd.uuid, 0L, adCache.actualAd.getMediationAdapterClassName(), false);
        } else {
            AdLog.d(adCache.tag + " loadAd appContext\u4e0d\u662fApplication");
            adCache.adInfo.getAdType();
            adCache.reportLoadFailure(-2001, 0, "context.getApplicationContext() is not Application");
            Reporter.reportAdClose(adCache.timestamp, adCache.scene, adCache.placementId, adCache.adInfo, adCache.actualAd.uuid, 0L, adCache.actualAd.getMediationAdapterClassName(), false);
        }
    }

    /**
     * Requires loadLatch to be set by runSerialLoad or runParallelLoad.
     */
    public final void countDownLoad() {
        loadLatch.countDown();
    }

    public boolean isLoadingComplete() {
        return loadComplete.get();
    }

    /**
     * True when fewer than two loaded beans reach the threshold, or when the threshold exceeds the
     * limit. Example: three loaded beans at 2.0 with threshold 1.5 and limit 3.0 give false.
     */
    public final boolean hasEnoughHighEcpm(double threshold, double limit) {
        List<T> cache = getCache().getAdList(placementId);
        synchronized (cache) {
            int count = 0;
            for (T e : cache) {
                if (e.loaded && e.getEcpm() >= threshold) count++;
            }
            return count < 2.0 || threshold > limit;
        }
    }

    public final boolean isAutoMode() {
        return autoMode;
    }

    /**
     * Activates the pool and passes the argument to checkCache as loadAfterCheck; the autoMode
     * field is not changed here.
     */
    public final void startAutoLoad(boolean isAutoMode) {
        synchronized (lock) {
            if (!active) {
                active = true;
            }
            checkCache(isAutoMode);
        }
    }

    /**
     * The 10 s DispatchRunnable is scheduled before active is tested, so it is scheduled even when
     * the pool is already inactive. The next checkCache cancels it.
     */
    public final void stopAutoRefresh() {
        initFuture = ThreadPool.schedule(new DispatchRunnable(this, 3), 10L, TimeUnit.SECONDS);
        synchronized (lock) {
            if (!active) {
                return;
            }
            RunnableScheduledFuture<?> refresh = autoRefreshFuture;
            if (refresh != null) {
                ThreadPool.cancel(refresh);
            }
            autoRefreshFuture = null;
            active = false;
        }
    }
}
