/*
 * Wraps a list of folds as a value type. Equality and hash code defer to the list, and toString
 * prints it as WindowPosture(folds=...).
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class WindowPosture {
    /**
     * Must be non-null, because equals and hashCode call it directly.
     */
    public final List folds;

    public WindowPosture(List folds) {
        this.folds = folds;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof WindowPosture) {
                List otherFolds = ((WindowPosture)other).folds;
                return folds.equals(otherFolds);
            }

            return false;
        }
    }

    public int hashCode() {
        return folds.hashCode();
    }

    public String toString() {
        return EngineHelpers.listString("WindowPosture(folds=", ")", folds);
    }
}
