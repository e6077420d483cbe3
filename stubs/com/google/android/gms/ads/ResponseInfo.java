// Stands in for Google Mobile Ads (play-services-ads, which no registry here serves): ResponseInfo.
package com.google.android.gms.ads;

public final class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }
}
