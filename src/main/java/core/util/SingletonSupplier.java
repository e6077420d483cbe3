package core.util;

import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

import java.util.Objects;

/**
 * A class that wraps a supplier and caches the result returned forever.
 */
public final class SingletonSupplier implements GlideSupplier<Object> {
    public final GlideSupplier delegate;

    public volatile Object value;

    /**
     * Constructs a new wrapper.
     *
     * @param delegate The underlying supplier.
     */
    public SingletonSupplier(GlideSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // The volatile field is read once into a local for the fast path. The locked recheck stops
        // two threads from both calling delegate.get().
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    // A null from the delegate throws and nothing is cached, so the next get tries
                    // again.
                    value = result = Objects.requireNonNull(delegate.get(), "Argument must not be null");
                }
            }
        }
        return result;
    }
}
