package adguard;

/**
 * Shared flag of one show: set once the ad has reported being shown.
 */
public final class ShowGuard {
    /**
     * This field is not volatile, so a write on one thread may go unseen on another.
     */
    public boolean shown;
}
