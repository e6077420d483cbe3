package reflection;

import java.lang.reflect.AccessibleObject;

/**
 * Before Java 9 (and on Android) nothing guards reflective access, so the member is simply opened.
 */
final class PreJava9ReflectionAccessor extends ReflectionAccessor {

    @Override
    public void makeAccessible(AccessibleObject ao) {
        // A SecurityException reaches the caller unwrapped, unlike in the Java 9 accessor.
        ao.setAccessible(true);
    }
}
