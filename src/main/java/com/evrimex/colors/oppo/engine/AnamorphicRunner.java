/*
 * Defers a call to a TensorHost: run calls runPrimary when mode is 0 and runSecondary for any
 * other value.
 */
package com.evrimex.colors.oppo.engine;

public final class AnamorphicRunner implements Runnable {
    public final byte mode;
    public final TensorHost tensor;

    public AnamorphicRunner(TensorHost tensor, byte b) {
        this.mode = b;
        this.tensor = tensor;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: tensor.runPrimary(); break;
            default: tensor.runSecondary(); break;
        }
    }
}
