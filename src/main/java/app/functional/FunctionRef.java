package app.functional;

import app.functional.b_2;
import app.functional.c_2;
import app.functional.h_2;

public class FunctionRef extends h_2 {
    public FunctionRef(int arity, mf.d_2 container, String name, String signature) {
        // No receiver is bound. Flag bit 1 is set unless the container is an mf.c_2, and the
        // container must be a c_2 or the cast throws.
        super(arity, b_2.NO_RECEIVER, ((c_2) container).a(), name, signature, !(container instanceof mf.c_2) ? 1 : 0);
    }

    public FunctionRef(int arity, Class cls, String name, String signature, int flags) {
        super(arity, b_2.NO_RECEIVER, cls, name, signature, flags);
    }

    public FunctionRef(int arity, Object obj, Class cls, String name, String signature, int flags) {
        super(arity, obj, cls, name, signature, flags);
    }
}
