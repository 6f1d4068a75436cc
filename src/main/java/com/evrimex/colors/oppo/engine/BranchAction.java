/*
 * Runs one of two suppliers, picked by a fixed boolean. It discards that supplier's result and
 * returns the shared NegativeColumnEncoder instance instead.
 */
package com.evrimex.colors.oppo.engine;

public final class BranchAction implements Supplier2 {
    public final byte classId;
    public final boolean condition;
    public final Supplier2 whenFalse;
    public final Supplier2 whenTrue;

    /**
     * Note the argument order: the first supplier is stored as whenTrue, the second as whenFalse,
     * and classId comes last.
     */
    public BranchAction(boolean z, Supplier2 supplier2, Supplier2 supplier22, byte b) {
        this.classId = b;
        this.condition = z;
        this.whenTrue = supplier2;
        this.whenFalse = supplier22;
    }

    @Override
    public final Object invoke() {
        byte b = this.classId;
        NegativeColumnEncoder negativeColumnEncoder = NegativeColumnEncoder.INSTANCE;
        Supplier2 supplier2 = this.whenFalse;
        Supplier2 supplier22 = this.whenTrue;
        boolean z = this.condition;
        // Both switch branches do the same thing, so classId never changes the behaviour; whatever
        // the chosen supplier returns is dropped.
        switch (b) {
            case 0:
                if (z) {
                    supplier22.invoke();
                } else {
                    supplier2.invoke();
                }
                return negativeColumnEncoder;
            default:
                if (z) {
                    supplier22.invoke();
                } else {
                    supplier2.invoke();
                }
                return negativeColumnEncoder;
        }
    }
}
