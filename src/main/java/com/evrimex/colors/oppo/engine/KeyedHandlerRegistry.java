/*
 * Keeps two string-keyed tables: a static one copied from the constructor map, and a dynamic one
 * of ValueSupplier lists filled by register. lookup reads only the static table and hands out the
 * first entry of a key's list. snapshot merges the static entries with the current values of every
 * registered supplier, checking each non-null value against the validator.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.text.CharsKt;

public final class KeyedHandlerRegistry implements StorageBridge {
    public final UnaryFunction validator;
    public final ListBuilder staticHandlers;
    public ListBuilder dynamicHandlers;

    /**
     * A null or empty map leaves staticHandlers null, which lookup and snapshot both treat as
     * having no static entries.
     */
    public KeyedHandlerRegistry(Map handlers, UnaryFunction validator) {
        super();
        this.validator = validator;
        ListBuilder table;
        if (handlers != null && !handlers.isEmpty()) {
            table = new ListBuilder(handlers.size());
            for (Map.Entry entry : (Set<Map.Entry>) handlers.entrySet()) {
                table.put(entry.getKey(), entry.getValue());
            }
        } else {
            table = null;
        }

        this.staticHandlers = table;
    }

    @Override
    public final StorageBridge.Registration register(String key, ValueSupplier valueSupplier) {
        // A key is accepted as soon as one non-whitespace character is found; an empty or
        // all-whitespace key falls through to Diagnostics.reject.
        int length = key.length();
        for (int index = 0; index < length; index++) {
            if (!CharsKt.isWhitespace(key.charAt(index))) {
                ListBuilder dynamicHandlers = this.dynamicHandlers;
                if (dynamicHandlers == null) {
                    long[] emptyMetadata = TableDefaults.EMPTY_METADATA;
                    dynamicHandlers = new ListBuilder();
                    this.dynamicHandlers = dynamicHandlers;
                }

                // Several suppliers can share one key: registering s1 and then s2 under "a" leaves
                // the list [s1, s2].
                Object suppliers = dynamicHandlers.find(key);
                if (suppliers == null) {
                    suppliers = new ArrayList<>();
                    dynamicHandlers.put(key, suppliers);
                }

                ((List) suppliers).add(valueSupplier);
                return new KeyRegistration(dynamicHandlers, key, valueSupplier);
            }
        }

        Diagnostics.reject("Registered key is empty or blank");
        return null;
    }

    @Override
    public final Object lookup(String key) {
        ListBuilder staticHandlers = this.staticHandlers;
        List handlers;
        if (staticHandlers != null) {
            handlers = (List) staticHandlers.get(key);
        } else {
            handlers = null;
        }

        // Each lookup takes the first handler and stores the rest back. For [a, b, c], it returns
        // a and leaves [b, c]. A single handler is returned once and leaves an empty list.
        if (handlers != null && !handlers.isEmpty()) {
            if (staticHandlers != null) {
                List remaining = handlers.subList(1, handlers.size());
                int index = staticHandlers.indexOf(key);
                // A negative index is flipped with ^ -1, the same as ~index, so -3 becomes 2; that
                // slot then gets the key and the remaining list.
                if (index < 0) {
                    index ^= 0xffffffff;
                }

                Object[] values = staticHandlers.values;
                Object previous = values[index];
                staticHandlers.keys[index] = key;
                values[index] = remaining;
                List previousHandlers = (List) previous;
            }

            return handlers.get(0);
        }
        return null;
    }

    @Override
    public final Map snapshot() {
        ListTable staticHandlers = this.staticHandlers;
        if (staticHandlers == null && this.dynamicHandlers == null) {
            return ConstantsHolder.EMPTY;
        }

        // The result is sized for both tables together, so 3 static keys plus 2 dynamic keys give
        // a capacity of 5; static entries are copied in first.
        int staticSize = staticHandlers != null ? staticHandlers.size : 0;
        ListTable dynamicHandlers = this.dynamicHandlers;
        int dynamicSize = dynamicHandlers != null ? dynamicHandlers.size : 0;
        ListBuilder result = new ListBuilder(staticSize + dynamicSize);
        if (staticHandlers != null) {
            result.putAll(staticHandlers);
        }

        ListTable registered = this.dynamicHandlers;
        if (registered != null) {
            Object[] keys = registered.keys;
            Object[] values = registered.values;
            long[] metadata = registered.metadata;
            // lastGroup is metadata.length - 2, so a metadata array shorter than two words scans
            // no groups.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Walks the table's control bytes eight slots per group; a byte below 0x80 marks a filled slot.
                while (true) {
                    long slots = metadata[group];
                    // A group is skipped when this mask equals 0x8080808080808080, meaning every
                    // control byte has its high bit set and bit 0 clear, so no slot in it is
                    // filled.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 slots for each group and 7 for the last one. When group equals
                        // lastGroup, ~0 is -1, and -1 >>> 31 is 1, so slotCount is 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((0xffL & slots) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                List suppliers = (List) values[index];
                                String name = (String) key;
                                // A single supplier gives one value, passed through
                                // ValueSampler.sample and left out when null. Any other count
                                // gives a list that keeps nulls in place, such as [1, null].
                                if (suppliers.size() == 1) {
                                    Object value = ((ValueSupplier) suppliers.get(0)).invoke();
                                    if (value != null) {
                                        // A non-null value the validator rejects is handed to
                                        // ExceptionThrowers.fail, and the method returns null
                                        // instead of a map.
                                        if (!this.isValid(value)) {
                                            ExceptionThrowers.fail(DataStoreFactory.create(value));
                                            return null;
                                        }

                                        result.put(name, ValueSampler.sample(value));
                                    }
                                } else {
                                    int size = suppliers.size();
                                    ArrayList collected = new ArrayList<>(size);
                                    for (int position = 0; position < size; position++) {
                                        Object value = ((ValueSupplier) suppliers.get(position)).invoke();
                                        if (value != null && !this.isValid(value)) {
                                            ExceptionThrowers.fail(DataStoreFactory.create(value));
                                            return null;
                                        }

                                        collected.add(value);
                                    }

                                    result.put(name, collected);
                                }
                            }

                            slots >>= 8;
                        }

                        // A group read with fewer than eight slots is the last one, so scanning
                        // stops here.
                        if (slotCount != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }

                    group++;
                }
            }
        }

        return new ReadOnlyMapView(result);
    }

    @Override
    public final boolean isValid(Object value) {
        // The result is cast to Boolean and unboxed, so the validator must return a non-null
        // Boolean.
        return (Boolean) this.validator.invoke(value);
    }
}
