/*
 * Adapts a KeyedHandlerRegistry to StorageBridge. Each of the four methods forwards its arguments
 * unchanged to the registry and returns the registry's result as is.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

public final class DelegatingLookup implements StorageBridge {

    public final KeyedHandlerRegistry registry;
    public final RegistryFrame frame;

    /**
     * Both references are stored exactly as given. With a null registry, every forwarding method
     * throws NullPointerException.
     */
    public DelegatingLookup(KeyedHandlerRegistry registry, RegistryFrame frame) {
        this.registry = registry;
        this.frame = frame;
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.registry.containsKey(key);
    }

    @Override
    public final Map asMap() {
        return this.registry.asMap();
    }

    @Override
    public final Handle resolve(String key, Supplier2 valueFactory) {
        return this.registry.resolve(key, valueFactory);
    }

    @Override
    public final Object getValue(String key) {
        return this.registry.getValue(key);
    }
}
