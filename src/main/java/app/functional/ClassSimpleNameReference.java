/*
 * Zero-argument reference, bound to one receiver, whose invoke returns e0_2.c applied to that
 * receiver.
 */
package app.functional;

import pf.e0_2;

public class ClassSimpleNameReference extends CallableReference implements gf.a_2 {

    public ClassSimpleNameReference(Object obj) {
        // Flags 1 sets bit 1, so the base receives true.
        super(obj, e0_2.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);

    }

    @Override
    public final mf.b_2 computeReflected() {
        return this;
    }

    @Override
    public final Object invoke() {
        Object obj = this.receiver;
        return e0_2.c(obj);
    }
}
