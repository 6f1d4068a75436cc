/*
 * Holds the two maps of a successful surface outcome and gives them value semantics: equals and
 * hashCode compare both maps by content, and toString prints both.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

/**
 * Outcome holding two maps; both must be non-null for equals and hashCode.
 */
public final class SurfaceOutcome implements SurfaceGraph.Outcome {
    public final Map deferred;
    public final Map outputSurfaceMap;

    public SurfaceOutcome(Map deferred, Map outputSurfaceMap) {
        this.deferred = deferred;
        this.outputSurfaceMap = outputSurfaceMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. The class is final, so no subclass instance can compare
        // equal.
        if (!(obj instanceof SurfaceOutcome)) {
            return false;
        }
        SurfaceOutcome successResult = (SurfaceOutcome) obj;
        // Equal only when both maps are equal.
        if (!this.deferred.equals(successResult.deferred) || !this.outputSurfaceMap.equals(successResult.outputSurfaceMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same formula as equals uses: deferred hash 1 and output hash 2 give 33.
        return this.outputSurfaceMap.hashCode() + (this.deferred.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as Success(deferred=…, outputSurfaceMap=…), using each map's own toString.
        return "Success(deferred=" + this.deferred + ", outputSurfaceMap=" + this.outputSurfaceMap + ')';
    }
}
