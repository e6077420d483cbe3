/*
 * Property reference named "binding" whose invoke and e both go through the reflected property's
 * getter.
 */
package app.functional;

import mf.f_2;

public abstract class BoundPropertyReference extends CallableReference implements f_2 {

    public BoundPropertyReference(Object obj, Class cls, String str) {
        // Flags 0 leave bit 1 clear, so the base receives false.
        super(obj, cls, "binding", str, 0);
    }

    @Override
    public final Object invoke(Object obj) {
        f_2 property = (f_2) reflectedKotlin();
        f_2.a_2 getter = property.e();
        return getter.call(obj);
    }

    @Override
    public final mf.b_2 computeReflected() {
        return this;
    }

    @Override
    public final f_2.a_2 e() {
        return ((f_2) reflectedKotlin()).e();
    }
}
