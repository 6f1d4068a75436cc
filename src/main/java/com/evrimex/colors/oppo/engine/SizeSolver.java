/*
 * Holds one lazily created SizeSolver, each with its own SizeDispatcher. getInstance uses
 * double-checked locking on a volatile field, so concurrent callers get the same object.
 */
package com.evrimex.colors.oppo.engine;

public final class SizeSolver extends Codec {
    public static volatile SizeSolver instance;
    public final SizeDispatcher dispatcher = new SizeDispatcher();

    public static SizeSolver getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SizeSolver.class) {
            if (instance == null) {
                instance = new SizeSolver();
            }
        }
        return instance;
    }
}
