package display;

/**
 * A shown ad view that its screen can destroy when replacing it.
 */
public interface BannerView {
    void destroy();
}
