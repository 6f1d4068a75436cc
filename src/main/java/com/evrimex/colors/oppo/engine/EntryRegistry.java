/*
 * Registers entries in two insertion-ordered maps, one keyed by class and one by arbitrary key,
 * and rejects duplicate keys.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

public final class EntryRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashMap arrayEntries = new LinkedHashMap();

    public final void addEntry(KClass filter, UnaryFunction first, UnaryFunction second, Function3 kind) {
        LinkedHashMap entryMap = this.entries;
        // Only the first registration for a class is stored; a repeat calls FailureHelpers.fail
        // with the class's simple name.
        if (!entryMap.containsKey(filter)) {
            entryMap.put(filter, new EntryClassProvider(filter, first, second, kind));
            return;
        }
        FailureHelpers.fail("An `entry` with the same `clazz` has already been added: ", filter.getSimpleName(), ".");
    }

    public static void addArrayEntry(EntryRegistry registry, Object key, Map map, Function3 kind) {
        // The name is computed before the duplicate check, so nameOf runs even for a rejected key.
        String name = CoroutineUtils.nameOf(key);
        LinkedHashMap arrayMap = registry.arrayEntries;
        if (!arrayMap.containsKey(key)) {
            // The given map is wrapped as a MappedFunction with the fixed code 26 before it is
            // stored in the new ArrayEntry.
            MappedFunction function = new MappedFunction(map, (byte) 26);
            arrayMap.put(key, new ArrayEntry(key, name, function, kind));
            return;
        }
        FailureHelpers.fail("An `entry` with the key `key` has already been added: ", key, ".");
    }
}
