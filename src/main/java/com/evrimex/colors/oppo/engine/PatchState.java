/*
 * Mutable bookkeeping for patches: entry and pending lists, dirty and locked flags and a size
 * range.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class PatchState {
    public boolean dirty;
    public final ArrayList entries = new ArrayList();
    public boolean locked;
    public int maxSize;
    public int minSize;
    public final ArrayList pending;

    public PatchState(PatchHost host) {
        this.pending = new ArrayList();
        // Both size bounds start at 1.
        this.minSize = 1;
        this.maxSize = 1;
    }
}
