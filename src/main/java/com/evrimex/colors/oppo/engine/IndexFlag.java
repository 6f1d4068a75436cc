/*
 * Immutable pairing of an int index with a boolean flag.
 */
package com.evrimex.colors.oppo.engine;

public final class IndexFlag {
    public final int index;
    public final boolean flag;

    public IndexFlag(int i, boolean z) {
        this.index = i;
        this.flag = z;
    }
}
