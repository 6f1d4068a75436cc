/*
 * Wraps a list of display features so two instances are equal, and hash alike, exactly when their
 * lists are; the text comes from CollectionOps.joinToString over the list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class WindowLayoutInfo2 {
    /**
     * equals and hashCode call methods on this list directly, so a null list makes them throw
     * NullPointerException.
     */
    public final List displayFeatures;

    public WindowLayoutInfo2(List list) {
        this.displayFeatures = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !WindowLayoutInfo2.class.equals(obj.getClass())) {
            return false;
        }
        return this.displayFeatures.equals(((WindowLayoutInfo2) obj).displayFeatures);
    }

    public int hashCode() {
        return this.displayFeatures.hashCode();
    }

    public String toString() {
        return CollectionOps.joinToString(this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56);
    }
}
