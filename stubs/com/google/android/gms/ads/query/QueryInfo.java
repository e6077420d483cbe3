// Stands in for Google Mobile Ads (play-services-ads, which no registry here serves): query.QueryInfo.
package com.google.android.gms.ads.query;

public final class QueryInfo {
    private final String query;

    public QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
