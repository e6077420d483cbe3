package adconfig;

import com.jalvator.ads.ad.data.AdRequestData;
import com.jalvator.ads.ad.data.AdnData;
import com.jalvator.ads.ad.data.ControllerData;
import com.jalvator.ads.ad.data.GlobalConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * The ad config in use, built from one server answer (or the stored or bundled copy): placement
 * strategies by placement id, network and global settings, and the strategy identity that ad
 * reports carry. isLocal is 1 when it came from the bundled asset.
 */
public final class AdConfigSnapshot {
    /**
     * A LinkedHashMap keeps the server's placement order. A later controller with the same
     * placement id replaces the earlier one.
     */
    public final HashMap<String, ControllerData> controllerMap = new LinkedHashMap<>();
    public final ArrayList<AdnData> adnData = new ArrayList<>();
    public final GlobalConfig globalConfig;
    public final Set<Integer> eventIds = new HashSet<>();
    public final long strategyId;
    public final long strategyVersion;
    public final String country;
    public final String requestId;
    public final int isLocal;
    public final int poolTest;

    public AdConfigSnapshot(AdRequestData data, boolean fromAsset) {
        if (data.getData() != null) {
            for (ControllerData controller : data.getData()) {
                // Controllers without a placement id are dropped, since no lookup could reach
                // them.
                if (controller != null && controller.getPlacementId() != null) {
                    controllerMap.put(controller.getPlacementId(), controller);
                }
            }
        }
        if (data.getAdns() != null) {
            adnData.addAll(data.getAdns());
        }
        if (data.getEventIds() != null) {
            eventIds.addAll(data.getEventIds());
        }
        this.globalConfig = data.getGlobal();
        this.strategyId = data.getStrategyId();
        this.strategyVersion = data.getStrategyVersion();
        // A missing country or request id becomes an empty string, so these fields are never null.
        this.country = data.getCountry() == null ? "" : data.getCountry();
        this.requestId = data.getRequestId() == null ? "" : data.getRequestId();
        this.isLocal = fromAsset ? 1 : 0;
        this.poolTest = data.getPoolTest();
    }

    public ControllerData getControllerData(String placementId) {
        // Gives null for a placement id the config does not hold.
        return controllerMap.get(placementId);
    }
}
