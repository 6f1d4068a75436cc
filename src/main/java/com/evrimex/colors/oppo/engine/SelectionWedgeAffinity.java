/*
 * Immutable pair of start and end affinities with value-style equals, hashCode and toString over
 * both fields.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The affinities of the start and the end of a selection.
 */
public final class SelectionWedgeAffinity {
    public final Affinity startAffinity;
    public final Affinity endAffinity;

    public SelectionWedgeAffinity(Affinity startAffinity, Affinity endAffinity) {
        this.startAffinity = startAffinity;
        this.endAffinity = endAffinity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectionWedgeAffinity)) {
            return false;
        }
        SelectionWedgeAffinity other = (SelectionWedgeAffinity) o;
        // Both affinities are compared by reference with == rather than equals.
        if (startAffinity != other.startAffinity) {
            return false;
        }
        return endAffinity == other.endAffinity;
    }

    @Override
    public final int hashCode() {
        // Hash is start*31 + end; with start hash 1 and end hash 2 this gives 33.
        return endAffinity.hashCode() + startAffinity.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "SelectionWedgeAffinity(startAffinity=" + startAffinity + ", endAffinity=" + endAffinity + ")";
    }
}
