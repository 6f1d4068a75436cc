/*
 * Immutable record of a name, an integer index, a string value and a set of tags, all fixed at
 * construction.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Set;

public final class ConfigEntry {

    public final int index;
    public final String name;
    public final String value;
    public final Set tags;

    public ConfigEntry(String name, int index, String value, Set tags) {
        this.index = index;
        this.name = name;
        this.value = value;
        this.tags = tags;
    }
}
