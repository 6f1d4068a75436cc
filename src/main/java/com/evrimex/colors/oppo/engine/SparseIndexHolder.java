package com.evrimex.colors.oppo.engine;

import android.util.SparseArray;

public final class SparseIndexHolder {
    public final SparseArray entries = new SparseArray();
    /**
     * Starts at -1 with an empty SparseArray, before any index is assigned.
     */
    public int selectedIndex = -1;
}
