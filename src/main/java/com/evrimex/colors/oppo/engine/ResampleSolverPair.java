/*
 * Holds two separate StatelessLambda instances, both made with byte 15.
 */
package com.evrimex.colors.oppo.engine;

public final class ResampleSolverPair {
    public final StatelessLambda first = new StatelessLambda((byte) 15);
    public final StatelessLambda second = new StatelessLambda((byte) 15);
}
