package app.functional;

import app.functional.d_2;
import app.functional.w_2;

public final class ClassRefUtils {
    public static final w_2 factory;
    public static final mf.c_2[] EMPTY_ARRAY = {};

    static {
        w_2 w2 = null;
        try {
            w2 = (w_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        if (w2 == null) {
            w2 = new w_2();
        }
        factory = w2;
    }

    /**
     * Builds a new d_2 wrapper on every call, so results are not shared.
     */
    public static mf.c_2 createKotlinClass(Class cls) {
        return new d_2(cls);
    }
}
