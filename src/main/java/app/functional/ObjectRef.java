/*
 * Mutable serializable holder of one object; toString prints the element's text, or "null" when
 * the element is unset.
 */
package app.functional;

import java.io.Serializable;

public final class ObjectRef<T> implements Serializable {

    /**
     * The corresponding {@code Object} value.
     */
    public T element;

    @Override
    public final String toString() {
        String str;
        str = String.valueOf(this.element);
        return str;
    }
}
