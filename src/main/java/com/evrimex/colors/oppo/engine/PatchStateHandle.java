/*
 * Wraps a single PatchState as an EmptyMarkerThree.
 */
package com.evrimex.colors.oppo.engine;

public final class PatchStateHandle implements EmptyMarkerThree {
    public final PatchState patch;

    public PatchStateHandle(final PatchState patch) {
        this.patch = patch;
    }
}
