/*
 * Pairs a mutable MapCopyFactor with a resolved flag that the single constructor always sets to
 * true.
 */
package com.evrimex.colors.oppo.engine;

public final class ResultHolder {
    public final boolean resolved;
    public MapCopyFactor factor;

    public ResultHolder(MapCopyFactor mapCopyFactor) {
        this.resolved = true;
        this.factor = mapCopyFactor;
    }
}
