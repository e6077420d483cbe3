/*
 * Pairs the native handlers, kept in the inherited data field, with the campaign list that
 * bindView renders from.
 */
package ads.mbridge;

import com.mbridge.msdk.out.Campaign;
import holder.AdHolder;

import java.util.List;

public final class CampaignViewData extends AdHolder {
    public final List<Campaign> campaigns;

    public CampaignViewData(NativeHandlers nativeHandlers, List<Campaign> list) {
        this.data = nativeHandlers;
        this.campaigns = list;
    }
}
