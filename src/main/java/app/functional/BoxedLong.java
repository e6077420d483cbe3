/*
 * Mutable serializable holder of one long; toString gives only the number, so value -7 prints
 * "-7".
 */
package app.functional;

import java.io.Serializable;

public final class BoxedLong implements Serializable {

    /**
     * The corresponding {@code long} value.
     */
    public long value;

    @Override
    public final String toString() {
        String str;
        str = String.valueOf(this.value);
        return str;
    }
}
