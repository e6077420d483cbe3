package app.functional;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class FunctionRef extends FunctionReference {
    public FunctionRef(int arity, KDeclarationContainer container, String name, String signature) {
        // No receiver is bound. Flag bit 1 is set unless the container is a KClass, and the
        // container must be a ClassBasedDeclarationContainer or the cast throws.
        super(arity, CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) container).getJClass(), name, signature, !(container instanceof KClass) ? 1 : 0);
    }

    public FunctionRef(int arity, Class cls, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, cls, name, signature, flags);
    }

    public FunctionRef(int arity, Object obj, Class cls, String name, String signature, int flags) {
        super(arity, obj, cls, name, signature, flags);
    }
}
