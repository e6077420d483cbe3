/*
 * Holds one static FactoryRegistry.Factory shared across the whole process.
 */
package galsatra;

import registry.FactoryRegistry;

public abstract class AdapterHolder {

    public static FactoryRegistry.Factory factory;
}
