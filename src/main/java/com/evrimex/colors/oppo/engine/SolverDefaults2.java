/*
 * One shared ExecutorHost, built with variant 19 when the interface is first initialized.
 */
package com.evrimex.colors.oppo.engine;

public interface SolverDefaults2 {
    public static final ExecutorHost solver = new ExecutorHost((byte) 19);
}
