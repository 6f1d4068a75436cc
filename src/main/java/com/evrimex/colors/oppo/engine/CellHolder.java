/*
 * Exposes one shared StageToken, built once when the interface loads, around a fresh Object.
 */
package com.evrimex.colors.oppo.engine;

public interface CellHolder {
    public static final StageToken INSTANCE = createInstance();

    static StageToken createInstance() {
        Object token = new Object();
        return new StageToken(token);
    }
}
