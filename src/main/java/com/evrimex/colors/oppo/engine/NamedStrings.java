/*
 * Immutable holder of five strings in which name alone is the identity. label, tag, hint and
 * description travel with it but never affect comparison or printing.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Five immutable strings; equality, hash and text come from {@link #name} alone.
 */
public final class NamedStrings {

    public final String name;

    public final String label;

    public final String tag;

    public final String hint;

    public final String description;

    public NamedStrings(
            String name,
            String label,
            String tag,
            String hint,
            String description
    ) {
        this.name = name;
        this.label = label;
        this.tag = tag;
        this.hint = hint;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NamedStrings)) return false;
        NamedStrings that = (NamedStrings) other;
        // Instances with the same name but a different label, tag, hint or description count as
        // equal, so a HashSet keeps only the first one added. A null name in the other instance
        // throws NullPointerException here.
        return that.name.equals(this.name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return name;
    }
}
