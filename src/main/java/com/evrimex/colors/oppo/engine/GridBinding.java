/*
 * Pairs a grid policy, built from an estimator, with an index array that is kept by reference.
 */
package com.evrimex.colors.oppo.engine;

public final class GridBinding {
    public final ConfigPolicy policy;
    public final int[] indices;

    public GridBinding(Estimator estimator, int[] indices, byte variant) {
        // All three branches run the same assignments, so the variant byte has no effect on either
        // field.
        switch (variant) {
            case 1:
                this.policy = ConfigPolicy.createGrid(estimator);
                this.indices = indices;
                return;
            case 2:
                this.policy = ConfigPolicy.createGrid(estimator);
                this.indices = indices;
                return;
            default:
                this.policy = ConfigPolicy.createGrid(estimator);
                this.indices = indices;
                return;
        }
    }
}
