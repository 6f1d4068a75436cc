/*
 * Builds one shared PluginRegistry at class initialization, typed by PluginScope array bounds and
 * a resolved PluginScope type.
 */
package com.evrimex.colors.oppo.engine;

public abstract class PluginRegistryHolder {
    public static final PluginRegistry registry;

    static {
        CallSpec pluginType;
        ImageFilter3 bounds = ClassRegistry2.instance.arrayOf(PluginScope.class);
        // If resolving the type throws, it falls back to null so the registry is still created.
        try {
            pluginType = ClassRegistry2.of(PluginScope.class);
        } catch (Throwable e) {
            pluginType = null;
        }
        registry = new PluginRegistry("ApplicationPluginRegistry", new TypeInfo(bounds, false, pluginType));
    }
}
