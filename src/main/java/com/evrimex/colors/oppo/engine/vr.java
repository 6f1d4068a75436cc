/*
 * Lazily resolves one process-wide instance by calling a static getEmptyRegistry method on
 * RegistryClasses.registryClass. It falls back to EMPTY when that class is null, when the call
 * throws, or when the call returns null.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collections;
import java.util.Map;

public final class vr {
    public static volatile vr globalInstance;
    public static final vr EMPTY;

    static {
        vr registry = new vr();
        Map map = Collections.EMPTY_MAP;
        EMPTY = registry;
    }

    public static vr getInstance() {
        // reading the field makes sure SchemaSupport is initialised first
        SchemaSupport schemaSupport = SchemaSupport.INSTANCE;
        vr instance = globalInstance;
        if (instance == null) {
            // Double-checked locking: the volatile field is re-read under the class lock, so only
            // one thread resolves and publishes the instance.
            synchronized (vr.class) {
                instance = globalInstance;
                if (instance == null) {
                    Class cls = RegistryClasses.registryClass;
                    instance = null;
                    if (cls != null) {
                        try {
                            instance = (vr) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception e) {
                            // fall back to the empty registry below
                        }
                    }
                    if (instance == null) {
                        instance = EMPTY;
                    }
                    // The fallback is cached as well, so a failed lookup is never retried.
                    globalInstance = instance;
                }
            }
        }
        return instance;
    }
}
