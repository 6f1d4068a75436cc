/*
 * Interface that maps a byte array operand to a FactorValue and reports an int holder.
 */
package com.evrimex.colors.oppo.engine;

public interface FactorSource2 {
    FactorValue getFactor(byte[] operand);

    int getHolder();
}
