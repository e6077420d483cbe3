/*
 * Chooses one ReflectionFactory when the class loads: the full kotlin-reflect implementation when
 * it can be loaded, otherwise the plain base factory.
 */
package app.functional;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class ClassRefUtils {
    public static final ReflectionFactory factory;
    public static final KClass[] EMPTY_ARRAY = {};

    static {
        ReflectionFactory w2 = null;
        try {
            // Loading by name means kotlin-reflect need not be on the classpath; any of the listed
            // exceptions leaves w2 null and triggers the fallback.
            w2 = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        if (w2 == null) {
            w2 = new ReflectionFactory();
        }
        factory = w2;
    }

    /**
     * Builds a new ClassReference wrapper on every call, so results are not shared.
     */
    public static KClass createKotlinClass(Class cls) {
        return new ClassReference(cls);
    }
}
