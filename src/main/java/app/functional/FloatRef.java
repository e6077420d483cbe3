/*
 * Mutable serializable float holder; toString prints the value, so 1.5f gives "1.5".
 */
package app.functional;

import java.io.Serializable;

public final class FloatRef implements Serializable {
    public float value;

    @Override
    public final String toString() {
        String str;
        str = String.valueOf(this.value);
        return str;
    }
}
