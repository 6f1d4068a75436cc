/*
 * Immutable holder for one color: its name, hex string, int color, tags, id, aliases and favorite
 * flag. The lists are stored as given, so later changes the caller makes to them show through.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class ColorRecord {
    public final List aliases;
    public final int color;
    public final boolean favorite;
    public final int id;
    public final String name;
    public final List tags;
    public final String hexCode;

    public ColorRecord(String name, String hexCode, int color, List tags, int id, List aliases, boolean favorite) {
        this.name = name;
        this.hexCode = hexCode;
        this.color = color;
        this.tags = tags;
        this.id = id;
        this.aliases = aliases;
        this.favorite = favorite;
    }
}
