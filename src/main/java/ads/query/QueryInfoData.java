package ads.query;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * The query info an ad slot was signalled with, to load its bid ad.
 */
public final class QueryInfoData {
    public final QueryInfo queryInfo;

    /**
     * Kept as given; the field is final, so a new signal needs a new holder.
     */
    public QueryInfoData(QueryInfo queryInfo) {
        this.queryInfo = queryInfo;
    }
}
