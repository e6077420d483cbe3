/*
 * Property reference without a bound receiver, built from an owner class and a name.
 */
package app.functional;

import app.functional.b_2;

public final class BoundPropertyImpl extends BoundPropertyReference {

    public BoundPropertyImpl(Class cls, String str) {
        super(b_2.NO_RECEIVER, cls, str);
    }
}
