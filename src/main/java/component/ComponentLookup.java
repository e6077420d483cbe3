package component;

import java.util.Set;

import provider.InstanceProvider;

/**
 * Looks up components by class: one instance, or all instances registered for the class, each
 * through its provider.
 */
public interface ComponentLookup {

    /**
     * Raw Class keys, so callers cast the returned Object themselves.
     */
    Object resolve(Class key);

    Set getAll(Class key);

    InstanceProvider getProvider(Class key);

    InstanceProvider getSetProvider(Class key);
}
