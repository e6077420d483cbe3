/*
 * Mutable serializable boolean holder whose toString yields "true" or "false".
 */
package app.functional;

import java.io.Serializable;

public final class ShowGuard implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
