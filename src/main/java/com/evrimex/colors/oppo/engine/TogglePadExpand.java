/*
 * An immutable event that carries a single boolean. Equality, hashing and the string form all
 * depend only on isExpanded.
 */
package com.evrimex.colors.oppo.engine;

public final class TogglePadExpand implements EngineMarker18 {
    public final boolean isExpanded;

    public TogglePadExpand(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null and for other types, so both make equals return false.
        if (other instanceof TogglePadExpand) {
            TogglePadExpand toggle = (TogglePadExpand) other;
            if (this.isExpanded == toggle.isExpanded) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isExpanded);
    }

    @Override
    public final String toString() {
        // For example, a true toggle prints as TogglePadExpand(isExpanded=true).
        return Strings.concat("TogglePadExpand(isExpanded=", this.isExpanded, ")");
    }
}
