/*
 * Value object wrapping one int index, usable as an EngineMarker18 and compared by that index
 * alone.
 */
package com.evrimex.colors.oppo.engine;

public final class IndexStyle implements EngineMarker18 {
    public final int index;

    public IndexStyle(int index) {
        this.index = index;
    }

    /**
     * Equality and hashCode depend only on index, so two instances with the same index are
     * interchangeable as keys.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IndexStyle)) return false;
        if (this.index != ((IndexStyle) other).index) return false;
        return true;
    }

    public final int hashCode() {
        int result;
        // Integer.hashCode returns the int itself, so IndexStyle(7) hashes to 7 and equal indexes
        // give equal hashes.
        result = Integer.hashCode(this.index);
        return result;
    }

    public final String toString() {
        return EngineHelpers.formatInt(this.index, "IndexStyle(index=", ")");
    }
}
