package app.ad.cache;

import app.ads.loader3.AdConfigManager;
import app.ads.loader3.AdPlatformRegistry;
import app.cache.AdCacheBean;

import com.jalvator.ads.optActualAd.ad.ActualAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;

import adapter.BaseSdkInitializer;

import handler.AdEventHandler;

/**
 * T: cached ad data, a subclass of AdCacheBean
 */
public class AdCache<T extends AdCacheBean<?>> {

    /**
     * Per-placement availability check, used by removeAd to decide whether an ad shared by several
     * placements is still wanted.
     */
    public interface AdValidator {
        /**
         * Returns whether the ad is available
         */
        boolean isAvailable();
    }

    // placementId - LinkedBlockingDeque. Listeners waiting for an ad to be cached
    public HashMap<String, LinkedBlockingDeque<AdEventHandler>> deques = new HashMap<>();

    // placementId - AdValidator
    public HashMap<String, AdValidator> validators = new HashMap<>();

    // adId - [placementId]. An adId can be shared by multiple placements.
    public Map<String, List<String>> placementsByAdId = new HashMap<>();

    // placementId - [T]
    public HashMap<String, List<T>> adsByPlacement = new HashMap<>();


    /**
     * Inserts the ad into every placement sharing its adId, not just placementId, keeping each
     * list in descending eCPM order.
     */
    public final synchronized void addAd(String placementId, T ad) {
        String adId = ad.adInfo.getAdId();
        List<String> placementIds = placementsByAdId.get(adId);
        if (placementIds == null) {
            placementIds = new ArrayList<>();
            placementsByAdId.put(adId, placementIds);
        }
        // Keeps the adId-to-placements list free of duplicates.
        if (placementIds.isEmpty() || !placementIds.contains(placementId)) {
            placementIds.add(placementId);
        }

        // add and sort by ecpm
        for (String s : placementIds) {
            List<T> ads = adsByPlacement.get(s);
            if (ads == null) {
                ads = new ArrayList<>();
                adsByPlacement.put(s, ads);
            }
            if (ads.isEmpty()) {
                ads.add(ad);
            } else {
                for (int i = 0; i < ads.size(); i++) {
                    // Strictly greater, so an ad with equal eCPM goes after existing ones; e.g.
                    // [5,3] plus 3 gives [5,3,3].
                    if (ad.getEcpm() > ads.get(i).getEcpm()) {
                        ads.add(i, ad);
                        break;
                    } else if (i == ads.size() - 1) {
                        ads.add(ad);
                        break;
                    }
                }
            }
        }

        // Picks one waiting listener and notifies it of the new ad
        LinkedBlockingDeque<AdEventHandler> queue = deques.get(placementId);
        if (queue != null) {
            // Only the newest waiter is woken; the others stay queued for later ads.
            AdEventHandler p = queue.pollFirst();
            if (p != null) {
                p.onDelayReady();
            }
        }
    }

    /**
     * A pre-cached ad (one no caller was waiting for) has finished loading: it leaves the loading
     * state by joining the placement's cache, once, at its eCPM place.
     */
    public final synchronized void removeLoading(String placementId, T ad) {
        if (ad == null) {
            return;
        }
        List<T> ads = adsByPlacement.get(placementId);
        if (ads != null && ads.contains(ad)) {
            return;
        }
        addAd(placementId, ad);
    }

    /**
     * put cache waiting queue
     **/
    public final synchronized void enqueueWaiter(String placementId, AdEventHandler listener) {
        LinkedBlockingDeque<AdEventHandler> queue = deques.get(placementId);
        if (queue == null) {
            // Bounded at 30 waiters per placement.
            queue = new LinkedBlockingDeque<>(30);
            deques.put(placementId, queue);
        }
        // When full, the oldest waiter at the tail is dropped to make room, since new ones go to
        // the front.
        if (queue.remainingCapacity() <= 0) {
            queue.pollLast();
        }
        queue.offerFirst(listener);
    }

    /**
     * remove expired ads and ads whose platform is not available
     **/
    public final synchronized void removeExpiredAds() {
        // Same checks as getAd but without the invalid-ad callback.
        for (Map.Entry<String, List<T>> entry : adsByPlacement.entrySet()) {
            List<T> ads = entry.getValue();
            Iterator<T> iterator = ads.iterator();
            while (iterator.hasNext()) {
                T ad = iterator.next();
                // Drops null entries, ads without an underlying ad, and ads whose e() is true.
                if (ad == null || ad.actualAd == null || ad.actualAd.isExpired()) {
                    iterator.remove();
                    continue;
                }
                if (ad.adInfo == null) {
                    iterator.remove();
                    continue;
                }
                int platformId = ad.adInfo.getPlatformId();
                if (!AdConfigManager.getInstance().isPlatformInit(platformId)) {
                    iterator.remove();
                }
            }
        }
    }


    /**
     * get available ad, sorted by the eCPM (when put)
     */
    public final synchronized T getAd(String placementId) {
        // Returns the highest-eCPM usable ad, pruning unusable ones found ahead of it; the
        // returned ad stays cached.
        List<T> ads = adsByPlacement.get(placementId);
        if (ads == null) {
            return null;
        }
        Iterator<T> iterator = ads.iterator();

        while (iterator.hasNext()) {
            T ad = iterator.next();
            if (ad == null || ad.actualAd == null || ad.actualAd.isExpired()) {
                iterator.remove();
                continue;
            }
            if (ad.adInfo == null) {
                iterator.remove();
                continue;
            }

            int platformId = ad.adInfo.getPlatformId();
            if (AdConfigManager.getInstance().isPlatformInit(platformId)) {
                return ad;
            } else {
                // Reported only when the platform is missing or not ready, not for expired or
                // incomplete entries.
                if (AdConfigManager.getInstance().config != null
                        && AdConfigManager.getInstance().config.cacheListener != null) {
                    AdConfigManager.getInstance().config.cacheListener.onAdInvalid();
                }
                iterator.remove();
            }
        }
        return null;
    }

    public final synchronized List<T> getAdList(String placementId) {
        // Never returns null; creates and stores an empty list so callers can add to it directly.
        List<T> ads = adsByPlacement.get(placementId);
        if (ads == null) {
            ads = new ArrayList<>();
            adsByPlacement.put(placementId, ads);
        }
        return ads;
    }

    public final synchronized void removeAd(T ad) {
        if (ad == null) {
            return;
        }
        // remove ad from all placements
        for (Map.Entry<String, List<T>> entry : adsByPlacement.entrySet()) {
            List<T> ads = entry.getValue();
            if (ads != null && !ads.isEmpty()) {
                // Removed from every placement's list, because addAd inserts a shared ad into all
                // of them.
                ads.remove(ad);
            }
        }
        String placementId = ad.placementId;
        AdValidator av = validators.get(placementId);
        // Later steps run only when this ad's own placement validator reports unavailable.
        if (null == av || av.isAvailable()) {
            // no validator, or this placement is still available: nothing else to check
            return;
        }
        ActualAd actualAd = ad.actualAd;
        if (actualAd == null) {
            return;
        }
        // Looked up by the underlying ad's placementId field, which holds the adId used as key
        // in addAd.
        List<String> placementIds = placementsByAdId.get(actualAd.placementId);
        if (placementIds == null) {
            return;
        }
        // the ad could be shared by other placements, check them one by one
        for (String id : placementIds) {
            if (id.equals(placementId)) {
                continue;
            }
            AdValidator tmAv = validators.get(id);
            if (null != tmAv && tmAv.isAvailable()) {
                // another placement can still use this ad
                return;
            }
        }
    }
}
