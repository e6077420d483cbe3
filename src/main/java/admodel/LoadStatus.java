package admodel;

/**
 * How one ad load ended.
 */
public enum LoadStatus {
    /**
     * There are only two outcomes; there is no pending or cancelled state.
     */
    STATUS_SUCCESS,
    STATUS_FAILED
}
