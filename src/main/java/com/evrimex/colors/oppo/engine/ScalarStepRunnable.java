/*
 * Runnable that passes a stored byte amount to ScalarUtils.applyOperator each time it runs; the
 * amount is narrowed once at construction, so every run applies the same value.
 */
package com.evrimex.colors.oppo.engine;

public final class ScalarStepRunnable implements Runnable {
    public final ScalarUtils scalar;
    public final byte amount;

    public ScalarStepRunnable(ScalarUtils scalar, int amount) {
        this.scalar = scalar;
        // Narrowing cast keeps only the low 8 bits, so 200 becomes -56.
        this.amount = (byte) amount;
    }

    @Override
    public final void run() {
        scalar.applyOperator(amount);
    }
}
