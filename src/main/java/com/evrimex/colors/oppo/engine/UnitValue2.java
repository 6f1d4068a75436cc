/*
 * Provides one shared UNIT instance named "Unit" whose operator is
 * WaveletDefaults.identityOperator, both handed to ReturnConstraint.
 */
package com.evrimex.colors.oppo.engine;

public final class UnitValue2 extends ReturnConstraint {
    public static final UnitValue2 UNIT = new UnitValue2("Unit", WaveletDefaults.identityOperator);

    public UnitValue2(String name, UnaryFunction operator) {
        super(name, operator);
    }
}
