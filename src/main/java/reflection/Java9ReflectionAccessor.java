package reflection;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;

/**
 * From Java 9 on a module may refuse to open its members; that refusal is reported as a
 * JsonIOException naming the member, as Gson reports it.
 */
final class Java9ReflectionAccessor extends ReflectionAccessor {

    @Override
    public void makeAccessible(AccessibleObject ao) {
        // Only RuntimeExceptions are wrapped, such as InaccessibleObjectException or
        // SecurityException, and the cause is kept.
        try {
            ao.setAccessible(true);
        } catch (RuntimeException e) {
            throw new JsonIOException("Failed making " + ao + " accessible", e);
        }
    }
}
