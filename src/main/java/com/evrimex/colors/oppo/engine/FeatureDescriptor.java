/*
 * Mutable record describing one feature. Name, label, id, kind and flags are fixed, while state,
 * values and a running total stay open for callers to update.
 */
package com.evrimex.colors.oppo.engine;

import java.util.TreeMap;

public final class FeatureDescriptor {
    public final String name;
    public final String label;
    public final long id;
    public long total;
    public int state;
    public final int kind;
    public final int flags;
    public int[] values;
    public final TreeMap entries;

    public FeatureDescriptor(String name, String label, long id, int state, int kind, int flags, int[] values, TreeMap entries) {
        this.name = name;
        this.label = label;
        this.id = id;
        // The total always starts at zero, whatever the other constructor arguments are.
        this.total = 0;
        this.state = state;
        this.kind = kind;
        this.flags = flags;
        this.values = values;
        this.entries = entries;
    }
}
