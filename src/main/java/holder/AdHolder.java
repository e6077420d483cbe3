package holder;

/**
 * A loaded native ad as a network's adapter keeps it for binding: the network's ad object, or the
 * data it was loaded into.
 */
public abstract class AdHolder {
    public Object nativeAd;
    public Object data;
}
