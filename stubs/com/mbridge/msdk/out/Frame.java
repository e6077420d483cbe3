// Stands in for the Mintegral SDK (com.mbridge.msdk, which no registry here serves): Frame (a group of campaigns).
package com.mbridge.msdk.out;

import java.util.List;

public abstract class Frame {
    public abstract List<Campaign> getCampaigns();
}
