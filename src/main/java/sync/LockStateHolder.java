package sync;

/**
 * The state of a lock that no one waits on: the marker saying whether it is held (LOCKED or
 * UNLOCKED in util.AppUtils).
 */
public final class LockStateHolder {
    public final Object locked;

    public LockStateHolder(Object locked) {
        this.locked = locked;
    }

    @Override
    public String toString() {
        // The marker's own toString is shown inside Empty[...].
        return "Empty[" + locked + "]";
    }
}
