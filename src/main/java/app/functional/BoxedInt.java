/*
 * Mutable serializable holder of one int; toString gives only the number, so value 42 prints "42".
 */
package app.functional;

import java.io.Serializable;

public final class BoxedInt implements Serializable {

    /**
     * The corresponding {@code int} value.
     */
    public int value;

    @Override
    public final String toString() {
        String str;
        str = String.valueOf(this.value);
        return str;
    }
}
