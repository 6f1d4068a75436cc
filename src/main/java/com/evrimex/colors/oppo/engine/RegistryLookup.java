package com.evrimex.colors.oppo.engine;

public abstract class RegistryLookup {
    // Uses the cached entry when present, otherwise asks the fallback.
    public static final TypeInfo lookup(OrderedNamedItem item) {
        // A null item throws NullPointerException before the cache is consulted.
        item.getClass();
        TypeInfo typeInfo = (TypeInfo) TypeCache.cache.get(item);
        if (typeInfo == null) {
            return LookupFallback.fallback(item);
        }
        return typeInfo;
    }
}
