/*
 * Immutable value that pairs an id and a label with a list of slots, and compares and hashes by
 * all three fields so that two templates with equal contents are equal.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class CollageTemplate {
    public final String id;
    public final String label;
    /**
     * Raw list whose own equals and hashCode are used, so changing it after the template is stored
     * in a hashed collection changes the template's hash.
     */
    public final List slots;

    public CollageTemplate(String id, String label, List slots) {
        this.id = id;
        this.label = label;
        this.slots = slots;
    }

    @Override
    public final String toString() {
        return "CollageTemplate(id=" + this.id + ", label=" + this.label + ", slots=" + this.slots + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((id * 31) + label) * 31 + slots; id, label and slots must be
        // non-null, since hashCode and equals call methods on them.
        return (((this.id.hashCode() * 31) + this.label.hashCode()) * 31) + this.slots.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollageTemplate)) {
            return false;
        }
        CollageTemplate other = (CollageTemplate) obj;
        if (this.id.equals(other.id) && this.label.equals(other.label) && this.slots.equals(other.slots)) {
            return true;
        }
        return false;
    }
}
